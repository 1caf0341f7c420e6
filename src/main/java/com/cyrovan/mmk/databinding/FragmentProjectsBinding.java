/*
 * Declares the handle to the projects RecyclerView and the bindable ProjectViewModel input for the
 * fragment_projects layout. It also provides the static inflate and bind entry points that create
 * or look up a binding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which call into
 * ViewDataBinding with this layout.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.viewmodel.ProjectViewModel;

public abstract class FragmentProjectsBinding extends android.databinding.ViewDataBinding {

    public final android.support.v7.widget.RecyclerView projectRecyclerView;
    /**
     * Kept here so getViewModel works for any subclass; setting the field is left to the subclass.
     */
    @Bindable
    protected ProjectViewModel mViewModel;

    protected FragmentProjectsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView projectRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.projectRecyclerView = projectRecyclerView;
    }
    public ProjectViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(ProjectViewModel viewModel);
    
    public static FragmentProjectsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProjectsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return (FragmentProjectsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_projects, root, attachToRoot, bindingComponent);
    }
    public static FragmentProjectsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProjectsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so no parent layout parameters are applied to the root.
        return (FragmentProjectsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_projects, null, false, bindingComponent);
    }
    public static FragmentProjectsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProjectsBinding bind(android.view.View view, Object bindingComponent) {
        // Returns the binding already on the view if present; otherwise it creates one for this
        // layout.
        return (FragmentProjectsBinding)bind(bindingComponent, view, R.layout.fragment_projects);
    }
}
