/*
 * Gives typed access to the two views with ids in the banner2 layout and creates bindings for it.
 * Each overload without a component gets DataBindingUtil.getDefaultComponent() and passes it to
 * the deprecated overload of the same shape. That overload does the work: it either inflates
 * through ViewDataBinding.inflateInternal or binds an already inflated view through the base
 * class's bind, then casts the result.
 */
package com.cyrovan.lib.databinding;

/**
 * Holds the views with ids in the banner2 layout. Every inflate and bind overload here uses
 * R.layout.banner2.
 */
public abstract class Banner2Binding extends android.databinding.ViewDataBinding  {

    // views
    public final android.widget.ImageView bannerImage;
    public final android.widget.TextView bannerName;

    /**
     * The concrete subclass finds the views and passes them in; localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected Banner2Binding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView bannerImage
        , android.widget.TextView bannerName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerImage;
        this.bannerName = bannerName;
    }
    public static Banner2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Banner2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root supplies layout params, and with attachToRoot true the inflated layout is also
        // added to it.
        return (Banner2Binding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyrovan.lib.R.layout.banner2, root, attachToRoot, bindingComponent);
    }
    public static Banner2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Banner2Binding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the result is left unattached.
        return (Banner2Binding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyrovan.lib.R.layout.banner2, null, false, bindingComponent);
    }
    public static Banner2Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Banner2Binding bind(android.view.View view, Object bindingComponent) {
        // Binds a view that was already inflated from banner2 instead of inflating a new one.
        return (Banner2Binding)bind(bindingComponent, view, com.cyrovan.lib.R.layout.banner2);
    }
}
