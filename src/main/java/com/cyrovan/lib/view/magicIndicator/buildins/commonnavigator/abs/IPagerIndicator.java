package com.cyrovan.lib.view.magicIndicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * The mark under the titles of CommonNavigator; implementations are Views laid over the titles.
 */
public interface IPagerIndicator {
    /**
     * Same arguments as ViewPager.OnPageChangeListener.onPageScrolled.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * The bounds of each title, in page order, in this indicator's coordinates.
     */
    void onPositionDataProvide(List<Rect> titleBounds);
}
