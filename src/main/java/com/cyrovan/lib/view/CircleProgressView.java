/*
 * Draws a progress ring sized to the smaller padded dimension and centred in the padded area. One
 * stroke paint draws both the full grey circle and the coloured arc and switches colour between
 * the two draws. setSweepAngle stores the arc's angle and triggers a redraw.
 */
package com.cyrovan.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress ring: a light full circle with an arc over it drawn clockwise from 12 o'clock.
 * The arc's angle is set in degrees (0 to 360) by setSweepAngle.
 */
public class CircleProgressView extends View {
    private static final int RING_COLOR = 0xFFE6E6E6;
    private static final int PROGRESS_COLOR = 0xFFFF7F9E;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final float mStrokeWidth;
    private float mSweepAngle;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Ten density-independent pixels in pixels, e.g. 30 px at density 3.
        mStrokeWidth = 10 * context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        // Round caps give both ends of the arc rounded tips.
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mStrokeWidth);
    }

    /**
     * Values outside 0 to 360 are clamped.
     */
    public void setSweepAngle(float sweepAngle) {
        // E.g. 400 becomes 360, a full ring, and -20 becomes 0, no arc; invalidate schedules
        // onDraw.
        mSweepAngle = Math.max(0, Math.min(360, sweepAngle));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // The stroke is centred on the circle, so half its width is taken off each side to keep it
        // inside the view: 100 px with a 30 px stroke gives radius 35, and the ring's outer edge
        // lands at 50.
        float radius = (size - mStrokeWidth) / 2;
        // Nothing is drawn when the padded area is no larger than the stroke.
        if (radius <= 0) {
            return;
        }
        // Each axis is centred on its own, so in a non-square view the ring sits in the middle of
        // the longer side.
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        mPaint.setColor(RING_COLOR);
        canvas.drawCircle(cx, cy, radius, mPaint);
        if (mSweepAngle > 0) {
            mPaint.setColor(PROGRESS_COLOR);
            // -90 degrees is 12 o'clock, and a positive sweep runs clockwise.
            canvas.drawArc(mOval, -90, mSweepAngle, false, mPaint);
        }
    }
}
