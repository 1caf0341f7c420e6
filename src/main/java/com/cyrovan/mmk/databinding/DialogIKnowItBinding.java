/*
 * Typed handle to the notice dialog layout, with its title, message and confirm TextViews as final
 * fields. The static methods are the way to obtain one. Overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal or
 * bind with R.layout.dialog_i_know_it and return the binding the library creates. Once built, the
 * binding only exposes views; the caller sets text and listeners through the fields.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Notice dialog content: title, message and the I-know-it button.
 */
public abstract class DialogIKnowItBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContentText;
    @NonNull
    public final android.widget.TextView tvIKnowIt;
    @NonNull
    public final android.widget.TextView tvTitleTips;

    /**
     * The subclass passes views in parameter order: content, confirm button and title; each is
     * stored unchanged.
     */
    protected DialogIKnowItBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView tvContentText
        , android.widget.TextView tvIKnowIt
        , android.widget.TextView tvTitleTips
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvContentText = tvContentText;
        this.tvIKnowIt = tvIKnowIt;
        this.tvTitleTips = tvTitleTips;
    }

    @NonNull
    public static DialogIKnowItBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes on the default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogIKnowItBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the result is detached and root only shapes its layout
        // parameters.
        return android.databinding.ViewDataBinding.<DialogIKnowItBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.dialog_i_know_it, root, attachToRoot, component);
    }

    @NonNull
    public static DialogIKnowItBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogIKnowItBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent; the caller must add getRoot() to the dialog.
        return android.databinding.ViewDataBinding.<DialogIKnowItBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.dialog_i_know_it, null, false, component);
    }

    @NonNull
    public static DialogIKnowItBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogIKnowItBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_i_know_it tree for the cast to succeed.
        return (DialogIKnowItBinding)bind(component, view, com.cyrovan.mmk.R.layout.dialog_i_know_it);
    }
}
