/*
 * Shows a paged, auto-playing image banner of usage instructions, with one dot indicator per page
 * and arrow controls that step the banner. setBanner stores the pages, rebuilds the dots and
 * installs a page listener that moves the highlight. startBanner begins playback. The dot list,
 * the page list and lastPosition are shared state that each setBanner call resets together. The
 * page listener reduces positions modulo the page count before indexing the dots.
 */
package com.cyrovan.mmk.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.cyrovan.lib.view.banner.Banner3;
import com.cyrovan.lib.view.banner.CustomData;
import com.cyrovan.lib.view.banner.CustomViewHolder2;
import com.cyrovan.lib.view.loader.GlideImageLoader;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.view.dialog.base.ComonDialog;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;

import java.util.ArrayList;
import java.util.List;

public class HowToUseDialog extends ComonDialog implements View.OnClickListener {
    private Context mContext;
    private DialogListenerBack mBack;
    private Banner3 banner;
    private List<CustomData> mList;
    /**
     * Holds one ImageView per page in page order, so index i is the dot for page i.
     */
    private List<ImageView> indicatorImages = new ArrayList<>();
    private int mIndicatorSelectedResId = R.drawable.shape_indicator_selected;
    private int mIndicatorUnselectedResId = R.drawable.shape_indicator_un_select;
    private LinearLayout indicator;

    /**
     * The raw position from the last onPageSelected call, or 0 after a reset. It is reduced modulo
     * the page count only when it is used.
     */
    private int lastPosition = 0;

    public HowToUseDialog(@NonNull Context context, DialogListenerBack backListener) {
        super(context, backListener);
        this.mContext = context;
        setDialogView(R.layout.dialog_how_to_use);
        mBack = backListener;
        setWindow(0.85f);
        bindDialog();
        allShape();
    }

    /**
     * Image loader that hands the path straight to Glide for the given ImageView.
     */
    private class MyLoader extends GlideImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(context).load(path).into(imageView);
        }

    }


    @Override
    public void bindDialog() {
        setLeftVisibility(false, true);
        setDialogTitle(mContext.getResources().getString(R.string.instructions_for_use));
        banner = (Banner3) findViewById(R.id.banner);
        indicator = (LinearLayout) findViewById(R.id.indicator);
        findViewById(R.id.rl_cancel_or_right).setOnClickListener(this);
        findViewById(R.id.iv_left).setOnClickListener(this);
        findViewById(R.id.iv_right).setOnClickListener(this);
        // Created empty here and filled only by setBanner.
        mList = new ArrayList<>();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // false steps one way and true the other. How paging happens is left to Banner3.
                banner.setCurrentPosition(false);
                break;
            case R.id.iv_right:
                banner.setCurrentPosition(true);
                break;
            case R.id.rl_cancel_or_right:
                dismiss();
                break;
        }
    }

    /**
     * Resets the highlight state, the dot list and the page copy before rebuilding, so calling it
     * again with a new list leaves no stale dots behind.
     */
    public void setBanner(List<CustomData> images) {
        lastPosition = 0;
        indicatorImages.clear();
        mList.clear();
        mList.addAll(images);
        initIndicator();
        // Passes the pages to Banner3 with auto play on and a delay of 5000 between pages.
        banner.setAutoPlay(true)
                .setPages(images, new CustomViewHolder2())
                .setBannerStyle(0)
                .setDelayTime(5000);

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Adding the size before the modulo maps a position of -1 to the last dot. For
                // example, with 3 pages, position -1 gives (−1+3)%3 = 2 and position 4 gives 1.
                // The page list must not be empty when a page is selected, or the modulo divides
                // by zero.
                indicatorImages.get((lastPosition + mList.size()) % mList.size()).setImageResource(mIndicatorUnselectedResId);
                indicatorImages.get((position + mList.size()) % mList.size()).setImageResource(mIndicatorSelectedResId);
                // Remembered so the next selection can clear this dot's highlight.
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * banner is assigned in bindDialog during construction, so the null check only guards the case
     * where that view is missing from the layout.
     */
    public void startBanner() {
        if (banner != null) {
            banner.start();
        }
    }

    /**
     * Builds one dot per page, with the first one selected, matching the reset of lastPosition to
     * 0.
     */
    private void initIndicator() {
        indicator.removeAllViews();
        for (int i = 0; i < mList.size(); i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are set in raw pixels, not density-scaled units.
            params.leftMargin = 5;
            params.rightMargin = 5;
            if (i == 0) {
                imageView.setImageResource(mIndicatorSelectedResId);
            } else {
                imageView.setImageResource(mIndicatorUnselectedResId);
            }
            indicatorImages.add(imageView);
            indicator.addView(imageView, params);
        }
    }
}
