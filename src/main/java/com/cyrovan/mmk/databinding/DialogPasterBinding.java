/*
 * Typed handle to the paster dialog layout, with its message TextView and two Buttons as final
 * fields. The component-free static overloads fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those hand R.layout.dialog_paster to inflateInternal or
 * bind and return the binding the library builds. All inflate and bind paths name the same layout,
 * so the fields always refer to views of that one layout.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Electrode-drop / air-leak dialog content: the message and the stop and continue buttons.
 */
public abstract class DialogPasterBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancelTraining;
    @NonNull
    public final android.widget.Button btnContinueTraining;
    @NonNull
    public final android.widget.TextView tvDialogContent;

    /**
     * Each view is stored as passed, so the subclass must follow this parameter order: stop
     * button, continue button, message.
     */
    protected DialogPasterBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.Button btnCancelTraining
        , android.widget.Button btnContinueTraining
        , android.widget.TextView tvDialogContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancelTraining = btnCancelTraining;
        this.btnContinueTraining = btnContinueTraining;
        this.tvDialogContent = tvDialogContent;
    }

    @NonNull
    public static DialogPasterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null if none was registered.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPasterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false keeps it detached and uses root only for
        // layout parameters.
        return android.databinding.ViewDataBinding.<DialogPasterBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.dialog_paster, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPasterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPasterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and detached, so getRoot() must be attached by the caller.
        return android.databinding.ViewDataBinding.<DialogPasterBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.dialog_paster, null, false, component);
    }

    @NonNull
    public static DialogPasterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPasterBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only when the view is the root of a dialog_paster tree, since the result is cast
        // to this type.
        return (DialogPasterBinding)bind(component, view, com.cyrovan.mmk.R.layout.dialog_paster);
    }
}
