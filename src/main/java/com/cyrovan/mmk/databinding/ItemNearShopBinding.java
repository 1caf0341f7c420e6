/*
 * Base binding type for the item_near_shop layout. It keeps final references to the RelativeLayout
 * and four TextViews, plus a bindable NearShopModel that subclasses fill in. Callers get an
 * instance from the static inflate or bind factories, then hand it a model through setBean;
 * getBean just reads back the last model stored. Overloads without a component argument forward to
 * the deprecated ones, using DataBindingUtil's default component.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One nearby shop: name, distance, address and phone.
 */
public abstract class ItemNearShopBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlNearShop;
    @NonNull
    public final android.widget.TextView tvNearShopAddress;
    @NonNull
    public final android.widget.TextView tvNearShopDistance;
    @NonNull
    public final android.widget.TextView tvNearShopName;
    @NonNull
    public final android.widget.TextView tvNearShopPhone;
    /**
     * Protected so that only the concrete subclass writes it, inside setBean. It stays null until
     * setBean is first called.
     */
    @Bindable
    protected com.cyrovan.mmk.model.NearShopModel mBean;

    protected ItemNearShopBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.RelativeLayout rlNearShop
        , android.widget.TextView tvNearShopAddress
        , android.widget.TextView tvNearShopDistance
        , android.widget.TextView tvNearShopName
        , android.widget.TextView tvNearShopPhone
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rlNearShop = rlNearShop;
        this.tvNearShopAddress = tvNearShopAddress;
        this.tvNearShopDistance = tvNearShopDistance;
        this.tvNearShopName = tvNearShopName;
        this.tvNearShopPhone = tvNearShopPhone;
    }

    /**
     * Null is accepted; in the concrete binding, a null model leaves all four text views empty.
     */
    public abstract void setBean(@Nullable com.cyrovan.mmk.model.NearShopModel bean);

    @Nullable
    public com.cyrovan.mmk.model.NearShopModel getBean() {
        return mBean;
    }

    @NonNull
    public static ItemNearShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNearShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_near_shop and returns its binding. With attachToRoot true
        // the row is added to root at once; with false, root only supplies layout params.
        return android.databinding.ViewDataBinding.<ItemNearShopBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.item_near_shop, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNearShopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNearShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated detached and without a parent's layout
        // params.
        return android.databinding.ViewDataBinding.<ItemNearShopBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.item_near_shop, null, false, component);
    }

    @NonNull
    public static ItemNearShopBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNearShopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNearShopBinding)bind(component, view, com.cyrovan.mmk.R.layout.item_near_shop);
    }
}
