// Stand-in for android.arch.paging's AsyncPagedListDiffer: holds the current PagedList and, when a
// new one is submitted, reports the difference to the update callback (computed at once, on the
// calling thread).
package android.arch.paging;

import android.support.v7.recyclerview.extensions.AsyncDifferConfig;
import android.support.v7.util.AdapterListUpdateCallback;
import android.support.v7.util.DiffUtil;
import android.support.v7.util.ListUpdateCallback;
import android.support.v7.widget.RecyclerView;

public class AsyncPagedListDiffer<T> {
    private final ListUpdateCallback mUpdateCallback;
    private final DiffUtil.ItemCallback<T> mDiffCallback;
    private PagedList<T> mList;

    public AsyncPagedListDiffer(RecyclerView.Adapter adapter, DiffUtil.ItemCallback<T> diffCallback) {
        mUpdateCallback = new AdapterListUpdateCallback(adapter);
        mDiffCallback = diffCallback;
    }

    public AsyncPagedListDiffer(ListUpdateCallback listUpdateCallback, AsyncDifferConfig<T> config) {
        mUpdateCallback = listUpdateCallback;
        mDiffCallback = config.getDiffCallback();
    }

    public T getItem(int index) {
        // The library's getItem also calls loadAround on the list to trigger paging. This stub
        // only reads the item, so no further pages load from here.
        return mList.get(index);
    }

    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public PagedList<T> getCurrentList() {
        return mList;
    }

    public void submitList(final PagedList<T> pagedList) {
        final PagedList<T> old = mList;
        if (pagedList == old) {
            return;
        }
        mList = pagedList;
        if (old == null) {
            mUpdateCallback.onInserted(0, pagedList.size());
        } else if (pagedList == null) {
            mUpdateCallback.onRemoved(0, old.size());
        } else {
            DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return old.size();
                }

                @Override
                public int getNewListSize() {
                    return pagedList.size();
                }

                @Override
                public boolean areItemsTheSame(int oldPos, int newPos) {
                    return mDiffCallback.areItemsTheSame(old.get(oldPos), pagedList.get(newPos));
                }

                @Override
                public boolean areContentsTheSame(int oldPos, int newPos) {
                    return mDiffCallback.areContentsTheSame(old.get(oldPos), pagedList.get(newPos));
                }
            }).dispatchUpdatesTo(mUpdateCallback);
        }
    }
}
