/*
 * Attaches click handling to each child of a RecyclerView when that child attaches to the window.
 * One instance per RecyclerView is kept in the view's tag and found again by addTo. The item
 * listener receives the RecyclerView, the holder's adapter position and the child. Banner children
 * get the banner listener instead, when one is set.
 */
package com.cyrovan.lib.bindingconfig;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyrovan.lib.R;
import com.cyrovan.lib.view.banner.Banner;

public class RecyclerViewItemClickSupport {

    private final RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;
    private Banner.OnBannerClickListener mOnBannerClickListener;
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != mOnItemClickListener) {
                RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while adapter changes
                // are pending, and that value is passed on as is.
                mOnItemClickListener.onItemClick(mRecyclerView, holder.getAdapterPosition(), v);
            }
        }
    };

    private RecyclerView.OnChildAttachStateChangeListener mAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // A Banner child with no banner listener falls through and gets the ordinary item
            // click listener.
            if (view instanceof Banner && null != mOnBannerClickListener) {
                ((Banner) view).setOnBannerClickListener(mOnBannerClickListener);
            } else {
                if (null != mOnClickListener) {
                    view.setOnClickListener(mOnClickListener);
                }
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {

        }
    };

    public RecyclerViewItemClickSupport(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // Storing itself in the tag lets addTo return this same instance later, so only one attach
        // listener is added per RecyclerView.
        mRecyclerView.setTag(R.id.item_click_support, this);
        mRecyclerView.addOnChildAttachStateChangeListener(mAttachListener);
    }

    public static RecyclerViewItemClickSupport addTo(RecyclerView view) {
        RecyclerViewItemClickSupport support = (RecyclerViewItemClickSupport) view.getTag(R.id.item_click_support);
        if (null == support) {
            // The constructor stores the new instance in the view's tag, so nothing more is needed
            // here.
            support = new RecyclerViewItemClickSupport(view);
        }
        return support;
    }

    public RecyclerViewItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    public RecyclerViewItemClickSupport setOnBannerClickListener(Banner.OnBannerClickListener listener) {
        mOnBannerClickListener = listener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView view, int position, View v);
    }

}
