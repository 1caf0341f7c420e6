/*
 * Gives typed access to the toolbar, the ClearEditText filter field and the RecyclerView of the
 * activity_near_shop layout. Static factories either inflate the layout or wrap a view already
 * inflated from it. No variables are declared, so the binding carries views only. The short
 * overloads pass DataBindingUtil's default component to the deprecated ones, which ask
 * ViewDataBinding for the concrete binding of R.layout.activity_near_shop.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Nearby shops: a filter field and the shop list.
 */
public abstract class ActivityNearShopBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.cyrovan.mmk.view.ClearEditText filterEdit;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvNearShop;
    @NonNull
    public final com.cyrovan.lib.view.MyToolBar toolbar;

    /**
     * Stores the three views it is handed; locating them is left to the subclass.
     */
    protected ActivityNearShopBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.cyrovan.mmk.view.ClearEditText filterEdit
        , android.support.v7.widget.RecyclerView rvNearShop
        , com.cyrovan.lib.view.MyToolBar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.filterEdit = filterEdit;
        this.rvNearShop = rvNearShop;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityNearShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true; root may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNearShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ActivityNearShopBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_near_shop, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNearShopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the returned root view.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNearShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ActivityNearShopBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_near_shop, null, false, component);
    }

    @NonNull
    public static ActivityNearShopBinding bind(@NonNull View view) {
        // Wraps an existing activity_near_shop view instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNearShopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNearShopBinding)bind(component, view, com.cyrovan.mmk.R.layout.activity_near_shop);
    }
}
