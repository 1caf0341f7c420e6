/*
 * Typed handle to the training-finished dialog layout, holding four TextViews as final fields that
 * never change after construction. Callers get an instance only through the static methods. Those
 * with no component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. The deprecated overloads call inflateInternal or bind with
 * R.layout.dialog_finish_training, so every path resolves the same layout and returns the binding
 * the library builds for it.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Training-finished dialog content: the tips and the view-record and OK buttons.
 */
public abstract class DialogFinishTrainingBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvGood;
    @NonNull
    public final android.widget.TextView tvLook;
    @NonNull
    public final android.widget.TextView tvTipsContent;
    @NonNull
    public final android.widget.TextView tvTitleTips;

    /**
     * Each view argument is stored as given, so the subclass must pass them in parameter order:
     * tvGood, tvLook, tvTipsContent, tvTitleTips.
     */
    protected DialogFinishTrainingBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView tvGood
        , android.widget.TextView tvLook
        , android.widget.TextView tvTipsContent
        , android.widget.TextView tvTitleTips
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvGood = tvGood;
        this.tvLook = tvLook;
        this.tvTipsContent = tvTipsContent;
        this.tvTitleTips = tvTitleTips;
    }

    @NonNull
    public static DialogFinishTrainingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFinishTrainingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root or root only lends its
        // layout parameters.
        return android.databinding.ViewDataBinding.<DialogFinishTrainingBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.dialog_finish_training, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFinishTrainingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFinishTrainingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The root passed is null and attachToRoot is false, so the result is detached until the
        // caller places getRoot() somewhere.
        return android.databinding.ViewDataBinding.<DialogFinishTrainingBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.dialog_finish_training, null, false, component);
    }

    @NonNull
    public static DialogFinishTrainingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFinishTrainingBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on an already inflated view; the cast holds only when that view is the root of
        // dialog_finish_training.
        return (DialogFinishTrainingBinding)bind(component, view, com.cyrovan.mmk.R.layout.dialog_finish_training);
    }
}
