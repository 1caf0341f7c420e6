/*
 * Declares the typed binding for the item_lease_history_list_0 layout: a root LinearLayout, three
 * text views and a LeaseHistoryRecord variable. The static inflate overloads inflate that layout,
 * and bind wraps a view already inflated from it; all of them end in ViewDataBinding's
 * inflateInternal or bind with the layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass implements setBean and the text updates.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.model.LeaseHistoryRecord;

/**
 * Abstract so the subclass supplies setBean and the rebinding; the view fields are fixed at
 * construction.
 */
public abstract class ItemLeaseHistoryList0Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llHistoryTraining;
    @NonNull
    public final android.widget.TextView tvTrainingDeep;
    @NonNull
    public final android.widget.TextView tvTrainingTime;
    @NonNull
    public final android.widget.TextView tvTrainingTmeLong;
    /**
     * Current record, null until setBean runs; getBean returns it as stored.
     */
    @Bindable
    protected LeaseHistoryRecord mBean;

    /**
     * The local field count tells the base class how many observable objects the subclass may
     * register.
     */
    protected ItemLeaseHistoryList0Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llHistoryTraining, android.widget.TextView tvTrainingDeep, android.widget.TextView tvTrainingTime, android.widget.TextView tvTrainingTmeLong
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHistoryTraining = llHistoryTraining;
        this.tvTrainingDeep = tvTrainingDeep;
        this.tvTrainingTime = tvTrainingTime;
        this.tvTrainingTmeLong = tvTrainingTmeLong;
    }

    public abstract void setBean(@Nullable LeaseHistoryRecord Bean);

    @Nullable
    public LeaseHistoryRecord getBean() {
        return mBean;
    }

    /**
     * Delegates to the four-argument overload with the default component.
     */
    @NonNull
    public static ItemLeaseHistoryList0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */

    @NonNull
    @Deprecated
    public static ItemLeaseHistoryList0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, root supplies layout params and attachToRoot decides whether the
        // row is added to it.
        return ViewDataBinding.<ItemLeaseHistoryList0Binding>inflateInternal(inflater, R.layout.item_lease_history_list_0, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLeaseHistoryList0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */

    @NonNull
    @Deprecated
    public static ItemLeaseHistoryList0Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the row detached and without parent layout params.
        return ViewDataBinding.<ItemLeaseHistoryList0Binding>inflateInternal(inflater, R.layout.item_lease_history_list_0, null, false, component);
    }
    public static ItemLeaseHistoryList0Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */

    @Deprecated
    public static ItemLeaseHistoryList0Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for the view; the result is
        // cast to this type.
        return (ItemLeaseHistoryList0Binding)bind(component, view, R.layout.item_lease_history_list_0);
    }
}
