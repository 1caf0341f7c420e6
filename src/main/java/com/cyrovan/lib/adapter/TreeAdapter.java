/*
 * Shows a two-level list in which each DataTree adds a group row followed by one row per sub item,
 * flattened into adapter positions on each call. getItemByPositon turns a position into a view
 * type (0 for group, 1 for sub) plus group and sub indexes. getItemViewType, getItem and the click
 * listeners all rely on it. Child rows get click and long-click listeners as they attach, and
 * these report the position and resolved item to the registered listener.
 */
package com.cyrovan.lib.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.databinding.library.baseAdapters.BR;
import com.cyrovan.lib.adapter.item.DataTree;
import com.cyrovan.lib.adapter.item.HeaderItem;
import com.cyrovan.lib.adapter.item.ItemStatus;

import java.util.ArrayList;
import java.util.List;

public class TreeAdapter<K, V> extends RecyclerView.Adapter {
    private List<DataTree<K, V>> mItems = new ArrayList<>();
    //    GROUP 布局文件
    private int mGroupLayout;
    //    SUB 子布局文件
    private int mSubLayout;
    /**
     * Set while attached; the click listeners use it to turn a view into its adapter position.
     */
    private RecyclerView mRecyclerView;
    private HeaderItem.OnItemClickListener mOnItemClickListener;

    public TreeAdapter(int groupLayout, int subLayout) {
        this.mGroupLayout = groupLayout;
        this.mSubLayout = subLayout;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding viewDataBinding = null;
        // View type 0 inflates the group layout and 1 the sub layout; getItemByPositon sets no
        // other type on any of its paths.
        if (viewType == 0)
            viewDataBinding = DataBindingUtil.inflate(inflater, mGroupLayout, parent, false);
        else if (viewType == 1)
            viewDataBinding = DataBindingUtil.inflate(inflater, mSubLayout, parent, false);
        return new BindingViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Every row, group or sub, is bound to the library's viewModel variable.
        binding.setVariable(BR.viewModel, getItem(position));
        binding.executePendingBindings();
    }

    /**
     * Returns the group item or the indexed sub item; the final null is not reached, since every
     * path of getItemByPositon sets type 0 or 1.
     */
    public Object getItem(int position) {
        ItemStatus itemByPositon = getItemByPositon(position);
        if (itemByPositon.getViewType() == 0) {
            return mItems.get(itemByPositon.getGroupIndex()).getGroupItem();
        } else if (itemByPositon.getViewType() == 1) {
            return mItems.get(itemByPositon.getGroupIndex()).getSubItems().get(itemByPositon.getSubIndex());
        }
        return null;
    }

    //    项目点击事件监听
    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mRecyclerView.addOnChildAttachStateChangeListener(mChildAttachListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnChildAttachStateChangeListener(mChildAttachListener);
        if (mRecyclerView == recyclerView) {
            mRecyclerView = null;
        }
    }

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Listeners are set on each child as it attaches, replacing any click listeners
            // already on the row's root view.
            view.setOnClickListener(mOnClickListener);
            view.setOnLongClickListener(mOnLongClickListener);
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
        }
    };

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // getAdapterPosition is NO_POSITION while the row is being removed or the data changed
            // without a layout pass; such clicks are dropped.
            int position = mRecyclerView.getChildViewHolder(view).getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, getItem(position));
            }
        }
    };

    private View.OnLongClickListener mOnLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            int position = mRecyclerView.getChildViewHolder(view).getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return false;
            }
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemLongClick(position, getItem(position));
            }
            // Returning false leaves the long press unconsumed, so the click listener can still
            // fire when the press ends.
            return false;
        }
    };

    @Override
    public int getItemCount() {
        if (mItems == null || mItems.size() == 0)
            return 0;
        // One row per group plus one per sub item; groups with 2 subs and with null subs give 1 +
        // 2 + 1 = 4 rows.
        int count = 0;
        for (DataTree<K, V> item : mItems) {
            count++;
            if (item.getSubItems() == null) {
                continue;
            }
            for (V inItem : item.getSubItems()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemByPositon(position).getViewType();
    }

    //    判断这个position属于GROUP 还是 SUB
    public ItemStatus getItemByPositon(int position) {
        // j tracks the position of group i's row. With groups A (2 subs) and B (1 sub), the rows
        // are A=0, A's subs=1 and 2, B=3 and B's sub=4. For position 2 at i=1, j=3 exceeds it,
        // giving sub 2-(3-2)=1 of group 0.
        ItemStatus status = new ItemStatus();
        int i = 0;
        int j = 0;
        for (; i < mItems.size(); i++) {
            DataTree<K, V> item = mItems.get(i);
            if (j == position) {
                status.setViewType(0);
                status.setGroupIndex(i);
                break;
            } else if (j > position) {
                status.setViewType(1);
                status.setGroupIndex(i - 1);
                // Group i - 1 holds this sub row, so its sub items are non-null here.
                status.setSubIndex(position - (j - mItems.get(i - 1).getSubItems().size()));
                break;
            } else {
                j++;
                if (item.getSubItems() != null)
                    j += item.getSubItems().size();
            }
        }
//           遍历结束都没有找到
        if (i >= mItems.size()) {
            // Positions among the last group's subs land here: for position 4, j ends at 5 with
            // i=2, giving sub 4-(5-1)=0 of group 1.
            status.setViewType(1);
            status.setGroupIndex(i - 1);
            status.setSubIndex(position - (j - mItems.get(i - 1).getSubItems().size()));
        }
        return status;
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
        }
    }

    public void addDataTree(DataTree<K, V> item) {
        // Groups equal to one already present are ignored; otherwise the group is appended and the
        // whole list refreshed.
        if (mItems.contains(item)) {
            return;
        }
        mItems.add(item);
        notifyDataSetChanged();
    }

    public void setDataTrees(List<DataTree<K, V>> items) {
        // Replaces the list without notifying the adapter, so a refresh has to be triggered
        // separately.
        mItems = items;
    }


    public void setOnItemClickListener(HeaderItem.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
