/*
 * Builds, in setAdapter, a scroll view holding the title row with the indicator stacked on top of
 * it; every other method returns early until that has happened. After each layout the title bounds
 * are measured into mPositions and passed to the indicator, then titles, indicator and scroll are
 * settled on mCurrentIndex. During a scroll onPageScrolled updates all three from the pager's
 * position and offset; onPageSelected and the idle state mark the final selection.
 */
package com.cyrovan.lib.view.magicIndicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.cyrovan.lib.view.magicIndicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.cyrovan.lib.view.magicIndicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cyrovan.lib.view.magicIndicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles from a CommonNavigatorAdapter with the indicator drawn over it. The titles
 * share the width when they fit and scroll sideways when they don't; the current one is kept in
 * view. Page events come from MagicIndicator.
 */
public class CommonNavigator extends FrameLayout {
    /**
     * Kept only for setAdapter; titles and indicator are not asked for again later.
     */
    private CommonNavigatorAdapter mAdapter;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    /**
     * Title bounds relative to mTitleContainer; filled in onLayout and passed to the indicator as
     * this same list.
     */
    private final List<Rect> mPositions = new ArrayList<>();
    /**
     * May be set before setAdapter, through onPageSelected, and is clamped once the titles exist.
     */
    private int mCurrentIndex;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        removeAllViews();
        Context context = getContext();
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        // Stretches the content to the scroll view's width, so a few titles fill the whole row.
        mScrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        content.addView(mTitleContainer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The adapter's titles must be Views; they are cast both here and to IPagerTitleView in
        // the event methods.
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(context, i);
            // Weight 1 spreads any spare width evenly over the titles when they fit.
            mTitleContainer.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        // Added after the titles, so it is drawn over them; both fill content from its origin, so
        // title bounds are also indicator coordinates.
        mIndicator = adapter.getIndicator(context);
        if (mIndicator != null) {
            content.addView((View) mIndicator, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mScrollView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Keeps the index inside the new title count: an index of 5 with 3 titles becomes 2, and
        // any index becomes 0 with no titles.
        mCurrentIndex = Math.min(mCurrentIndex, Math.max(adapter.getCount() - 1, 0));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        // Bounds are only known after layout, so they are measured again on every pass.
        mPositions.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View title = mTitleContainer.getChildAt(i);
            mPositions.add(new Rect(title.getLeft(), title.getTop(), title.getRight(), title.getBottom()));
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositions);
        }
        // Puts titles, indicator and scroll exactly on the current page once positions are known.
        onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTitleContainer == null) {
            return;
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // position is the page at the left and positionOffset how far the pager has moved toward
        // the next one.
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) mTitleContainer.getChildAt(i);
            if (i == position) {
                // Selection changes half way: at offset 0.3 this title stays selected; at 0.7 the
                // next one, below, takes over.
                markSelected(title, i, count, positionOffset < 0.5f);
                title.onLeave(i, count, positionOffset);
            } else if (i == position + 1) {
                markSelected(title, i, count, positionOffset >= 0.5f);
                title.onEnter(i, count, positionOffset);
            } else {
                title.onDeselected(i, count);
            }
        }
        // Skipped before the first layout, when there are no bounds yet.
        if (position >= 0 && position < mPositions.size()) {
            Rect current = mPositions.get(position);
            // On the last page next is the same title, so the scroll stays put.
            Rect next = mPositions.get(Math.min(position + 1, mPositions.size() - 1));
            float centerX = current.centerX() + (next.centerX() - current.centerX()) * positionOffset;
            // Centers the point between the two titles: centers 100 and 300 at offset 0.25 give
            // 150, and a width of 200 scrolls to 50; the scroll view keeps the value within its
            // range.
            mScrollView.scrollTo((int) (centerX - getWidth() / 2f), 0);
        }
    }

    public void onPageSelected(int position) {
        // Stored before the check so it is kept for when the titles are built.
        mCurrentIndex = position;
        if (mTitleContainer == null) {
            return;
        }
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            markSelected((IPagerTitleView) mTitleContainer.getChildAt(i), i, count, i == position);
        }
    }

    /**
     * Once the pager settles, titles and indicator are put exactly on the current page.
     */
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // Offset 0 gives the current title the selected state and moves the line fully under
            // it; onPageSelected then marks every other title unselected.
            onPageScrolled(mCurrentIndex, 0, 0);
            onPageSelected(mCurrentIndex);
        }
    }

    private static void markSelected(IPagerTitleView title, int index, int count, boolean selected) {
        if (selected) {
            title.onSelected(index, count);
        } else {
            title.onDeselected(index, count);
        }
    }
}
