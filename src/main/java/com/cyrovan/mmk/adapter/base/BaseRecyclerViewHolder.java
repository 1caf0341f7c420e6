package com.cyrovan.mmk.adapter.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * A row inflated from a data-binding layout; subclasses fill it in onBindViewHolder.
 */
public abstract class BaseRecyclerViewHolder<T, D extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public D mBinding;

    public BaseRecyclerViewHolder(ViewGroup parent, int layoutId) {
        super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false).getRoot());
        mBinding = DataBindingUtil.getBinding(itemView);
    }

    public abstract void onBindViewHolder(T t, int position);

    /**
     * Binds the item and runs the pending bindings at once, so the row shows the item right away.
     */
    void onBaseBindViewHolder(T t, int position) {
        onBindViewHolder(t, position);
        mBinding.executePendingBindings();
    }
}
