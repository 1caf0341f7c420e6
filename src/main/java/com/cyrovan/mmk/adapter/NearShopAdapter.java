/*
 * Lists nearby shops, binding each NearShopModel into its row with setBean. A tap on the row's
 * container calls the base adapter's listener with the model and its position. If no listener is
 * set, nothing happens.
 */
package com.cyrovan.mmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewAdapter;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewHolder;
import com.cyrovan.mmk.databinding.ItemNearShopBinding;
import com.cyrovan.mmk.model.NearShopModel;
import com.cyrovan.mmk.utils.PerfectClickListener;

public class NearShopAdapter extends BaseRecyclerViewAdapter<NearShopModel> {


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_near_shop);
    }


    //***************************************************ViewHolder***************************************************//
    private class ViewHolder extends BaseRecyclerViewHolder<NearShopModel, ItemNearShopBinding> {
        public Context mContext;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            mContext = parent.getContext();
        }

        @Override
        public void onBindViewHolder(final NearShopModel nearShopModel, final int position) {
            if (nearShopModel != null) {
                mBinding.setBean(nearShopModel);
            }
            // The handler is attached even when the model is null, so the listener may then
            // receive null. It is replaced on every bind, so the captured position matches the
            // current row.
            mBinding.rlNearShop.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (listener != null) {
                        listener.onClick(nearShopModel, position);
                    }
                }
            });
        }
    }
}
