/*
 * Declares the typed binding for the item_history_list_2 layout: five view references and a
 * RecordListModel variable. The static inflate overloads inflate that layout, and bind wraps a
 * view already inflated from it; all of them end in ViewDataBinding's inflateInternal or bind with
 * the layout id. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * subclass implements setBean and the updates to the checkbox and time text.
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
import com.cyrovan.mmk.model.RecordListModel;

/**
 * Abstract so the subclass supplies setBean and the work of moving bean values into the views; the
 * view fields are set once by the constructor.
 */
public abstract class ItemHistoryList2Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.widget.RelativeLayout rlItemHistoryList2;
    @NonNull
    public final android.widget.TextView tvTrainingResult;
    @NonNull
    public final android.widget.TextView tvTrainingTime;
    /**
     * Current bean, null until setBean runs; getBean returns it as stored.
     */
    @Bindable
    protected RecordListModel mBean;

    /**
     * The local field count tells the base class how many observable objects the subclass may
     * register.
     */
    protected ItemHistoryList2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkbox, android.widget.ImageView ivRight, android.widget.RelativeLayout rlItemHistoryList2, android.widget.TextView tvTrainingResult, android.widget.TextView tvTrainingTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.ivRight = ivRight;
        this.rlItemHistoryList2 = rlItemHistoryList2;
        this.tvTrainingResult = tvTrainingResult;
        this.tvTrainingTime = tvTrainingTime;
    }

    public abstract void setBean(@Nullable RecordListModel Bean);

    @Nullable
    public RecordListModel getBean() {
        return mBean;
    }

    /**
     * Delegates to the four-argument overload with the default component.
     */
    @NonNull
    public static ItemHistoryList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */

    @NonNull
    @Deprecated
    public static ItemHistoryList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, root supplies layout params and attachToRoot decides whether the
        // row is added to it.
        return ViewDataBinding.<ItemHistoryList2Binding>inflateInternal(inflater, R.layout.item_history_list_2, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHistoryList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */

    @NonNull
    @Deprecated
    public static ItemHistoryList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row stays detached and gets no parent layout
        // params.
        return ViewDataBinding.<ItemHistoryList2Binding>inflateInternal(inflater, R.layout.item_history_list_2, null, false, component);
    }
    public static ItemHistoryList2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */

    @Deprecated
    public static ItemHistoryList2Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for the view; the result is
        // cast to this type.
        return (ItemHistoryList2Binding)bind(component, view, R.layout.item_history_list_2);
    }
}
