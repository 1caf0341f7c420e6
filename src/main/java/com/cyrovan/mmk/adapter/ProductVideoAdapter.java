/*
 * Lists product video entries: each DearCareHtmlBean is bound into the video item layout, and a
 * tap on the row container calls productVideoClick on the listener set through setItemListener,
 * with the bean and its position.
 */
package com.cyrovan.mmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewAdapter;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewHolder;
import com.cyrovan.mmk.bean.DearCareHtmlBean;
import com.cyrovan.mmk.databinding.ItemDearcareVideoBinding;
import com.cyrovan.mmk.utils.PerfectClickListener;

public class ProductVideoAdapter extends BaseRecyclerViewAdapter<DearCareHtmlBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_dearcare_video);
    }

    /**
     * Read when a tap happens, not when the row is bound, so a listener set later applies to rows
     * already on screen; while it is null, taps do nothing.
     */
    private MyItemOnClickListener mListener;

    private class ViewHolder extends BaseRecyclerViewHolder<DearCareHtmlBean, ItemDearcareVideoBinding> {
        public Context mContext;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            mContext = parent.getContext();
        }

        @Override
        public void onBindViewHolder(final DearCareHtmlBean projectBean, final int position) {

            if (projectBean != null) {
                mBinding.setBean(projectBean);
            }

            mBinding.llProductVideoItem.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mListener != null) {
                        mListener.productVideoClick(projectBean, position);
                    }
                }
            });
        }
    }

    /**
     * 回调
     */
    public interface MyItemOnClickListener {
        void productVideoClick(DearCareHtmlBean htmlBean, int position);
    }

    public void setItemListener(MyItemOnClickListener listener) {
        this.mListener = listener;
    }
}
