/*
 * Declares typed view handles for the fragment_dearcare layout and the static ways to get a
 * binding for it, either by inflating the layout fresh or by binding a view already inflated from
 * it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its deprecated counterpart, and that counterpart does the work through ViewDataBinding.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyrovan.mmk.R;

public abstract class FragmentDearcareBinding extends android.databinding.ViewDataBinding {

    public final android.support.v7.widget.RecyclerView rvHandbook;
    public final android.support.v7.widget.RecyclerView rvProductIntroduction;
    public final android.support.v7.widget.RecyclerView rvProductVideo;

    /**
     * Subclasses pass in the three RecyclerViews after finding them in the inflated tree.
     * _localFieldCount is the number of observable slots that the subclass watches.
     */
    protected FragmentDearcareBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView rvHandbook
        , android.support.v7.widget.RecyclerView rvProductIntroduction
        , android.support.v7.widget.RecyclerView rvProductVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHandbook = rvHandbook;
        this.rvProductIntroduction = rvProductIntroduction;
        this.rvProductVideo = rvProductVideo;
    }
    
    public static FragmentDearcareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDearcareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return (FragmentDearcareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dearcare, root, attachToRoot, bindingComponent);
    }
    public static FragmentDearcareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDearcareBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return (FragmentDearcareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dearcare, null, false, bindingComponent);
    }
    public static FragmentDearcareBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDearcareBinding bind(android.view.View view, Object bindingComponent) {
        // Returns the binding already attached to the view if there is one; otherwise it builds
        // one for this layout.
        return (FragmentDearcareBinding)bind(bindingComponent, view, R.layout.fragment_dearcare);
    }
}
