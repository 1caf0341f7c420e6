/*
 * Draws the current section header over the top of the list after the rows. onDrawOver walks back
 * from the first child's adapter position to the nearest header row, takes a view bound to it from
 * getHeader, and lifts it when the next header row comes within one header height of the top. A
 * data observer clears getHeader's cached position on every adapter change.
 */
package com.cyrovan.mmk.adapter.stickyheader;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Pins the header of the section at the top of the list over the rows; the next section's
 * header pushes it up as it arrives. Header rows are those of the given view type.
 */
public class StickyHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final int mHeaderType;
    private RecyclerView.ViewHolder mHeader;
    private int mHeaderPosition = RecyclerView.NO_POSITION;
    private RecyclerView.Adapter mAdapter;
    /**
     * Every change notice clears the cached position, since that row may now hold other data; the
     * next draw rebinds.
     */
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            mHeaderPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mHeaderPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mHeaderPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mHeaderPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mHeaderPosition = RecyclerView.NO_POSITION;
        }
    };

    public StickyHeaderItemDecoration(Context context, int headerType) {
        mHeaderType = headerType;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        View top = parent.getChildAt(0);
        int position = top == null ? RecyclerView.NO_POSITION : parent.getChildAdapterPosition(top);
        if (adapter == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = position;
        // Rows 5 to 9 visible with the last header at row 3: headerPosition ends at 3. No header
        // at or above the top row leaves nothing to draw.
        while (headerPosition >= 0 && adapter.getItemViewType(headerPosition) != mHeaderType) {
            headerPosition--;
        }
        if (headerPosition < 0) {
            return;
        }
        View header = getHeader(parent, adapter, headerPosition);
        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition > headerPosition && childPosition != RecyclerView.NO_POSITION
                    && adapter.getItemViewType(childPosition) == mHeaderType) {
                // Header 48 px tall, next header top at 30: offset is 30 - 48 = -18, so the pinned
                // header rises 18 px and its bottom meets the next header. A top at or below 0, or
                // at least 48, leaves offset 0.
                if (child.getTop() > 0 && child.getTop() < header.getHeight()) {
                    offset = child.getTop() - header.getHeight();
                }
                break;
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), offset);
        header.draw(c);
        c.restore();
    }

    /**
     * One header view is kept and bound again only when another section reaches the top
     * or the adapter's data changes.
     */
    private View getHeader(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        // Moves the observer to the adapter now drawn, so changes there reset the cache.
        if (adapter != mAdapter) {
            if (mAdapter != null) {
                mAdapter.unregisterAdapterDataObserver(mObserver);
            }
            adapter.registerAdapterDataObserver(mObserver);
            mAdapter = adapter;
            mHeaderPosition = RecyclerView.NO_POSITION;
        }
        if (mHeader == null) {
            mHeader = adapter.createViewHolder(parent, mHeaderType);
            mHeaderPosition = RecyclerView.NO_POSITION;
        }
        View view = mHeader.itemView;
        // A width change, such as after a resize, also forces a new bind and measure of the cached
        // view.
        if (mHeaderPosition != position || view.getWidth() != parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight()) {
            adapter.onBindViewHolder(mHeader, position);
            mHeaderPosition = position;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            // Exact width without padding and unbounded height, so the header takes its natural
            // height; it is laid out at 0,0 because the canvas translation places it.
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return view;
    }
}
