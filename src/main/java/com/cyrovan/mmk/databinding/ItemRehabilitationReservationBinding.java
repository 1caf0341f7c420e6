/*
 * Typed view holder for the item_rehabilitation_reservation layout: it keeps final references to
 * the row's five views and the bound NewAppointModel. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, while bind() wraps a view already inflated
 * from it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * setViewModel is abstract, so a concrete subclass decides how the model reaches the views.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One reminder row: time, project, repeat days, the on/off switch and the delete button.
 */
public abstract class ItemRehabilitationReservationBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlItemNewAppoint;
    @NonNull
    public final android.widget.Switch switchId;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvNearShopPhone;
    @NonNull
    public final android.widget.TextView tvReTime;
    @Bindable
    protected com.cyrovan.mmk.model.NewAppointModel mViewModel;

    protected ItemRehabilitationReservationBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.RelativeLayout rlItemNewAppoint
        , android.widget.Switch switchId
        , android.widget.TextView tvDelete
        , android.widget.TextView tvNearShopPhone
        , android.widget.TextView tvReTime
    ) {
        // localFieldCount goes straight to ViewDataBinding; the five views are stored once and
        // never looked up again, so they must come from root's hierarchy.
        super(bindingComponent, root, localFieldCount);
        this.rlItemNewAppoint = rlItemNewAppoint;
        this.switchId = switchId;
        this.tvDelete = tvDelete;
        this.tvNearShopPhone = tvNearShopPhone;
        this.tvReTime = tvReTime;
    }

    public abstract void setViewModel(@Nullable com.cyrovan.mmk.model.NewAppointModel viewModel);

    @Nullable
    public com.cyrovan.mmk.model.NewAppointModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemRehabilitationReservationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRehabilitationReservationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params for the row's root view even when attachToRoot is false;
        // with true the row is also added to root.
        return android.databinding.ViewDataBinding.<ItemRehabilitationReservationBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.item_rehabilitation_reservation, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRehabilitationReservationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRehabilitationReservationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ attributes on the row's root view are not resolved against
        // any container.
        return android.databinding.ViewDataBinding.<ItemRehabilitationReservationBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.item_rehabilitation_reservation, null, false, component);
    }

    @NonNull
    public static ItemRehabilitationReservationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRehabilitationReservationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_rehabilitation_reservation hierarchy.
        return (ItemRehabilitationReservationBinding)bind(component, view, com.cyrovan.mmk.R.layout.item_rehabilitation_reservation);
    }
}
