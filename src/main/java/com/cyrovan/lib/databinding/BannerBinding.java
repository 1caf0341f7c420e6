/*
 * Gives typed access to the indicator row, title and ViewPager of the banner layout, and creates
 * its binding. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * hand on to the deprecated overload with the same shape. That overload either inflates through
 * ViewDataBinding.inflateInternal or binds a view that already exists through the base class's
 * bind. Banner inflates this layout into itself and drives all three views.
 */
package com.cyrovan.lib.databinding;

/**
 * Holds the views with ids in the banner layout. Every inflate and bind overload here uses
 * R.layout.banner.
 */
public abstract class BannerBinding extends android.databinding.ViewDataBinding  {

    // views
    public final android.widget.LinearLayout bannerIndicator;
    public final android.widget.TextView bannerTitle;
    public final android.support.v4.view.ViewPager bannerViewPager;

    /**
     * The subclass supplies the views it mapped; localFieldCount is passed through to
     * ViewDataBinding unchanged.
     */
    protected BannerBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.LinearLayout bannerIndicator
        , android.widget.TextView bannerTitle
        , android.support.v4.view.ViewPager bannerViewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bannerIndicator = bannerIndicator;
        this.bannerTitle = bannerTitle;
        this.bannerViewPager = bannerViewPager;
    }
    public static BannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; root also supplies its
        // layout params.
        return (BannerBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyrovan.lib.R.layout.banner, root, attachToRoot, bindingComponent);
    }
    public static BannerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BannerBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the new layout is not attached anywhere.
        return (BannerBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyrovan.lib.R.layout.banner, null, false, bindingComponent);
    }
    public static BannerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BannerBinding bind(android.view.View view, Object bindingComponent) {
        // Binds a view that was already inflated from banner instead of inflating again.
        return (BannerBinding)bind(bindingComponent, view, com.cyrovan.lib.R.layout.banner);
    }
}
