/*
 * Puts a list of header entries ahead of paged items. Positions below the header count return a
 * header's object, and later positions are shifted down and read from the differ. The differ
 * reports updates through a HeaderUpdateCalback built around this adapter. When the headers are an
 * ObservableList, the inherited weak callback follows them while attached.
 */
package com.cyrovan.lib.adapter;

import android.arch.paging.AsyncPagedListDiffer;
import android.databinding.ObservableList;
import android.support.v7.recyclerview.extensions.AsyncDifferConfig;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import com.cyrovan.lib.adapter.item.HeaderFooterMapping;
import com.cyrovan.lib.adapter.item.HeaderUpdateCalback;
import com.cyrovan.lib.collections.ItemViewArg;

import java.util.List;

// 分页加头部兼容 适配器
public class PageAndHeaderAdapter<T> extends PageAdapter {
    private List<HeaderFooterMapping> mHeaders;

    public PageAndHeaderAdapter(ItemViewArg arg) {
        super(arg);
    }

    @Override
    public AsyncPagedListDiffer getDiffer() {
        return new AsyncPagedListDiffer<T>(new HeaderUpdateCalback(this), new AsyncDifferConfig.Builder<T>(new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(T oldItem, T newItem) {
                return true;
            }

            @Override
            public boolean areContentsTheSame(T oldItem, T newItem) {
                return oldItem == newItem;
            }
        }).build());
    }

    @Override
    protected Object getItem(int position) {
        // With two headers, position 1 returns the second header's object and position 3 returns
        // differ item 1.
        if (position < getHeaderSize()) {
            return mHeaders.get(position).getObject();
        } else {
            return mDiffer.getItem(position - getHeaderSize());
        }
    }

    public void setHeaders(List mHeaders) {
        this.mHeaders = mHeaders;
    }

    @Override
    public int getItemCount() {
        // With no header list set, the count is just the differ's count.
        return mDiffer.getItemCount() + getHeaderSize();
    }

    public int getHeaderSize() {
        return mHeaders == null ? 0 : mHeaders.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Replaces the parent's registration so only the headers are observed. Because headers sit
        // at the front, their list positions equal adapter positions and the notify calls need no
        // offset.
        if (recyclerView != null && mHeaders != null) {
            if (mHeaders instanceof ObservableList)
                ((ObservableList) mHeaders).addOnListChangedCallback(callback);
        }

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null && mHeaders != null) {
            if (mHeaders instanceof ObservableList) {
                ((ObservableList) mHeaders).removeOnListChangedCallback(callback);
            }
        }
    }
}
