/*
 * Typed handle to the training-finish dialog layout, exposing its two TextViews, cancel-save and
 * confirm-save, as final fields. Instances come from the static methods. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call the
 * library with R.layout.dialog_training_finish and return the binding it creates. Callers attach
 * click listeners through the fields after inflating.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Finished-by-device dialog content: the cancel and save buttons.
 */
public abstract class DialogTrainingFinishBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancelSave;
    @NonNull
    public final android.widget.TextView tvSureSave;

    /**
     * Stores the views exactly as given; a subclass must pass cancel-save first and confirm-save
     * second.
     */
    protected DialogTrainingFinishBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView tvCancelSave
        , android.widget.TextView tvSureSave
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvCancelSave = tvCancelSave;
        this.tvSureSave = tvSureSave;
    }

    @NonNull
    public static DialogTrainingFinishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, null when none has been set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTrainingFinishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root; with false, root only
        // provides layout parameters.
        return android.databinding.ViewDataBinding.<DialogTrainingFinishBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.dialog_training_finish, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTrainingFinishBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTrainingFinishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, leaving the caller to place getRoot().
        return android.databinding.ViewDataBinding.<DialogTrainingFinishBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.dialog_training_finish, null, false, component);
    }

    @NonNull
    public static DialogTrainingFinishBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTrainingFinishBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_training_finish tree, or the cast to this type
        // fails.
        return (DialogTrainingFinishBinding)bind(component, view, com.cyrovan.mmk.R.layout.dialog_training_finish);
    }
}
