/*
 * Lists assessment history records with an optional multi-select mode. The selectPosition flag
 * switches modes: 1 shows a checkbox on each row and sends taps to onCheckClick, while any other
 * value hides it, clears each bound model's check flag and sends taps to onClick. Checked models
 * are gathered in checkList through putModel and removeModel, which the host calls, and
 * setSelectPosition(0) empties that list and rebinds every row.
 */
package com.cyrovan.mmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewAdapter;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewHolder;
import com.cyrovan.mmk.databinding.ItemHistoryList2Binding;
import com.cyrovan.mmk.model.RecordListModel;
import com.cyrovan.mmk.utils.PerfectClickListener;
import com.cyrovan.mmk.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordPdjAssessmentItemAdapter extends BaseRecyclerViewAdapter<RecordListModel> {

    /**
     * A mode flag rather than an index: only 1 means multi-select. It is public, so a direct write
     * skips the list clear and the refresh that setSelectPosition does.
     */
    public int selectPosition = 0;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;

        if (selectPosition == 0) {
            clearModelList();
        }
        // The full refresh makes every visible row rebind, so checkboxes appear or disappear and,
        // outside mode 1, check flags are reset at once.
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_history_list_2);
    }

    /**
     * Models the user has checked; putModel does no duplicate check, and removeModel removes only
     * the first element equal to the argument.
     */
    private List<RecordListModel> checkList = new ArrayList<>();

    public void putModel(RecordListModel model) {
        checkList.add(model);
    }

    public void removeModel(RecordListModel model) {
        checkList.remove(model);
    }

    /**
     * Returns the list itself, not a copy, so changes made by the caller alter the adapter's
     * selection.
     */
    public List<RecordListModel> getModelList() {
        return checkList;
    }

    public void clearModelList() {
        checkList.clear();
    }

    private MyItemOnClickListener mListener;

    private class ViewHolder extends BaseRecyclerViewHolder<RecordListModel, ItemHistoryList2Binding> {
        public Context mContext;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            mContext = parent.getContext();
        }

        @Override
        public void onBindViewHolder(final RecordListModel projectBean, final int position) {

            try {

                if (projectBean != null) {
                    mBinding.setBean(projectBean);
                    if (projectBean.getDetails() != null) {
                        // Shows the lower of the two ranks: for rank_i 3 and rank_ii 2 the text
                        // gets getResult2(2), and when they are equal rank_ii is used, which is
                        // the same value. Without details it falls back to getResult2(0).
                        if (projectBean.getDetails().getRank_i() >= projectBean.getDetails().getRank_ii()) {
                            mBinding.tvTrainingResult.setText(mContext.getString(R.string.result) + StringUtils.getInstance().getResult2(projectBean.getDetails().getRank_ii()));
                        } else {
                            mBinding.tvTrainingResult.setText(mContext.getString(R.string.result)  + StringUtils.getInstance().getResult2(projectBean.getDetails().getRank_i()));
                        }
                    } else {
                        mBinding.tvTrainingResult.setText(mContext.getString(R.string.result) + StringUtils.getInstance().getResult2(0));
                    }
                }

                //选择背景色
                if (position % 2 == 0) {
                    mBinding.rlItemHistoryList2.setBackgroundResource(R.color.pink_bg);
                } else {
                    mBinding.rlItemHistoryList2.setBackgroundResource(R.color.white);
                }

                //判断是否显示多选框
                if (selectPosition == 1) {
                    mBinding.checkbox.setVisibility(View.VISIBLE);
                } else {
                    mBinding.checkbox.setVisibility(View.GONE);
                    //恢复初始状态
                    projectBean.setCheck(false);
                }

                mBinding.rlItemHistoryList2.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (mListener != null) {
                            if (selectPosition == 1) {
                                mListener.onCheckClick(projectBean, position);
                            } else {
                                mListener.onClick(projectBean, position);
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 回调
     */
    public interface MyItemOnClickListener {
        void onClick(RecordListModel historyTraining, int position);

        void onCheckClick(RecordListModel historyTraining, int position);
    }

    public void setItemListener(MyItemOnClickListener listener) {
        this.mListener = listener;
    }
}
