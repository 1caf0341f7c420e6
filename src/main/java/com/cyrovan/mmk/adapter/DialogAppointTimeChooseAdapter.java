/*
 * Shows appointment time options in a dialog list, one row per AppointmentTimeBean. Each row
 * displays the bean's days text, and shows a check icon only when the bean is selected. A tap on
 * the row is passed, with the bean and its position, to the listener held by the base adapter.
 * Selection state lives in the beans themselves, so the check moves only when their selected flag
 * changes and the rows are rebound.
 */
package com.cyrovan.mmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewAdapter;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewHolder;
import com.cyrovan.mmk.bean.AppointmentTimeBean;
import com.cyrovan.mmk.databinding.ItemDialogChooseAppointTimeBinding;
import com.cyrovan.mmk.utils.PerfectClickListener;

public class DialogAppointTimeChooseAdapter extends BaseRecyclerViewAdapter<AppointmentTimeBean> {


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_dialog_choose_appoint_time);
    }


    //***************************************************ViewHolder***************************************************//
    private class ViewHolder extends BaseRecyclerViewHolder<AppointmentTimeBean, ItemDialogChooseAppointTimeBinding> {
        public Context mContext;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            mContext = parent.getContext();
        }

        @Override
        public void onBindViewHolder(final AppointmentTimeBean bean, final int position) {
            if (bean != null) {
                mBinding.tvAppointTime.setText(bean.getDays());
                // Resource 0 clears the background, which is needed because a recycled holder may
                // still carry the check from another row.
                if (bean.isSelect())
                    mBinding.ivAppointTimeStatus.setBackgroundResource(R.mipmap.right_red_icon);
                else
                    mBinding.ivAppointTimeStatus.setBackgroundResource(0);
            }

            mBinding.rlAppointTimeChoose.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (listener != null)
                        listener.onClick(bean, position);
                }
            });

        }


    }
}
