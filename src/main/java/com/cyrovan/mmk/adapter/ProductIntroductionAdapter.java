/*
 * Lists product introduction entries, binding each DearCareHtmlBean into the product introduction
 * item layout and sending taps on the row container to a MyItemOnClickListener set by the host.
 * The listener is looked up at tap time, so setting it after the list is shown still takes effect.
 */
package com.cyrovan.mmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewAdapter;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewHolder;
import com.cyrovan.mmk.bean.DearCareHtmlBean;
import com.cyrovan.mmk.databinding.ItemDearcareProductIntroductionBinding;
import com.cyrovan.mmk.utils.PerfectClickListener;

public class ProductIntroductionAdapter extends BaseRecyclerViewAdapter<DearCareHtmlBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_dearcare_product_introduction);
    }

    /**
     * Null until setItemListener is called; while it is null, taps are ignored.
     */
    private MyItemOnClickListener mListener;

    private class ViewHolder extends BaseRecyclerViewHolder<DearCareHtmlBean, ItemDearcareProductIntroductionBinding> {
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

            mBinding.llProductItem.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mListener != null) {
                        mListener.productIntroductionClick(projectBean, position);
                    }
                }
            });
        }
    }

    /**
     * 回调
     */
    public interface MyItemOnClickListener {
        void productIntroductionClick(DearCareHtmlBean htmlBean, int position);
    }

    public void setItemListener(MyItemOnClickListener listener) {
        this.mListener = listener;
    }
}
