/*
 * Pages items through an AsyncPagedListDiffer instead of the inherited list. submitList hands a
 * PagedList to the differ, and getItem and getItemCount read from it. A subclass can return its
 * own differ from getDiffer, which the constructor consults.
 */
package com.cyrovan.lib.adapter;

import android.arch.paging.AsyncPagedListDiffer;
import android.arch.paging.PagedList;
import android.support.v7.util.DiffUtil;

import com.cyrovan.lib.collections.ItemViewArg;

// 分页适配器，子类可重写 getDiffer 提供自定义的 AsyncPagedListDiffer
public class PageAdapter<T> extends BaseAdapter {
    protected final AsyncPagedListDiffer<T> mDiffer;

    public PageAdapter(ItemViewArg arg) {
        super(arg);
        // getDiffer is called during construction, before subclass fields are set, and it is
        // called twice; an override that builds a new differ produces two, and only the second is
        // kept.
        if (getDiffer() != null) {
            mDiffer = getDiffer();
        } else {
            mDiffer = new AsyncPagedListDiffer<T>(this, new DiffUtil.ItemCallback<T>() {
                @Override
                public boolean areItemsTheSame(T oldItem, T newItem) {
                    // Every pair counts as the same item, so diffs compare contents by reference
                    // identity at each position.
                    return true;
                }

                @Override
                public boolean areContentsTheSame(T oldItem, T newItem) {
                    return oldItem == newItem;
                }
            });
        }
    }

    public AsyncPagedListDiffer getDiffer() {
        return null;
    }

    public void submitList(PagedList pagedList) {
        mDiffer.submitList(pagedList);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T getItem(int position) {
        return mDiffer.getItem(position);
    }

    @Override
    public int getItemCount() {
        return mDiffer.getItemCount();
    }

    public PagedList<T> getCurrentList() {
        return mDiffer.getCurrentList();
    }
}
