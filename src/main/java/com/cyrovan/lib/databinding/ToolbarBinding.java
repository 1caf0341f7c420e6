/*
 * Exposes the views of the toolbar layout as typed public fields and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated twin. The
 * inflate twins call ViewDataBinding.inflateInternal with R.layout.toolbar, and the bind twin
 * calls ViewDataBinding.bind with the same layout id, casting the result to ToolbarBinding. A
 * concrete subclass finds the views and hands them to the protected constructor, which stores them
 * once in final fields.
 */
package com.cyrovan.lib.databinding;

public abstract class ToolbarBinding extends android.databinding.ViewDataBinding  {

    // views
    public final android.widget.TextView backButton;
    public final android.widget.ImageView ivTitleLeft;
    public final android.widget.LinearLayout llTitleLeft;
    public final android.widget.TextView rightBtn;
    public final android.widget.ImageView rightImage;
    public final android.widget.ImageView titleImg;
    public final android.widget.TextView titleName;
    public final android.widget.LinearLayout toolBarRightLl;

    protected ToolbarBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView backButton
        , android.widget.ImageView ivTitleLeft
        , android.widget.LinearLayout llTitleLeft
        , android.widget.TextView rightBtn
        , android.widget.ImageView rightImage
        , android.widget.ImageView titleImg
        , android.widget.TextView titleName
        , android.widget.LinearLayout toolBarRightLl
    ) {
        // The subclass passes 0 for localFieldCount, so no observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.ivTitleLeft = ivTitleLeft;
        this.llTitleLeft = llTitleLeft;
        this.rightBtn = rightBtn;
        this.rightImage = rightImage;
        this.titleImg = titleImg;
        this.titleName = titleName;
        this.toolBarRightLl = toolBarRightLl;
    }
    public static ToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The new view is added to root only when attachToRoot is true; the cast relies on the
        // binding registered for R.layout.toolbar being a ToolbarBinding.
        return (ToolbarBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyrovan.lib.R.layout.toolbar, root, attachToRoot, bindingComponent);
    }
    public static ToolbarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // No parent is passed and attachToRoot is false, so the view comes back unattached and the
        // caller must add binding.getRoot() somewhere.
        return (ToolbarBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyrovan.lib.R.layout.toolbar, null, false, bindingComponent);
    }
    public static ToolbarBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarBinding bind(android.view.View view, Object bindingComponent) {
        // The view must have been inflated from R.layout.toolbar, since the binding is looked up
        // by that layout id.
        return (ToolbarBinding)bind(bindingComponent, view, com.cyrovan.lib.R.layout.toolbar);
    }
}
