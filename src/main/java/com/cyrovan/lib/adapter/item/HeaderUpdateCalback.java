/*
 * Adapts ListUpdateCallback events, as DiffUtil dispatches them, into notify calls on a
 * PageAndHeaderAdapter, keeping count and payload unchanged.
 */
package com.cyrovan.lib.adapter.item;

import android.support.v7.util.ListUpdateCallback;

import com.cyrovan.lib.adapter.PageAndHeaderAdapter;

/**
 * Forwards list updates for the regular data to the adapter, shifting all positions
 * past the headers.
 */
public class HeaderUpdateCalback implements ListUpdateCallback {

    private PageAndHeaderAdapter mAdapter;

    public HeaderUpdateCalback(PageAndHeaderAdapter pageAdapter) {
        mAdapter = pageAdapter;
    }

    @Override
    public void onInserted(int position, int count) {
        mAdapter.notifyItemRangeInserted(getPosition(position), count);
    }

    @Override
    public void onRemoved(int position, int count) {
        mAdapter.notifyItemRangeRemoved(getPosition(position), count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // Both ends shift by the same header count, so a move between data rows stays among data
        // rows.
        mAdapter.notifyItemMoved(getPosition(fromPosition), getPosition(toPosition));
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        mAdapter.notifyItemRangeChanged(getPosition(position), count, payload);
    }
    
    /**
     * Reads the header count on each call, so headers added after construction are counted; e.g.
     * with 3 headers, data position 0 becomes adapter position 3.
     */
    public int getPosition(int position){
        return mAdapter.getHeaderSize() + position;
    }
}
