/*
 * Gives typed access to the two views of the activity_swfk_free_choose_templet layout, a
 * RecyclerView and a MyToolBar, and provides the static inflate and bind methods that create or
 * fetch the binding. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands the layout id to
 * ViewDataBinding, and the concrete subclass fills the final fields through the protected
 * constructor.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Toolbar and the list of free-training templates to choose from.
 */
public abstract class ActivitySwfkFreeChooseTempletBinding extends android.databinding.ViewDataBinding {
    /**
     * Set once in the constructor from the mapped view; being final, it points at the same view
     * for the binding's whole life.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.cyrovan.lib.view.MyToolBar toolbar;

    /**
     * localFieldCount is how many observable fields the subclass registers; the view arguments are
     * matched by position only.
     */
    protected ActivitySwfkFreeChooseTempletBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , com.cyrovan.lib.view.MyToolBar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySwfkFreeChooseTempletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySwfkFreeChooseTempletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to the inflater, so passing true adds the new view to
        // root.
        return android.databinding.ViewDataBinding.<ActivitySwfkFreeChooseTempletBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_swfk_free_choose_templet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySwfkFreeChooseTempletBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySwfkFreeChooseTempletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is left detached.
        return android.databinding.ViewDataBinding.<ActivitySwfkFreeChooseTempletBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_swfk_free_choose_templet, null, false, component);
    }

    @NonNull
    public static ActivitySwfkFreeChooseTempletBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySwfkFreeChooseTempletBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on a view that is already inflated and casts it
        // to this type.
        return (ActivitySwfkFreeChooseTempletBinding)bind(component, view, com.cyrovan.mmk.R.layout.activity_swfk_free_choose_templet);
    }
}
