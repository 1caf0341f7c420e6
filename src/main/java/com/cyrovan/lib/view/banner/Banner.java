/*
 * Shows images in a ViewPager inflated from the banner layout, with a dot row and a title line
 * kept in step with the selected page. The builder-style setters only store state. start() builds
 * a fresh adapter and dots from that state and posts mPlayTask to a main-thread handler. The task
 * moves on one page and posts itself again. Each touch, detach or new start removes pending posts
 * first, so at most one is ever queued. Swipes and auto play both reach showPage through the page
 * change listener.
 */
package com.cyrovan.lib.view.banner;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.GradientDrawable;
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrovan.lib.R;
import com.cyrovan.lib.databinding.BannerBinding;
import com.cyrovan.lib.view.loader.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel with dots and an optional title per page. Set images, titles, loader, delay
 * and auto play, then call start(). Pages wrap around while auto playing; a touch pauses play.
 */
public class Banner extends FrameLayout {

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    private final BannerBinding mBinding;
    private final List<Object> mImages = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    private GlideImageLoader mImageLoader = GlideImageLoader.getInstance();
    private OnBannerClickListener mOnBannerClickListener;
    /**
     * Milliseconds between pages, as passed to postDelayed.
     */
    private int mDelayTime = 2000;
    private boolean mAutoPlay = true;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = mImages.size();
            if (mAutoPlay && count > 1) {
                // Wraps around after the last page: with 5 images, page 4 gives (4 + 1) % 5 = 0.
                mBinding.bannerViewPager.setCurrentItem((mBinding.bannerViewPager.getCurrentItem() + 1) % count);
                // Posts again only while auto play is on and there is more than one image; once it
                // stops, a touch release or start() posts it again.
                mHandler.postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the banner layout becomes this FrameLayout's child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.banner, this, true);
        mBinding.bannerViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes and auto play both arrive here, which keeps the dot and title in step.
                showPage(position);
            }
        });
    }

    public Banner setImages(List<?> images) {
        // The items are copied into the banner's own list, so later changes to the caller's list
        // do not reach it; null leaves it empty.
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        mTitles.clear();
        if (titles != null) {
            mTitles.addAll(titles);
        }
        return this;
    }

    public Banner setImageLoader(GlideImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        mOnBannerClickListener = listener;
        return this;
    }

    /**
     * Shows the pages set so far from the first one and starts auto play.
     */
    public Banner start() {
        // Clears any pending task so that calling start() again does not queue a second one.
        mHandler.removeCallbacks(mPlayTask);
        mBinding.bannerViewPager.setAdapter(new ImageAdapter());
        fillDots(mBinding.bannerIndicator, mImages.size());
        // Sets the first dot and title directly, since the listener only reacts when the page
        // changes.
        showPage(0);
        mHandler.postDelayed(mPlayTask, mDelayTime);
        return this;
    }

    private void showPage(int position) {
        selectDot(mBinding.bannerIndicator, position);
        // There can be fewer titles than images: with 2 titles, page 3 has none, so the title view
        // is hidden.
        boolean hasTitle = position < mTitles.size() && mTitles.get(position) != null;
        mBinding.bannerTitle.setVisibility(hasTitle ? VISIBLE : GONE);
        mBinding.bannerTitle.setText(hasTitle ? mTitles.get(position) : null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A finger held down stops play; releasing or cancelling starts a full delay again, so the
        // page does not change right after a touch.
        if (action == MotionEvent.ACTION_DOWN) {
            mHandler.removeCallbacks(mPlayTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mHandler.removeCallbacks(mPlayTask);
            mHandler.postDelayed(mPlayTask, mDelayTime);
        }
        // The event still reaches the pager and the images, so swipes and clicks keep working.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the posts while off screen; reattaching does not restart them.
        mHandler.removeCallbacks(mPlayTask);
        super.onDetachedFromWindow();
    }

    /**
     * One dot per page (none for a single page) in the given row.
     */
    static void fillDots(LinearLayout indicator, int count) {
        indicator.removeAllViews();
        // 6 dp rounded to the nearest pixel: at density 2.0 this is 12 px, with 6 px margins on
        // each side.
        int size = (int) (indicator.getResources().getDisplayMetrics().density * 6 + 0.5f);
        // The count > 1 test leaves the row empty for zero or one page.
        for (int i = 0; count > 1 && i < count; i++) {
            View dot = new View(indicator.getContext());
            // Each dot gets its own drawable, so selectDot can recolour it alone.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            indicator.addView(dot, params);
        }
    }

    /**
     * The dot of the shown page is white, the others half transparent.
     */
    static void selectDot(LinearLayout indicator, int position) {
        // The cast relies on fillDots having set GradientDrawable backgrounds; if position has no
        // dot, none is highlighted.
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((GradientDrawable) indicator.getChildAt(i).getBackground()).setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
        }
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The loader both creates and fills each page view, so a loader set before start
            // controls both.
            ImageView imageView = mImageLoader.createImageView(container.getContext());
            mImageLoader.displayImage(container.getContext(), mImages.get(position), imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after start still gets
                    // clicks.
                    if (mOnBannerClickListener != null) {
                        mOnBannerClickListener.onBannerClick(position);
                    }
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added.
            container.removeView((View) object);
        }
    }
}
