/*
 * Draws a strength value as a 270-degree ring and a centred number, with a − button on the left
 * and a + button on the right. Taps on the outer quarters only call reduce() or increase() on the
 * listener; the value changes when the owner calls setStrength(). start() and stop() switch the
 * buttons on and off and also set whether they are drawn in the accent colour or grey.
 */
package com.cyrovan.mmk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a strength value (0 to 100) on a ring between a "−" and a "+" button. The buttons only
 * ask the listener; the owner decides the new value and sets it. They work between start() and
 * stop().
 */
public class StrengthView extends View {
    private static final int MAX = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private int strength;
    private boolean started;
    private StrengthOnClickListener listener;

    public interface StrengthOnClickListener {
        void increase();

        void reduce();
    }

    public StrengthView(Context context) {
        this(context, null);
    }

    public StrengthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setListener(StrengthOnClickListener listener) {
        this.listener = listener;
    }

    public void setStrength(int strength) {
        this.strength = strength;
        invalidate();
    }

    public int getStrength() {
        return strength;
    }

    public void start() {
        started = true;
        invalidate();
    }

    public void stop() {
        started = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before start() the touch is not consumed; after it, every touch is, even between the
        // buttons.
        if (!started) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            // The hit zones are the outer quarters, wider than the drawn buttons centred at 1/8
            // and 7/8 of the width.
            if (event.getX() < getWidth() / 4f) {
                listener.reduce();
            } else if (event.getX() > getWidth() * 3 / 4f) {
                listener.increase();
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float cx = getWidth() / 2f;
        float cy = h / 2;
        float r = h * 0.4f;
        float stroke = r * 0.12f;
        ring.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#E5E5E5"));
        // Canvas angles run clockwise from 3 o'clock, so starting at 135 and sweeping 270 leaves
        // the gap at the bottom.
        canvas.drawArc(ring, 135, 270, false, paint);
        paint.setColor(Color.parseColor("#E8507A"));
        // Only the arc clamps the value: 50 sweeps 135 degrees, 130 fills the ring while the text
        // still shows 130, and -5 draws no arc.
        canvas.drawArc(ring, 135, 270f * Math.max(0, Math.min(strength, MAX)) / MAX, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#333333"));
        paint.setTextSize(r * 0.7f);
        canvas.drawText(String.valueOf(strength), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
        // Button radius is the smaller of a fifth of the height and a tenth of the width, so the
        // circles fit inside the view at 1/8 and 7/8 of the width.
        float br = Math.min(h * 0.2f, getWidth() / 10f);
        float left = getWidth() / 8f;
        float right = getWidth() * 7 / 8f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(br * 0.15f);
        paint.setColor(started ? Color.parseColor("#E8507A") : Color.parseColor("#C8C8C8"));
        canvas.drawCircle(left, cy, br, paint);
        canvas.drawCircle(right, cy, br, paint);
        canvas.drawLine(left - br / 2, cy, left + br / 2, cy, paint);
        canvas.drawLine(right - br / 2, cy, right + br / 2, cy, paint);
        canvas.drawLine(right, cy - br / 2, right, cy + br / 2, paint);
    }
}
