/*
 * Lists handbook entries, one row per DearCareHtmlBean, bound into the layout with setBean. A tap
 * on a row calls handbookClick on the listener set through setItemListener, passing the bean and
 * row position. With no listener set, the tap is ignored. It uses its own listener interface
 * rather than the base adapter's listener field.
 */
package com.cyrovan.mmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewAdapter;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewHolder;
import com.cyrovan.mmk.bean.DearCareHtmlBean;
import com.cyrovan.mmk.databinding.ItemDearcareUseBookBinding;
import com.cyrovan.mmk.utils.PerfectClickListener;

public class HandbookAdapter extends BaseRecyclerViewAdapter<DearCareHtmlBean> {
    private MyItemOnClickListener mListener;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_dearcare_use_book);
    }

    public void setItemListener(MyItemOnClickListener listener) {
        mListener = listener;
    }

    /**
     * Single callback for a row tap; position is the one captured when the row was last bound.
     */
    public interface MyItemOnClickListener {
        void handbookClick(DearCareHtmlBean bean, int position);
    }

    //***************************************************ViewHolder***************************************************//
    private class ViewHolder extends BaseRecyclerViewHolder<DearCareHtmlBean, ItemDearcareUseBookBinding> {
        public Context mContext;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            mContext = parent.getContext();
        }

        @Override
        public void onBindViewHolder(final DearCareHtmlBean handbookBean, final int position) {

            if (handbookBean != null)
                mBinding.setBean(handbookBean);

            // The handler is set even when the bean is null, in which case handbookClick receives
            // null.
            mBinding.llHandBookItem.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mListener != null)
                        mListener.handbookClick(handbookBean, position);
                }
            });
        }


    }
}
