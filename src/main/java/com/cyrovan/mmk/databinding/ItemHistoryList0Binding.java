/*
 * Declares the typed handle for the item_history_list_0 row layout: the row container and three
 * text views for training depth, start time and duration, plus a bindable RecordListModel. The
 * inflate and bind overloads fill in the default binding component and end in calls that pass this
 * layout to the data-binding library. The concrete subclass implements setBean and fills the three
 * text views from the bean.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.model.RecordListModel;

@SuppressWarnings("unchecked")
public abstract class ItemHistoryList0Binding extends ViewDataBinding {

    public final LinearLayout llHistoryTraining;

    public final TextView tvTrainingDeep;

    public final TextView tvTrainingTime;

    public final TextView tvTrainingTmeLong;

    @Bindable
    protected RecordListModel mBean;

    protected ItemHistoryList0Binding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llHistoryTraining, TextView tvTrainingDeep, TextView tvTrainingTime, TextView tvTrainingTmeLong) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHistoryTraining = llHistoryTraining;
        this.tvTrainingDeep = tvTrainingDeep;
        this.tvTrainingTime = tvTrainingTime;
        this.tvTrainingTmeLong = tvTrainingTmeLong;
    }

    public RecordListModel getBean() {
        return mBean;
    }

    /**
     * Inflates detached, with no parent, using the default binding component.
     */
    public static ItemHistoryList0Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryList0Binding inflate(LayoutInflater inflater,
        Object component) {
        return inflate(inflater, null, false, component);
    }

    /**
     * Gives a parent for layout parameters and chooses whether the new root is attached to it.
     */
    public static ItemHistoryList0Binding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryList0Binding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // All inflate overloads end here. The cast assumes the library returns this layout's
        // binding class.
        return (ItemHistoryList0Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_history_list_0, root, attachToRoot, component);
    }

    public static ItemHistoryList0Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryList0Binding bind(View view, Object component) {
        return (ItemHistoryList0Binding)bind(component, view, R.layout.item_history_list_0);
    }

    /**
     * ItemHistoryList0BindingImpl stores the bean, watches it and schedules a rebind.
     */
    public abstract void setBean(RecordListModel bean);
}
