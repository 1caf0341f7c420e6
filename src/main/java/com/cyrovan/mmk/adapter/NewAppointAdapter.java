/*
 * Shows appointment entries in a RecyclerView, each row inflated from the rehabilitation
 * reservation layout and bound to a NewAppointModel through data binding. Each bind attaches three
 * click handlers, on the row, the switch and the delete text, which pass the row's model and
 * position to one ViewOnClick set by the host. Clicks are dropped while no callback is set.
 */
package com.cyrovan.mmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewAdapter;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewHolder;
import com.cyrovan.mmk.databinding.ItemRehabilitationReservationBinding;
import com.cyrovan.mmk.model.NewAppointModel;
import com.cyrovan.mmk.utils.PerfectClickListener;

/**
 * 新预约/康复预约适配器
 */
public class NewAppointAdapter extends BaseRecyclerViewAdapter<NewAppointModel> {

    private int mPosition = -1;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_rehabilitation_reservation);
    }

    /**
     * Single receiver for all three row actions; setting a new one replaces the old, and setting
     * null turns the actions off.
     */
    private ViewOnClick mClick;

    /**
     * 列表点击回调
     */
    public interface ViewOnClick {
        void setEditClick(NewAppointModel model, int position);
        void setCheckClick(NewAppointModel model, int position);
        void setDelete(NewAppointModel model, int position);
    }

    public void setOnClickListener(ViewOnClick click) {
        this.mClick = click;
    }

    private void selectPosition(int position) {
        mPosition = position;
    }

    private class ViewHolder extends BaseRecyclerViewHolder<NewAppointModel, ItemRehabilitationReservationBinding> {
        public Context mContext;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            mContext = parent.getContext();
        }

        //初始化控件、添加监听
        @Override
        public void onBindViewHolder(final NewAppointModel projectBean, final int position) {
            if (projectBean != null) {
                mBinding.setViewModel(projectBean);
            }

            //项目事件
            mBinding.rlItemNewAppoint.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mClick != null) {
                        mClick.setEditClick(projectBean, position);
                    }
                }
            });

            //开关事件
            mBinding.switchId.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mClick != null) {
                        mClick.setCheckClick(projectBean, position);
                    }
                }
            });

            //删除事件
            mBinding.tvDelete.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mClick != null) {
                        mClick.setDelete(projectBean, position);
                    }
                }
            });
        }
    }

}
