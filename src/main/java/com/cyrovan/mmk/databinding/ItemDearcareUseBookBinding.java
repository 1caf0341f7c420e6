/*
 * Declares the root-layout handle of a handbook row, the bean shown in it and static factories for
 * the item_dearcare_use_book layout. After inflating or binding through these methods, callers
 * hand a bean to setBean. The concrete subclass keeps it in mBean and refreshes the row, and
 * getBean returns that field unchanged.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One handbook entry: picture and title.
 */
public abstract class ItemDearcareUseBookBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llHandBookItem;
    /**
     * Assigned only by a subclass's setBean, so it is null before the first call.
     */
    @Bindable
    protected com.cyrovan.mmk.bean.DearCareHtmlBean mBean;

    protected ItemDearcareUseBookBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.LinearLayout llHandBookItem
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llHandBookItem = llHandBookItem;
    }

    /**
     * Implementations keep the bean in mBean and request a rebind; a null bean is allowed.
     */
    public abstract void setBean(@Nullable com.cyrovan.mmk.bean.DearCareHtmlBean bean);

    @Nullable
    public com.cyrovan.mmk.bean.DearCareHtmlBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemDearcareUseBookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which the deprecated overload passes on
        // with the use-book layout id.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDearcareUseBookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ItemDearcareUseBookBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.item_dearcare_use_book, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDearcareUseBookBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDearcareUseBookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Creates the views with no parent, leaving the caller to add the returned root.
        return android.databinding.ViewDataBinding.<ItemDearcareUseBookBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.item_dearcare_use_book, null, false, component);
    }

    @NonNull
    public static ItemDearcareUseBookBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDearcareUseBookBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from item_dearcare_use_book rather than inflating a new
        // one.
        return (ItemDearcareUseBookBinding)bind(component, view, com.cyrovan.mmk.R.layout.item_dearcare_use_book);
    }
}
