/*
 * Lists lease history records, binding each LeaseHistoryRecord into its row with setBean and
 * shading the rows in alternating colours. It has no click handling.
 */
package com.cyrovan.mmk.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewAdapter;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewHolder;
import com.cyrovan.mmk.databinding.ItemLeaseHistoryList0Binding;
import com.cyrovan.mmk.model.LeaseHistoryRecord;

public class LeaseHistoryRecordAdapter extends BaseRecyclerViewAdapter<LeaseHistoryRecord> {


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_lease_history_list_0);
    }


    //***************************************************ViewHolder***************************************************//
    private class ViewHolder extends BaseRecyclerViewHolder<LeaseHistoryRecord, ItemLeaseHistoryList0Binding> {
        public Context mContext;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            mContext = parent.getContext();
        }

        @Override
        public void onBindViewHolder(final LeaseHistoryRecord bean, final int position) {
            if (bean != null) {
                mBinding.setBean(bean);
            }

            // position & 1 is 0 for even positions, so rows 0, 2 and 4 get the pink background and
            // rows 1, 3 and 5 get white. Both branches set a colour so that recycled rows never
            // keep the wrong shade.
            if ((position & 1) == 0)
                mBinding.llHistoryTraining.setBackgroundResource(R.color.pink_bg);
            else
                mBinding.llHistoryTraining.setBackgroundResource(R.color.white);

        }


    }
}
