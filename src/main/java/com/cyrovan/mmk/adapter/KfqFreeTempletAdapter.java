/*
 * Lists free training templates, each row bound from a FreeTrainTempletModel through setModel. Two
 * parts of a row lead to different callbacks: the row container calls onClick and the template
 * name text calls onDownloadClick, both with the model and its position. The callbacks go to the
 * listener set through setItemListener, and while it is null both taps do nothing.
 */
package com.cyrovan.mmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewAdapter;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewHolder;
import com.cyrovan.mmk.databinding.ItemKfqTempletBinding;
import com.cyrovan.mmk.model.FreeTrainTempletModel;
import com.cyrovan.mmk.utils.PerfectClickListener;

public class KfqFreeTempletAdapter extends BaseRecyclerViewAdapter {
    private MyItemOnClickListener mListener;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_kfq_templet);
    }

    public void setItemListener(MyItemOnClickListener listener) {
        mListener = listener;
    }

    /**
     * onClick serves the row as a whole and onDownloadClick serves the name text.
     */
    public interface MyItemOnClickListener {
        void onClick(FreeTrainTempletModel model, int position);

        void onDownloadClick(FreeTrainTempletModel model, int position);
    }

    //***************************************************ViewHolder***************************************************//
    private class ViewHolder extends BaseRecyclerViewHolder<FreeTrainTempletModel, ItemKfqTempletBinding> {
        public Context mContext;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            mContext = parent.getContext();
        }

        @Override
        public void onBindViewHolder(final FreeTrainTempletModel projectBean, final int position) {

            if (projectBean != null)
                mBinding.setModel(projectBean);

            mBinding.rlKfqTemplet.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mListener != null)
                        mListener.onClick(projectBean, position);
                }
            });

            // The name text has its own click listener, so a tap on it reports a download instead
            // of a row click.
            mBinding.tvTempletName.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mListener != null)
                        mListener.onDownloadClick(projectBean, position);
                }
            });

        }


    }
}
