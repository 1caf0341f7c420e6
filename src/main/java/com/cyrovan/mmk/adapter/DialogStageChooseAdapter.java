/*
 * Lists stages from PdjxlSwflModel items in a dialog, numbered from 1 by position, with one
 * position marked as chosen. setChoosePosition stores the chosen index and redraws every row. Each
 * row then picks its status icon from whether the stage is open and whether its position equals
 * the stored index. Taps go to the base adapter's listener with the model and position.
 */
package com.cyrovan.mmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewAdapter;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewHolder;
import com.cyrovan.mmk.databinding.ItemDialogChooseStageBinding;
import com.cyrovan.mmk.model.PdjxlSwflModel;
import com.cyrovan.mmk.utils.PerfectClickListener;

public class DialogStageChooseAdapter extends BaseRecyclerViewAdapter<PdjxlSwflModel> {

    /**
     * Index of the chosen row; it starts at 0, so the first row shows as chosen, if open, until
     * setChoosePosition is called.
     */
    private int choosePosition;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_dialog_choose_stage);
    }

    public void setChoosePosition(int position) {
        choosePosition = position;
        notifyDataSetChanged();
    }

    //***************************************************ViewHolder***************************************************//
    private class ViewHolder extends BaseRecyclerViewHolder<PdjxlSwflModel, ItemDialogChooseStageBinding> {
        public Context mContext;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            mContext = parent.getContext();
        }

        @Override
        public void onBindViewHolder(final PdjxlSwflModel bean, final int position) {
            if (bean != null) {

                mBinding.setViewModel(bean);
            }
            // An open stage shows the red check only at the chosen index and otherwise no icon; a
            // stage that is not open always shows the gray password icon.
            if (bean.isOpen()) {
                if (choosePosition == position)
                    mBinding.ivStageStatus.setBackgroundResource(R.mipmap.right_red_icon);
                else
                    mBinding.ivStageStatus.setBackgroundResource(0);
            } else {
                mBinding.ivStageStatus.setBackgroundResource(R.mipmap.password_gray_icon);
            }


            if (position == getData().size() - 1)
                mBinding.lineView.setVisibility(View.GONE);
            else
                mBinding.lineView.setVisibility(View.VISIBLE);

            // The stage number is position + 1, so row 0 reads as stage 1.
            mBinding.tvStage.setText(String.format(mContext.getString(R.string.the_num_stage), position + 1));

            mBinding.llStageChoose.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (listener != null)
                        listener.onClick(bean, position);
                }
            });


        }
    }
}
