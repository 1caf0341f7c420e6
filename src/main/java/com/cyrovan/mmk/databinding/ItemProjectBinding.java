/*
 * Base binding type for the item_project layout. It holds final references to the icon ImageView
 * and the LinearLayout root, plus a bindable ProjectBean named mViewModel. Concrete subclasses
 * store the bean in setViewModel, and getViewModel returns it, or null before the first set.
 * Static inflate and bind factories create or attach the binding for that layout; the overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One training project: icon and title.
 */
public abstract class ItemProjectBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivProjectIcon;
    @NonNull
    public final android.widget.LinearLayout llProjectItem;
    /**
     * Written only by the concrete setViewModel; null until then.
     */
    @Bindable
    protected com.cyrovan.mmk.bean.ProjectBean mViewModel;

    /**
     * Only the icon and the root are exposed here; any other bound view stays private to the
     * subclass.
     */
    protected ItemProjectBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView ivProjectIcon
        , android.widget.LinearLayout llProjectItem
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivProjectIcon = ivProjectIcon;
        this.llProjectItem = llProjectItem;
    }

    public abstract void setViewModel(@Nullable com.cyrovan.mmk.bean.ProjectBean viewModel);

    @Nullable
    public com.cyrovan.mmk.bean.ProjectBean getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemProjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated item is added to root right away; with false, root
        // only supplies layout params.
        return android.databinding.ViewDataBinding.<ItemProjectBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.item_project, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProjectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ItemProjectBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.item_project, null, false, component);
    }

    @NonNull
    public static ItemProjectBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast takes the base binding for a view inflated from item_project.
        return (ItemProjectBinding)bind(component, view, com.cyrovan.mmk.R.layout.item_project);
    }
}
