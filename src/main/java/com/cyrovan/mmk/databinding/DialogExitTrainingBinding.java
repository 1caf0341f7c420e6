/*
 * Typed handle to the exit-training dialog layout, giving callers its views as final fields set
 * once by the constructor. The static inflate and bind methods are the entry points. The shorter
 * overloads pass DataBindingUtil's default component to the deprecated overloads, which call the
 * library with R.layout.dialog_exit_training and return the binding it creates for that layout.
 * Callers then reach the buttons through the fields instead of looking views up by id.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Exit-training dialog content: the tip and the cancel and exit buttons.
 */
public abstract class DialogExitTrainingBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnSureExit;
    @NonNull
    public final android.widget.TextView tvTipsContent;

    /**
     * Only a subclass can call this. It passes the views it took from the mapped array, and
     * localFieldCount tells the base class how many observed fields to track.
     */
    protected DialogExitTrainingBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.Button btnCancel
        , android.widget.Button btnSureExit
        , android.widget.TextView tvTipsContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSureExit = btnSureExit;
        this.tvTipsContent = tvTipsContent;
    }

    @NonNull
    public static DialogExitTrainingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // If no default component has been set, null is what gets passed on.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogExitTrainingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and may be null.
        return android.databinding.ViewDataBinding.<DialogExitTrainingBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.dialog_exit_training, root, attachToRoot, component);
    }

    @NonNull
    public static DialogExitTrainingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogExitTrainingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() into
        // the dialog or container itself.
        return android.databinding.ViewDataBinding.<DialogExitTrainingBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.dialog_exit_training, null, false, component);
    }

    @NonNull
    public static DialogExitTrainingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogExitTrainingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_exit_training layout, because the cast relies on
        // the library returning that layout's binding type.
        return (DialogExitTrainingBinding)bind(component, view, com.cyrovan.mmk.R.layout.dialog_exit_training);
    }
}
