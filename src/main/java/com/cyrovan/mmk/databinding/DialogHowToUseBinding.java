/*
 * Typed handle to the how-to-use dialog layout, holding a Banner3, an indicator LinearLayout and
 * two ImageViews as final fields. The static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.dialog_how_to_use to the library and return the binding it makes. The fields are
 * assigned once in the constructor, so callers keep the returned object for the lifetime of the
 * dialog's views.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * How-to-use dialog content: the picture banner, its arrows and the page indicator.
 */
public abstract class DialogHowToUseBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.cyrovan.lib.view.banner.Banner3 banner;
    @NonNull
    public final android.widget.LinearLayout indicator;
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.widget.ImageView ivRight;

    /**
     * Called by the subclass with views pulled from its mapped array; the order must match the
     * parameters, because each is stored without checks.
     */
    protected DialogHowToUseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.cyrovan.lib.view.banner.Banner3 banner
        , android.widget.LinearLayout indicator
        , android.widget.ImageView ivLeft
        , android.widget.ImageView ivRight
    ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.indicator = indicator;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
    }

    @NonNull
    public static DialogHowToUseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, null when none has been registered.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHowToUseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return android.databinding.ViewDataBinding.<DialogHowToUseBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.dialog_how_to_use, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHowToUseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHowToUseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so layout parameters come only from the layout's own
        // root element.
        return android.databinding.ViewDataBinding.<DialogHowToUseBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.dialog_how_to_use, null, false, component);
    }

    @NonNull
    public static DialogHowToUseBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHowToUseBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an inflated dialog_how_to_use tree; the cast relies on the library
        // returning that layout's binding.
        return (DialogHowToUseBinding)bind(component, view, com.cyrovan.mmk.R.layout.dialog_how_to_use);
    }
}
