/*
 * Shows one list of items as rows: row N binds data.get(N) through the holder's
 * onBaseBindViewHolder, and the row count is the list size. add, addAll, remove and clear each
 * change the list and then call notifyDataSetChanged, so every visible row rebinds. The click
 * listener is only stored here, for subclasses to call.
 */
package com.cyrovan.mmk.adapter.base;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, one BaseRecyclerViewHolder per row. The list
 * changers notify the view; changes made through getData() don't.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    protected List<T> data = new ArrayList<>();
    protected OnItemClickListener<T> listener;

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        holder.onBaseBindViewHolder(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    public void add(T t) {
        data.add(t);
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // An index outside 0..size-1 throws before the view is notified.
        data.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }
}
