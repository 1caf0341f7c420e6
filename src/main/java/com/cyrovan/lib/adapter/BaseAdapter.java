/*
 * RecyclerView adapter that inflates one data-binding layout per row and binds each item to a
 * single binding variable. ItemViewArg supplies the layout and the variable id. getItemViewType
 * calls its select with each position and item before reading the layout id. When the list is an
 * ObservableList, changes arrive through a callback that holds the adapter weakly and turns each
 * change into the matching notify call.
 */
package com.cyrovan.lib.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyrovan.lib.collections.ItemViewArg;
import com.cyrovan.lib.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.List;

// 单个布局 adapter 封装
public class BaseAdapter<T> extends RecyclerView.Adapter {
    protected List<T> mItems;
    protected LayoutInflater mInflater;
    /**
     * Read for every row, after getItemViewType has passed that row to its select.
     */
    protected ItemViewArg mItemViewArg;


    public BaseAdapter(ItemViewArg arg) {
        this.mItemViewArg = arg;
    }

    /**
     * Registered only while attached; holding the adapter through a WeakReference keeps the
     * observed list from keeping the adapter alive.
     */
    protected final WeakReferenceOnListChangedCallback<T> callback =
            new WeakReferenceOnListChangedCallback<>(this);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for later rows.
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }
        // Uses the ItemViewArg's current layout rather than viewType; RecyclerView asks
        // getItemViewType for a position before creating its holder, so select has just run.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mInflater, mItemViewArg.layoutRes(), parent, false);
        return new BindingViewHolder(viewDataBinding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        boolean result = binding.setVariable(mItemViewArg.bindingVariable(), getItem(position));
        // setVariable returns false when the layout declares no variable with that id; that case
        // goes to Utils.throwMissingVariable with the layout for context.
        if (!result) {
            Utils.throwMissingVariable(binding, mItemViewArg.bindingVariable(), mItemViewArg.layoutRes());
        }
        // The item is also stored as the root view's tag so it can be read back from the view
        // alone.
        binding.getRoot().setTag(getItem(position));
        // Applies the binding now instead of on the next frame, so the row is measured with the
        // new item's data.
        binding.executePendingBindings();
    }

    /**
     * Only stores the reference, with no notify call. A list set after attachment is not observed,
     * because registration happens in onAttachedToRecyclerView.
     */
    public void setItems(List<T> items) {
        this.mItems = items;
    }

    protected T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the layout resource id itself.
        mItemViewArg.select(position, getItem(position));
        return mItemViewArg.layoutRes();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null && mItems != null) {
            if (mItems instanceof ObservableList)
                ((ObservableList) mItems).addOnListChangedCallback(callback);
        }

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null && mItems != null) {
            if (mItems instanceof ObservableList) {
                ((ObservableList) mItems).removeOnListChangedCallback(callback);
            }
        }
    }

    //  ObservableList 数据监听封装
    private static class WeakReferenceOnListChangedCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {

        final WeakReference<BaseAdapter<T>> adapterRef;

        WeakReferenceOnListChangedCallback(BaseAdapter<T> adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onChanged(ObservableList sender) {
            BaseAdapter<T> adapter = adapterRef.get();
            // Each callback first checks the weak reference; once the adapter has been collected,
            // changes are ignored.
            if (adapter == null) {
                return;
            }
            Utils.ensureChangeOnMainThread();
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            BaseAdapter<T> adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            Utils.ensureChangeOnMainThread();
            adapter.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            BaseAdapter<T> adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            Utils.ensureChangeOnMainThread();
            adapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition,
                                     int itemCount) {
            BaseAdapter<T> adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            Utils.ensureChangeOnMainThread();
            // Moves are reported one item at a time with matching offsets: from 2 to 5 with count
            // 2 gives moves 2 to 5 and 3 to 6.
            for (int i = 0; i < itemCount; i++) {
                adapter.notifyItemMoved(fromPosition + i, toPosition + i);
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            BaseAdapter<T> adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            Utils.ensureChangeOnMainThread();
            adapter.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    protected static class BindingViewHolder extends RecyclerView.ViewHolder {
        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
        }
    }


}
