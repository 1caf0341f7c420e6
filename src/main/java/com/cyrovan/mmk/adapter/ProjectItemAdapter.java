/*
 * Shows project tiles: each ProjectBean is bound to the project item layout, its icon is resolved
 * from a mipmap resource name, and a row tap is sent with the bean and position to the click
 * listener inherited from the base adapter.
 */
package com.cyrovan.mmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewAdapter;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewHolder;
import com.cyrovan.mmk.bean.ProjectBean;
import com.cyrovan.mmk.databinding.ItemProjectBinding;
import com.cyrovan.mmk.utils.ImgLoadUtil;
import com.cyrovan.mmk.utils.PerfectClickListener;

public class ProjectItemAdapter extends BaseRecyclerViewAdapter<ProjectBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_project);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ProjectBean, ItemProjectBinding> {
        public Context mContext;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            mContext = parent.getContext();
        }

        @Override
        public void onBindViewHolder(final ProjectBean projectBean, final int position) {

            if (projectBean != null) {
                mBinding.setViewModel(projectBean);
            }

            //图标
            int imgIcon = mContext.getResources().getIdentifier(projectBean.getImageUrl(), "mipmap", "com.cyrovan.mmk");
            ImgLoadUtil.displayEspImage(mContext.getResources().getDrawable(imgIcon), mBinding.ivProjectIcon, 0);

            //项目事件
            mBinding.llProjectItem.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (listener != null) {
                        listener.onClick(projectBean, position);
                    }
                }
            });

        }
    }

}
