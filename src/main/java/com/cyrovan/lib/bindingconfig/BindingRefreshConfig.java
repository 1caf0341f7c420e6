/*
 * Two-way binding for SwipeRefreshLayout's refreshing attribute, plus a refreshListener attribute
 * that shares one wrapper listener with the inverse-binding notifier.
 */
package com.cyrovan.lib.bindingconfig;

import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.ListenerUtil;
import android.support.v4.widget.SwipeRefreshLayout;

import com.cyrovan.lib.R;

public class BindingRefreshConfig {

    @InverseBindingAdapter(attribute = "refreshing")
    public static boolean isRefreshing(SwipeRefreshLayout view) {
        return view.isRefreshing();
    }

    @BindingAdapter("refreshing")
    public static void setRefreshing(SwipeRefreshLayout view, boolean refreshing) {
        // Comparing first means that when the inverse binding writes the view's own state back,
        // setRefreshing is not called again with the value the view already has.
        if (refreshing != view.isRefreshing()) {
            view.setRefreshing(refreshing);
        }
    }

    @BindingAdapter(value = {"refreshListener", "refreshingAttrChanged"}, requireAll = false)
    public static void setOnRefreshListener(SwipeRefreshLayout view, final SwipeRefreshLayout.OnRefreshListener listener,
                                            final InverseBindingListener refreshingAttrChanged) {
        SwipeRefreshLayout.OnRefreshListener newValue = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no refreshListener bound, the wrapper does nothing, not even notifying the
                // inverse binding.
                if (null != listener) {
                    // The inverse binding hears of the change before the user listener runs, so
                    // the bound field already reads true while the refresh work starts.
                    if (null != refreshingAttrChanged)
                        refreshingAttrChanged.onChange();
                    listener.onRefresh();
                }
            }
        };
        // trackListener keeps newValue in the view's tag under onRefreshListener and returns the
        // listener stored there before, or null on first binding.
        SwipeRefreshLayout.OnRefreshListener oldValue = ListenerUtil.trackListener(view,
                newValue, R.id.onRefreshListener);
        if (oldValue != null) view.setOnRefreshListener(null);
        view.setOnRefreshListener(newValue);
    }
}
