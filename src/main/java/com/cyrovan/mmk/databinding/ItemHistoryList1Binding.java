/*
 * Declares the typed binding for the item_history_list_1 layout: four view references and one
 * RecordListModel variable. Callers get an instance from the static inflate overloads, which
 * inflate that layout, or from bind, which wraps a view already inflated from it. Every path ends
 * in ViewDataBinding's inflateInternal or bind with the layout id. The concrete subclass supplies
 * setBean and the code that pushes bean values into the views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.model.RecordListModel;

/**
 * Abstract so that setBean and the rebinding logic live in a subclass; the public final view
 * fields are fixed by the constructor and never reassigned.
 */
public abstract class ItemHistoryList1Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llHistoryTraining;
    @NonNull
    public final TextView tvTrainingDeep;
    @NonNull
    public final TextView tvTrainingTime;
    @NonNull
    public final TextView tvTrainingTmeLong;
    @Bindable
    protected RecordListModel mBean;

    /**
     * The local field count tells the base class how many observable objects the subclass may
     * register.
     */
    protected ItemHistoryList1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llHistoryTraining, TextView tvTrainingDeep, TextView tvTrainingTime, TextView tvTrainingTmeLong
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHistoryTraining = llHistoryTraining;
        this.tvTrainingDeep = tvTrainingDeep;
        this.tvTrainingTime = tvTrainingTime;
        this.tvTrainingTmeLong = tvTrainingTmeLong;
    }

    public abstract void setBean(@Nullable RecordListModel Bean);

    @Nullable
    public RecordListModel getBean() {
        return mBean;
    }

    /**
     * Same outcome as passing DataBindingUtil.getDefaultComponent() to the four-argument overload.
     */
    @NonNull
    public static ItemHistoryList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemHistoryList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, root supplies layout params and attachToRoot decides whether the
        // row is added to it.
        return ViewDataBinding.<ItemHistoryList1Binding>inflateInternal(inflater, R.layout.item_history_list_1, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHistoryList1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemHistoryList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the row is not added to any view group and
        // gets no parent layout params.
        return ViewDataBinding.<ItemHistoryList1Binding>inflateInternal(inflater, R.layout.item_history_list_1, null, false, component);
    }

    public static ItemHistoryList1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemHistoryList1Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for the view; the result is
        // cast to this type.
        return (ItemHistoryList1Binding)bind(component, view, R.layout.item_history_list_1);
    }
}
