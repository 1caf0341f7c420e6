/*
 * Lists training history records, binding each RecordListModel into the history list layout with
 * alternating row colours; it attaches no click handlers.
 */
package com.cyrovan.mmk.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewAdapter;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewHolder;
import com.cyrovan.mmk.databinding.ItemHistoryList0Binding;
import com.cyrovan.mmk.model.RecordListModel;

/**
 * 训练记录
 */
public class RecordXbkfItemAdapter extends BaseRecyclerViewAdapter<RecordListModel> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_history_list_0);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<RecordListModel, ItemHistoryList0Binding> {
        public Context mContext;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            mContext = parent.getContext();
        }

        @Override
        public void onBindViewHolder(final RecordListModel model, final int position) {

            if (model != null) {
                mBinding.setBean(model);
            }
            //选择背景色
            if (position % 2 == 0) {
                mBinding.llHistoryTraining.setBackgroundResource(R.color.pink_bg);
            } else {
                mBinding.llHistoryTraining.setBackgroundResource(R.color.white);
            }
        }
    }
}
