/*
 * Declares the root-layout handle of a product video row, its bean and static factories for the
 * item_dearcare_video layout. Callers obtain a binding from inflate or bind and then call setBean.
 * The concrete subclass stores the bean in mBean and updates the row, and getBean returns the
 * stored value.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One product video entry: picture and title.
 */
public abstract class ItemDearcareVideoBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llProductVideoItem;
    /**
     * Set only through a subclass's setBean. Until then it is null.
     */
    @Bindable
    protected com.cyrovan.mmk.bean.DearCareHtmlBean mBean;

    protected ItemDearcareVideoBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.LinearLayout llProductVideoItem
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llProductVideoItem = llProductVideoItem;
    }

    /**
     * Implementations store the bean in mBean and schedule a rebind; passing null is permitted.
     */
    public abstract void setBean(@Nullable com.cyrovan.mmk.bean.DearCareHtmlBean bean);

    @Nullable
    public com.cyrovan.mmk.bean.DearCareHtmlBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemDearcareVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards; the deprecated overload passes it with the
        // video layout id to the library.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDearcareVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ItemDearcareVideoBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.item_dearcare_video, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDearcareVideoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDearcareVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment, so the caller must add the returned root
        // itself.
        return android.databinding.ViewDataBinding.<ItemDearcareVideoBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.item_dearcare_video, null, false, component);
    }

    @NonNull
    public static ItemDearcareVideoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDearcareVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from item_dearcare_video instead of creating new
        // views.
        return (ItemDearcareVideoBinding)bind(component, view, com.cyrovan.mmk.R.layout.item_dearcare_video);
    }
}
