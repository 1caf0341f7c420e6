/*
 * Abstract binding for the dialog_agreement layout that holds its three text views and supplies
 * static inflate and bind factories. Each factory hands R.layout.dialog_agreement to
 * ViewDataBinding.inflateInternal or the inherited static bind, and the concrete class performs
 * the view lookup. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Agreement dialog content: the agreement text and the decline and agree buttons.
 */
public abstract class DialogAgreementBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancelSave;
    @NonNull
    public final android.widget.TextView tvPart2;
    @NonNull
    public final android.widget.TextView tvSureSave;

    /**
     * TextViews arrive in alphabetical field order; the subclass passes them from slots 2, 1 and 3
     * of its bindings array and uses 0 for localFieldCount.
     */
    protected DialogAgreementBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView tvCancelSave
        , android.widget.TextView tvPart2
        , android.widget.TextView tvSureSave
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvCancelSave = tvCancelSave;
        this.tvPart2 = tvPart2;
        this.tvSureSave = tvSureSave;
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAgreementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is not null, the dialog content is added to root.
        return android.databinding.ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.dialog_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAgreementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the view unattached.
        return android.databinding.ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.dialog_agreement, null, false, component);
    }

    @NonNull
    public static DialogAgreementBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from dialog_agreement for the lookup and cast to hold.
        return (DialogAgreementBinding)bind(component, view, com.cyrovan.mmk.R.layout.dialog_agreement);
    }
}
