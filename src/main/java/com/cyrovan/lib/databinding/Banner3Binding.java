/*
 * Exposes the indicator row and the ViewPager of the banner3 layout and creates bindings for it.
 * The overloads that take no component look up DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overload with the same parameters. That overload either inflates through
 * ViewDataBinding.inflateInternal or binds an existing view through the base class's bind, then
 * casts the returned binding to Banner3Binding.
 */
package com.cyrovan.lib.databinding;

/**
 * Holds the views with ids in the banner3 layout. Every inflate and bind overload here uses
 * R.layout.banner3.
 */
public abstract class Banner3Binding extends android.databinding.ViewDataBinding  {

    // views
    public final android.widget.LinearLayout bannerIndicator;
    public final android.support.v4.view.ViewPager bannerViewPager;

    /**
     * The generated subclass locates both views and hands them in; localFieldCount is passed
     * straight to ViewDataBinding.
     */
    protected Banner3Binding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.LinearLayout bannerIndicator
        , android.support.v4.view.ViewPager bannerViewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bannerIndicator = bannerIndicator;
        this.bannerViewPager = bannerViewPager;
    }
    public static Banner3Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Banner3Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root provides layout params; when attachToRoot is true the inflated layout is also added
        // under it.
        return (Banner3Binding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyrovan.lib.R.layout.banner3, root, attachToRoot, bindingComponent);
    }
    public static Banner3Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Banner3Binding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the layout is inflated detached.
        return (Banner3Binding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyrovan.lib.R.layout.banner3, null, false, bindingComponent);
    }
    public static Banner3Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Banner3Binding bind(android.view.View view, Object bindingComponent) {
        // Wraps a view already inflated from banner3 rather than inflating a new one.
        return (Banner3Binding)bind(bindingComponent, view, com.cyrovan.lib.R.layout.banner3);
    }
}
