/*
 * Runs a page carousel: the pages live in mPages, a ViewPager from the banner3 layout shows them
 * through PageAdapter, and a main-thread timer steps one page forward after each delay. Callers
 * chain the setters and then call start, which installs a fresh adapter, fills the dots and arms
 * the timer; the style is read only there. Each step goes through setCurrentPosition, which rearms
 * the timer, so the play loop keeps itself going. A touch pauses the timer until it ends, and
 * detaching cancels it. Page events from the pager move the dots and are then passed to the
 * caller's listener.
 */
package com.cyrovan.lib.view.banner;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyrovan.lib.R;
import com.cyrovan.lib.databinding.Banner3Binding;

import java.util.ArrayList;
import java.util.List;

/**
 * Carousel of CustomData pages made by a CustomViewHolder2, stepped by auto play or by
 * setCurrentPosition. Style NOT_INDICATOR hides the built-in dots, for callers that draw their
 * own from the page change listener.
 */
public class Banner3 extends FrameLayout {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;

    private final Banner3Binding mBinding;
    /**
     * Filled by setPages as a copy, so later changes to the caller's list don't reach the pager;
     * PageAdapter reads it on every call.
     */
    private final List<CustomData> mPages = new ArrayList<>();
    private CustomViewHolder2 mViewHolder = new CustomViewHolder2();
    private int mBannerStyle = CIRCLE_INDICATOR;
    /**
     * Milliseconds, handed to postDelayed; the default is 2 seconds.
     */
    private int mDelayTime = 2000;
    private boolean mAutoPlay = true;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    /**
     * Bound to the main looper, so the play task always runs on the UI thread, where the pager may
     * be changed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * One auto play step; the step's restartPlay posts this task again. With auto play off or
     * fewer than two pages it returns without reposting, so play stops until the next restartPlay.
     */
    private final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            if (mAutoPlay && mPages.size() > 1) {
                setCurrentPosition(true);
            }
        }
    };

    public Banner3(Context context) {
        this(context, null);
    }

    public Banner3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.banner3, this, true);
        // Registered once; the caller's listener sits behind it, so setOnPageChangeListener can
        // swap or clear it without touching the pager.
        mBinding.bannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Dots are updated first, even when no caller listener is set.
                Banner.selectDot(mBinding.bannerIndicator, position);
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public Banner3 setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public Banner3 setPages(List<CustomData> pages, CustomViewHolder2 viewHolder) {
        mPages.clear();
        // A null list leaves the banner with no pages.
        if (pages != null) {
            mPages.addAll(pages);
        }
        // Used by PageAdapter each time a page view is made.
        mViewHolder = viewHolder;
        return this;
    }

    public Banner3 setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    public Banner3 setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    /**
     * Replaces the listener set before; positions run from 0 to the page count - 1.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // null is allowed; every forward checks for it.
        mOnPageChangeListener = listener;
    }

    /**
     * Steps to the next (true) or previous (false) page, wrapping at the ends, and restarts the
     * auto play delay.
     */
    public void setCurrentPosition(boolean next) {
        int count = mPages.size();
        // With no pages there is nothing to move to. Example with 3 pages: next from 2 gives (2 +
        // 1) % 3 = 0, previous from 0 gives (0 - 1 + 3) % 3 = 2.
        if (count > 0) {
            int current = mBinding.bannerViewPager.getCurrentItem();
            mBinding.bannerViewPager.setCurrentItem(next ? (current + 1) % count : (current - 1 + count) % count);
        }
        // Runs even with no pages; the play task then does nothing.
        restartPlay();
    }

    /**
     * Shows the pages set so far from the first one and starts auto play.
     */
    public void start() {
        mBinding.bannerViewPager.setAdapter(new PageAdapter());
        // NOT_INDICATOR asks for zero dots; any other style gets one dot per page.
        Banner.fillDots(mBinding.bannerIndicator, mBannerStyle == NOT_INDICATOR ? 0 : mPages.size());
        Banner.selectDot(mBinding.bannerIndicator, 0);
        restartPlay();
    }

    private void restartPlay() {
        // Removing first keeps at most one pending step, and the full delay counts from the latest
        // call.
        mHandler.removeCallbacks(mPlayTask);
        mHandler.postDelayed(mPlayTask, mDelayTime);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // The press pauses play and the release or cancel starts a full new delay, so no page
        // change lands in the middle of a drag.
        if (action == MotionEvent.ACTION_DOWN) {
            mHandler.removeCallbacks(mPlayTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartPlay();
        }
        // The event still reaches the pager, so swiping works as usual.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nothing rearms play on reattach until start, setCurrentPosition or a finished touch.
        mHandler.removeCallbacks(mPlayTask);
        super.onDetachedFromWindow();
    }

    /**
     * Each page view is the key object for its position, which is why isViewFromObject compares
     * identity.
     */
    private class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is made from mViewHolder for every page the pager instantiates; position
            // runs from 0 to the page count - 1.
            View view = mViewHolder.createView(container, mPages.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the view instantiateItem returned for this position.
            container.removeView((View) object);
        }
    }
}
