/*
 * Exposes the toolbar of the activity_jdcf_training_ing layout as a final field set once by the
 * constructor. inflate builds the views with this binding in one call and bind wraps a view
 * already inflated from the layout; calls without a component forward DataBindingUtil's default
 * component to the deprecated overloads.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Toolbar of the jdcf training screen, which only shows its layout.
 */
public abstract class ActivityJdcfTrainingIngBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.cyrovan.lib.view.MyToolBar toolbar;

    protected ActivityJdcfTrainingIngBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.cyrovan.lib.view.MyToolBar toolbar
    ) {
        // localFieldCount passes through to ViewDataBinding; the toolbar comes from the subclass's
        // lookup of the inflated layout.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityJdcfTrainingIngBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityJdcfTrainingIngBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A given root lends layout parameters; attachToRoot true also makes the new view its
        // child.
        return android.databinding.ViewDataBinding.<ActivityJdcfTrainingIngBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_jdcf_training_ing, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityJdcfTrainingIngBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityJdcfTrainingIngBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is not attached to any view.
        return android.databinding.ViewDataBinding.<ActivityJdcfTrainingIngBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_jdcf_training_ing, null, false, component);
    }

    @NonNull
    public static ActivityJdcfTrainingIngBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityJdcfTrainingIngBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout.
        return (ActivityJdcfTrainingIngBinding)bind(component, view, com.cyrovan.mmk.R.layout.activity_jdcf_training_ing);
    }
}
