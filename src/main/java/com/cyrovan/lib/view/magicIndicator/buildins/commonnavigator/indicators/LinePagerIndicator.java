/*
 * Draws one rounded rectangle, mLineRect, which is recomputed on every onPageScrolled from the
 * title bounds passed in through onPositionDataProvide. Each edge sits between the current and the
 * next title, moved by its own interpolator, and the paint color is blended between the colors of
 * the two pages. Setters change only the stored values, which take effect on the next scroll
 * event.
 */
package com.cyrovan.lib.view.magicIndicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.cyrovan.lib.view.magicIndicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A rounded line at the bottom that follows the pager from title to title. Its left edge moves
 * by the start interpolator and its right edge by the end interpolator, so it can stretch on the
 * way; its color blends through the given colors, one per page in turn.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line has lineWidth and is centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    /**
     * Pixels; 3 dp unless set.
     */
    private float mLineHeight;
    private float mLineWidth;
    /**
     * 0 gives square corners.
     */
    private float mRoundRadius;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private List<Integer> mColors = new ArrayList<>();
    private List<Rect> mPositions = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * All zero until the first scroll event, so nothing shows before that.
     */
    private final RectF mLineRect = new RectF();
    private final ArgbEvaluator mEvaluator = new ArgbEvaluator();

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Skipped until bounds have been provided.
        if (mPositions.isEmpty() || position < 0) {
            return;
        }
        // Both indexes are clamped, so on the last page the line stays under the last title.
        Rect current = mPositions.get(Math.min(position, mPositions.size() - 1));
        Rect next = mPositions.get(Math.min(position + 1, mPositions.size() - 1));
        float currentLeft = left(current);
        float nextLeft = left(next);
        float currentRight = right(current);
        float nextRight = right(next);
        // Example with linear interpolators in MODE_EXACTLY, lineWidth 40 and title centers 100
        // and 300: at offset 0.5 the edges are 180 and 220, centered at 200.
        mLineRect.left = currentLeft + (nextLeft - currentLeft) * mStartInterpolator.getInterpolation(positionOffset);
        mLineRect.right = currentRight + (nextRight - currentRight) * mEndInterpolator.getInterpolation(positionOffset);
        // The line sits on the bottom edge, using this view's height at the time of the event.
        mLineRect.top = getHeight() - mLineHeight;
        mLineRect.bottom = getHeight();
        if (!mColors.isEmpty()) {
            // Colors repeat by page: with two colors, position 3 blends from the second color
            // toward the first.
            int start = mColors.get(position % mColors.size());
            int end = mColors.get((position + 1) % mColors.size());
            mPaint.setColor((Integer) mEvaluator.evaluate(positionOffset, start, end));
        }
        // Asks for onDraw with the new rectangle and color.
        invalidate();
    }

    private float left(Rect title) {
        // Example in MODE_EXACTLY: center 100 and lineWidth 40 give 80 to 120.
        return mMode == MODE_EXACTLY ? title.centerX() - mLineWidth / 2 : title.left;
    }

    private float right(Rect title) {
        return mMode == MODE_EXACTLY ? title.centerX() + mLineWidth / 2 : title.right;
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        // Keeps the caller's list rather than a copy.
        mPositions = titleBounds;
    }

    public void setMode(int mode) {
        // Only the two modes above are accepted; 1 is rejected too.
        if (mode != MODE_MATCH_EDGE && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        // null restores linear movement.
        mStartInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public void setColors(Integer... colors) {
        // A fixed-size list over the given array; passing no colors keeps the paint's color
        // unchanged.
        mColors = Arrays.asList(colors);
    }
}
