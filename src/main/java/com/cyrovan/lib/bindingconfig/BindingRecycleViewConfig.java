/*
 * Helpers that attach or refresh a RecyclerView's adapter. The first call creates a BaseAdapter or
 * PageAndHeaderAdapter, gives it the data and sets it on the view. Later calls reuse the existing
 * adapter and only pass the new data.
 */
package com.cyrovan.lib.bindingconfig;

import android.support.v7.widget.RecyclerView;

import com.cyrovan.lib.adapter.BaseAdapter;
import com.cyrovan.lib.adapter.PageAndHeaderAdapter;
import com.cyrovan.lib.collections.ItemViewArg;
import com.cyrovan.lib.collections.ItemViewSelector;

import java.util.List;

public class BindingRecycleViewConfig {

    public static <T> void setAdapter(RecyclerView view, ItemViewArg<T> byItemViewSelector, List<T> items, final RecyclerViewItemClickSupport.OnItemClickListener clickCallback) {
        // The cast assumes any adapter already set is a BaseAdapter; any other type throws
        // ClassCastException.
        BaseAdapter adapter = (BaseAdapter) view.getAdapter();
        if (null == adapter) {
            adapter = new BaseAdapter<>(byItemViewSelector);
            ((BaseAdapter<T>) adapter).setItems(items);
            view.setAdapter(adapter);
        } else {
            ((BaseAdapter<T>) adapter).setItems(items);
        }
        if (null != clickCallback) {
            // addTo returns the support object already stored on the view, so repeated calls
            // replace the listener instead of adding more.
            RecyclerViewItemClickSupport.addTo(view).setOnItemClickListener(clickCallback);
        }
    }

    public static <T> void setPageAdapter(RecyclerView view, ItemViewArg<T> byItemViewSelector, List items) {
        PageAndHeaderAdapter adapter = (PageAndHeaderAdapter) view.getAdapter();
        if (null == adapter) {
            adapter = new PageAndHeaderAdapter<>(byItemViewSelector);
            // The list is passed to setHeaders.
            adapter.setHeaders(items);
            view.setAdapter(adapter);
        } else {
            adapter.setHeaders(items);
        }

    }

    public static ItemViewArg toItemViewArg(ItemViewSelector<?> itemViews) {
        return ItemViewArg.of(itemViews);
    }
}
