/*
 * Declares the handle to a product-introduction row's root layout, the bean it shows and static
 * factories for the item_dearcare_product_introduction layout. Callers inflate or bind through
 * these methods and then pass a bean to setBean. The concrete subclass stores the bean in mBean
 * and refreshes the picture and title, and getBean reads the same field back.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One product introduction entry: picture and title.
 */
public abstract class ItemDearcareProductIntroductionBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llProductItem;
    /**
     * Written only through a subclass's setBean. It stays null until then, and getBean returns
     * null in that case.
     */
    @Bindable
    protected com.cyrovan.mmk.bean.DearCareHtmlBean mBean;

    protected ItemDearcareProductIntroductionBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.LinearLayout llProductItem
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llProductItem = llProductItem;
    }

    /**
     * Implementations store the bean in mBean and schedule a rebind; null is accepted.
     */
    public abstract void setBean(@Nullable com.cyrovan.mmk.bean.DearCareHtmlBean bean);

    @Nullable
    public com.cyrovan.mmk.bean.DearCareHtmlBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemDearcareProductIntroductionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component. The deprecated overload forwards it to the library's
        // inflateInternal together with this row's layout id.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDearcareProductIntroductionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ItemDearcareProductIntroductionBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.item_dearcare_product_introduction, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDearcareProductIntroductionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDearcareProductIntroductionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the row to its
        // container.
        return android.databinding.ViewDataBinding.<ItemDearcareProductIntroductionBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.item_dearcare_product_introduction, null, false, component);
    }

    @NonNull
    public static ItemDearcareProductIntroductionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDearcareProductIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout instead of creating new views.
        return (ItemDearcareProductIntroductionBinding)bind(component, view, com.cyrovan.mmk.R.layout.item_dearcare_product_introduction);
    }
}
