/*
 * Lists treatment courses to pick from in a dialog. Each row binds its TreatmentModel to the
 * layout through setModel and hides the divider on the last row. A tap on the row is reported,
 * with its model and position, to the base adapter's listener.
 */
package com.cyrovan.mmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewAdapter;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewHolder;
import com.cyrovan.mmk.databinding.ItemDialogChooseCourseBinding;
import com.cyrovan.mmk.model.TreatmentModel;
import com.cyrovan.mmk.utils.PerfectClickListener;

public class DialogCourseChooseAdapter extends BaseRecyclerViewAdapter<TreatmentModel> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_dialog_choose_course);
    }


    //***************************************************ViewHolder***************************************************//
    private class ViewHolder extends BaseRecyclerViewHolder<TreatmentModel, ItemDialogChooseCourseBinding> {
        public Context mContext;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            mContext = parent.getContext();
        }

        @Override
        public void onBindViewHolder(final TreatmentModel bean, final int position) {
            if (bean != null) {
                mBinding.setModel(bean);
            }

            // The divider is hidden only at index size - 1; e.g. with 4 courses, rows 0 to 2 show
            // it and row 3 does not. Both cases set the visibility so that recycled rows stay
            // correct.
            if (position == getData().size() - 1)
                mBinding.lineView.setVisibility(View.GONE);
            else
                mBinding.lineView.setVisibility(View.VISIBLE);

            mBinding.llCourseChoose.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (listener != null)
                        listener.onClick(bean, position);
                }
            });


        }
    }
}
