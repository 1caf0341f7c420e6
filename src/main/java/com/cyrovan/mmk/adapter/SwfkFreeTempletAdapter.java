/*
 * Lists free-training templates, binding each FreeTrainTempletModel into the template item layout.
 * A tap on the row container calls onClick and a tap on the template name text calls
 * onDownloadClick, both on one MyItemOnClickListener set through setItemListener. The class
 * extends the base adapter without a type argument, so the model type is fixed only by the view
 * holder's generic parameters.
 */
package com.cyrovan.mmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewAdapter;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewHolder;
import com.cyrovan.mmk.databinding.ItemSwfkTempletBinding;
import com.cyrovan.mmk.model.FreeTrainTempletModel;
import com.cyrovan.mmk.utils.PerfectClickListener;

/**
 * 自由训练模板
 */
public class SwfkFreeTempletAdapter extends BaseRecyclerViewAdapter {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_swfk_templet);
    }

    /**
     * 回调
     */
    public interface MyItemOnClickListener {
        void onClick(FreeTrainTempletModel model, int position);

        void onDownloadClick(FreeTrainTempletModel model, int position);
    }

    /**
     * Read at tap time; while it is null, both row and name taps are ignored.
     */
    private MyItemOnClickListener mListener;

    private class ViewHolder extends BaseRecyclerViewHolder<FreeTrainTempletModel, ItemSwfkTempletBinding> {
        public Context mContext;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            mContext = parent.getContext();
        }

        @Override
        public void onBindViewHolder(final FreeTrainTempletModel projectBean, final int position) {

            if (projectBean != null) {
                mBinding.setModel(projectBean);
            }

            //项目事件
            mBinding.rlSwfkTemplet.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mListener != null) {
                        mListener.onClick(projectBean, position);
                    }
                }
            });

            //点击事件
            mBinding.tvTempletName.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mListener != null) {
                        mListener.onDownloadClick(projectBean, position);
                    }
                }
            });

        }
    }

    public void setItemListener(MyItemOnClickListener listener) {
        this.mListener = listener;
    }

}
