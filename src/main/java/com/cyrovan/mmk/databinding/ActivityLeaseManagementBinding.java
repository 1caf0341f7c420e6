/*
 * Provides a typed handle on the activity_lease_management layout: a RecyclerView, a toolbar, two
 * text views and a StrengthView, with no data variable. Every static inflate and bind overload
 * resolves to this layout resource through ViewDataBinding, and the library builds the concrete
 * subclass there. Because no model is declared, the views are filled from the layout or through
 * these public fields.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Lease screen: remaining uses, the count to set, and the history list.
 */
public abstract class ActivityLeaseManagementBinding extends android.databinding.ViewDataBinding {
    /**
     * Each field is final and set only in the constructor, so these references stay fixed for the
     * binding's lifetime.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.cyrovan.lib.view.MyToolBar toolbar;
    @NonNull
    public final android.widget.TextView tvLestNum;
    @NonNull
    public final android.widget.TextView tvRentImmediately;
    @NonNull
    public final com.cyrovan.mmk.view.StrengthView viewStrength;

    /**
     * Views arrive already found and cast, in this parameter order, with the observable-field
     * count for the base class.
     */
    protected ActivityLeaseManagementBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , com.cyrovan.lib.view.MyToolBar toolbar
        , android.widget.TextView tvLestNum
        , android.widget.TextView tvRentImmediately
        , com.cyrovan.mmk.view.StrengthView viewStrength
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvLestNum = tvLestNum;
        this.tvRentImmediately = tvRentImmediately;
        this.viewStrength = viewStrength;
    }

    @NonNull
    public static ActivityLeaseManagementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so globally registered adapters also apply here.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLeaseManagementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and becomes the parent only when attachToRoot is true.
        return android.databinding.ViewDataBinding.<ActivityLeaseManagementBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_lease_management, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLeaseManagementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLeaseManagementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so attaching binding.getRoot() is left to the caller.
        return android.databinding.ViewDataBinding.<ActivityLeaseManagementBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_lease_management, null, false, component);
    }

    @NonNull
    public static ActivityLeaseManagementBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLeaseManagementBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root; the cast assumes the library returns this layout's
        // binding type.
        return (ActivityLeaseManagementBinding)bind(component, view, com.cyrovan.mmk.R.layout.activity_lease_management);
    }
}
