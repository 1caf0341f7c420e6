/*
 * Lists training records, binding each SecondRecordAndTrainStatusModel into the project times item
 * layout. A tap on the row container goes to the click listener inherited from the base adapter,
 * with the bound model and its position.
 */
package com.cyrovan.mmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewAdapter;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewHolder;
import com.cyrovan.mmk.databinding.ItemProjectTimesBinding;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.utils.PerfectClickListener;

/**
 * 记录集合
 */
public class ProjectRecordAdapter extends BaseRecyclerViewAdapter<SecondRecordAndTrainStatusModel> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_project_times);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SecondRecordAndTrainStatusModel, ItemProjectTimesBinding> {
        public Context mContext;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            mContext = parent.getContext();
        }

        @Override
        public void onBindViewHolder(final SecondRecordAndTrainStatusModel projectBean, final int position) {

            if (projectBean != null) {
                mBinding.setBean(projectBean);
            }

            // The handler is attached on each bind, so a recycled row reports its current model;
            // while the inherited listener is null the tap is ignored, and a null model is still
            // passed through.
            mBinding.rlProject.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (listener != null) {
                        listener.onClick(projectBean, position);
                    }
                }
            });

        }
    }
}
