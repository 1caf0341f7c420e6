/*
 * Holds typed handles for the bottom navigation and the ViewPager of the activity_main layout, and
 * provides static factories that inflate that layout or bind to an existing view. No bindable
 * variables are declared, so callers use the binding only to reach the two views. Each overload
 * without a component argument forwards DataBindingUtil's default component to the deprecated
 * overload, which asks ViewDataBinding for the concrete binding of R.layout.activity_main.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Home: the tab pages and the bottom navigation.
 */
public abstract class ActivityMainBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.design.widget.BottomNavigationView navigation;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;

    /**
     * The views arrive already found, and the constructor only stores them in the final fields.
     */
    protected ActivityMainBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.support.design.widget.BottomNavigationView navigation
        , android.support.v4.view.ViewPager viewpager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.navigation = navigation;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; root may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds the returned root
        // view itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_main, null, false, component);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_main instead of inflating it again.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, com.cyrovan.mmk.R.layout.activity_main);
    }
}
