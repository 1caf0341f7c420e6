/*
 * Base binding type for the item_dialog_choose_appoint_time layout. It holds final references to
 * the row's RelativeLayout, ImageView and TextView, and it offers static factories that either
 * inflate that layout or attach to a view already inflated from it. No model field is declared, so
 * callers fill the views directly through the public fields. The inflate and bind overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads that take one.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One weekday row of the appointment-time chooser: the day and its tick.
 */
public abstract class ItemDialogChooseAppointTimeBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAppointTimeStatus;
    @NonNull
    public final android.widget.RelativeLayout rlAppointTimeChoose;
    @NonNull
    public final android.widget.TextView tvAppointTime;

    /**
     * Subclasses pass in the views they found in the inflated tree. localFieldCount tells the base
     * class how many observable fields to track. Each view is stored once here and is final
     * afterwards.
     */
    protected ItemDialogChooseAppointTimeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView ivAppointTimeStatus
        , android.widget.RelativeLayout rlAppointTimeChoose
        , android.widget.TextView tvAppointTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivAppointTimeStatus = ivAppointTimeStatus;
        this.rlAppointTimeChoose = rlAppointTimeChoose;
        this.tvAppointTime = tvAppointTime;
    }

    @NonNull
    public static ItemDialogChooseAppointTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDialogChooseAppointTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ItemDialogChooseAppointTimeBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.item_dialog_choose_appoint_time, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDialogChooseAppointTimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDialogChooseAppointTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is inflated detached, so no parent's layout params apply until
        // the caller adds it somewhere.
        return android.databinding.ViewDataBinding.<ItemDialogChooseAppointTimeBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.item_dialog_choose_appoint_time, null, false, component);
    }

    @NonNull
    public static ItemDialogChooseAppointTimeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDialogChooseAppointTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding the base class returns for this view belongs to the
        // item_dialog_choose_appoint_time layout id.
        return (ItemDialogChooseAppointTimeBinding)bind(component, view, com.cyrovan.mmk.R.layout.item_dialog_choose_appoint_time);
    }
}
