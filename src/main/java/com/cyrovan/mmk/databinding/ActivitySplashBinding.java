/*
 * Declares the splash layout's single llSplash handle and the static factories for its binding;
 * there is no bindable variable. Each factory passes activity_splash to the base class's
 * inflateInternal or bind. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Splash: the animated centre block.
 */
public abstract class ActivitySplashBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llSplash;

    protected ActivitySplashBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.LinearLayout llSplash
    ) {
        // The implementation passes 0 observed fields, since the layout binds no data.
        super(bindingComponent, root, localFieldCount);
        this.llSplash = llSplash;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id makes the base class build the matching binding, which is cast here;
        // attachToRoot true adds the view to root.
        return android.databinding.ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached.
        return android.databinding.ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_splash, null, false, component);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from activity_splash.
        return (ActivitySplashBinding)bind(component, view, com.cyrovan.mmk.R.layout.activity_splash);
    }
}
