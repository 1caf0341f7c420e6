/*
 * Holds a RecyclerView's rows in one observable list, with header objects from HeaderItem and
 * regular items together. It overrides HeaderItem's empty addItem and setItem hooks, so addHeader
 * and updateHeader also write into that list. Its click listener looks up the clicked position in
 * the list and passes position and entry to the registered OnItemClickListener.
 */
package com.cyrovan.lib.adapter.item;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyrovan.lib.bindingconfig.RecyclerViewItemClickSupport;

import java.util.List;

public class BaseItem extends HeaderItem {

    /**
     * Observable, so a bound adapter sees each change. addHeader inserts at headers.size() - 1, so
     * headers added before any items sit at the front.
     */
    public ObservableList items = new ObservableArrayList();

    public BaseItem(int itemLayout) {
        super(itemLayout);
    }

    public void addItem(int index, Object item) {
        items.add(index, item);
    }

    public void addItem(Object item) {
        items.add(item);
    }

    public void addAll(List items) {
        this.items.addAll(items);
    }

    public boolean contains(Object item) {
        return items.contains(item);
    }

    public void setItem(int index, Object item) {
        items.set(index, item);
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Replaces everything after the headers with the given items.
     */
    public BaseItem setItems(List items) {
        // Walks backward so removals don't shift indices still to visit; e.g. with 2 headers and 5
        // entries it removes indices 4, 3, 2 and keeps 0 and 1.
        for (int i = this.items.size() - 1; i >= headers.size(); i--) {
            this.items.remove(i);
        }
        this.items.addAll(items);
        return this;
    }

    public void setItem(Object item) {
        // Replaces the first equal entry; with no equal entry indexOf gives -1 and set throws
        // IndexOutOfBoundsException.
        setItem(items.indexOf(item), item);
    }

    public ObservableList<Object> getItems() {
        return items;
    }

    public RecyclerViewItemClickSupport.OnItemClickListener onItemClick = new RecyclerViewItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClick(RecyclerView view, int position, View v) {
            // Reads from items, so header rows report the object given to addHeader.
            // mOnItemClickListener is used without a null check and must be set before clicks
            // arrive.
            mOnItemClickListener.onItemClick(position, getItem(position));
        }
    };

    public void clear() {
        // Clears both lists together, so header indices and row positions start from 0 again.
        headers.clear();
        items.clear();
    }

    public RecyclerViewItemClickSupport.OnItemClickListener getOnItemClick() {
        return onItemClick;
    }
}
