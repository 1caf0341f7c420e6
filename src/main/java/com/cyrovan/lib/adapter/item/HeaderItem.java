/*
 * Supplies what a bound RecyclerView needs for a list that begins with header rows: a
 * layout-manager factory, an item-view selector that picks each row's layout, and click forwarding
 * to an OnItemClickListener. Header layouts and objects are kept in headers, and every later
 * position uses the single itemLayout. addHeader and updateHeader record the header, then call
 * addItem or setItem. Those do nothing here, and subclasses such as BaseItem override them to keep
 * their row list in step.
 */
package com.cyrovan.lib.adapter.item;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyrovan.lib.BR;
import com.cyrovan.lib.bindingconfig.RecyclerViewItemClickSupport;
import com.cyrovan.lib.collections.ItemView;
import com.cyrovan.lib.collections.ItemViewSelector;
import com.cyrovan.lib.collections.LayoutManagers;

public class HeaderItem implements RecyclerViewItemClickSupport.OnItemClickListener {

    protected final ObservableList<HeaderFooterMapping> headers = new ObservableArrayList<>();
    protected int itemLayout;
    public LayoutManagers.LayoutManagerFactory mLayoutManager = LayoutManagers.linear();
    public OnItemClickListener mOnItemClickListener;

    public HeaderItem(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    public LayoutManagers.LayoutManagerFactory getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * Delegates each selection to onItemViewSelector, so a subclass can change the choice by
     * overriding that one method.
     */
    protected ItemViewSelector<Object> itemViews = new ItemViewSelector<Object>() {
        @Override
        public void select(ItemView itemView, int position, Object item) {
            onItemViewSelector(itemView, position, item);
        }

        @Override
        public int viewTypeCount() {
            return 1;
        }
    };

    public ItemViewSelector<Object> getItemViews() {
        return itemViews;
    }

    public void onItemViewSelector(ItemView itemView, int position, Object item) {
        int layout = itemLayout;
        // Positions below the header count take that header's layout; e.g. with 2 headers,
        // positions 0 and 1 use header layouts and position 2 onward uses itemLayout.
        if (position < headers.size()) {
            layout = headers.get(position).getLayout();
        }

        // Every row, header or not, is bound through the same viewModel variable.
        itemView.setBindingVariable(BR.viewModel)
                .setLayoutRes(layout);
    }

    public void addItem(int index, Object item) {

    }

    public void addItem(Object item) {

    }

    public void addHeader(int layout, Object object) {
        headers.add(new HeaderFooterMapping(layout, object));
        // headers.size() - 1 is the index of the header just added, so the object goes to the row
        // position matching its header slot.
        addItem(headers.size() - 1, object);
    }

    public void updateHeader(int position, Object object) {
        // Stores what setObject returns as the entry at that position.
        headers.set(position, headers.get(position).setObject(object));
        setItem(position, object);
    }

    public void setItem(int position, Object item) {
    }

    public Object getItem(int position) {
        // Returns the HeaderFooterMapping itself, not its object; BaseItem overrides this to
        // return row data.
        return headers.get(position);
    }

    public ObservableList<HeaderFooterMapping> getHeaders() {
        return headers;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    @Override
    public void onItemClick(RecyclerView parent, int position, View view) {
        // mOnItemClickListener is read without a null check, so setOnItemClickListener must be
        // called before clicks arrive.
        mOnItemClickListener.onItemClick(position, getItem(position));
    }

    public interface OnItemClickListener {

        void onItemClick(int position, Object item);

        void onItemLongClick(int position, Object item);

    }
}
