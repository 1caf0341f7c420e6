/*
 * Abstract binding for the activity_welcome layout that keeps references to its two buttons and
 * offers static inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal
 * or the inherited static bind, passing R.layout.activity_welcome so the binding framework can
 * build the matching concrete class. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Welcome screen: register and log-in buttons.
 */
public abstract class ActivityWelcomeBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button tvSplashToLogin;
    @NonNull
    public final android.widget.Button tvSplashToRegister;

    /**
     * Receives views the subclass has already located; localFieldCount is the number of observed
     * fields, which is 0 for this screen.
     */
    protected ActivityWelcomeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.Button tvSplashToLogin
        , android.widget.Button tvSplashToRegister
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvSplashToLogin = tvSplashToLogin;
        this.tvSplashToRegister = tvSplashToRegister;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; root may be null, and then
        // nothing is attached.
        return android.databinding.ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_welcome, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned view is unattached.
        return android.databinding.ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_welcome, null, false, component);
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the activity_welcome layout for this lookup and cast to succeed.
        return (ActivityWelcomeBinding)bind(component, view, com.cyrovan.mmk.R.layout.activity_welcome);
    }
}
