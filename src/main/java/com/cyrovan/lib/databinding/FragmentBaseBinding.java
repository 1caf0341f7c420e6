/*
 * Gives typed access to the content container and the toolbar of the fragment_base layout, and
 * creates its binding. Every overload that has no component argument fetches
 * DataBindingUtil.getDefaultComponent() and calls the deprecated overload of the same shape. That
 * overload inflates through ViewDataBinding.inflateInternal or binds an existing view through the
 * base class's bind, and casts the result to FragmentBaseBinding.
 */
package com.cyrovan.lib.databinding;

/**
 * Holds the views with ids in the fragment_base layout. Every inflate and bind overload here uses
 * R.layout.fragment_base.
 */
public abstract class FragmentBaseBinding extends android.databinding.ViewDataBinding  {

    // views
    public final android.widget.RelativeLayout container;
    public final com.cyrovan.lib.view.MyToolBar toolbar;

    /**
     * The subclass passes in the container and the MyToolBar it found; localFieldCount is handed
     * on to ViewDataBinding.
     */
    protected FragmentBaseBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.RelativeLayout container
        , com.cyrovan.lib.view.MyToolBar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }
    public static FragmentBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root gives the layout params, and attachToRoot true also adds the inflated layout to
        // root.
        return (FragmentBaseBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyrovan.lib.R.layout.fragment_base, root, attachToRoot, bindingComponent);
    }
    public static FragmentBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBaseBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // The layout is inflated without a parent and is not attached.
        return (FragmentBaseBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyrovan.lib.R.layout.fragment_base, null, false, bindingComponent);
    }
    public static FragmentBaseBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBaseBinding bind(android.view.View view, Object bindingComponent) {
        // Wraps a view already inflated from fragment_base instead of inflating a new one.
        return (FragmentBaseBinding)bind(bindingComponent, view, com.cyrovan.lib.R.layout.fragment_base);
    }
}
