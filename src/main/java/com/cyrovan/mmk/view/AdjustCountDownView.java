/*
 * Shows a countdown of whole seconds as mm:ss and, until it is started or the buttons are hidden,
 * lets taps on its left and right quarters take a minute off or add one. totalSecond is the only
 * time state: setTime, the buttons and the tick all write it, and onDraw and the getters read it.
 * start() posts the tick on the view's handler, and the tick reposts itself each second until the
 * count reaches 0; stop() and detaching from the window remove it.
 */
package com.cyrovan.mmk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

/**
 * The session countdown "mm:ss" with a "−" and a "+" button that change the minutes (1 to 60)
 * before the session starts. start() counts down once a second until 0; stop() pauses.
 */
public class AdjustCountDownView extends View {
    /**
     * The 1 to 60 range is kept only by the buttons; setTime accepts any value.
     */
    private static final int MIN_MINUTE = 1;
    private static final int MAX_MINUTE = 60;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Read by the activities' worker threads while the countdown runs.
     */
    private volatile int totalSecond;
    private boolean running;
    private boolean buttonsShown = true;
    private onIetmClick itemOnClick;

    /**
     * Runs on the UI thread. Example: from 90 seconds (01:30), the first run, one second after
     * start(), leaves 89 (01:29); the run that reaches 0 posts nothing more and clears running, so
     * start() can be called again later.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (totalSecond > 0) {
                totalSecond--;
                invalidate();
            }
            if (totalSecond > 0) {
                postDelayed(this, 1000);
            } else {
                running = false;
            }
        }
    };

    public interface onIetmClick {
        void ivReduceClick();

        void ivIncreaseClick();
    }

    public AdjustCountDownView(Context context) {
        this(context, null);
    }

    public AdjustCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItemOnClick(onIetmClick listener) {
        itemOnClick = listener;
    }

    public void setTime(int minute, int second) {
        totalSecond = minute * 60 + second;
        invalidate();
    }

    public int getMinute() {
        return totalSecond / 60;
    }

    public int getTotalSecond() {
        return totalSecond;
    }

    public void start() {
        // The running check keeps a second start() from posting a second tick alongside the first;
        // a count of 0 never starts.
        if (!running && totalSecond > 0) {
            running = true;
            postDelayed(tick, 1000);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
    }

    /**
     * Hides the "−" and "+" buttons for good; the time can no longer be changed here.
     */
    public void timeBtnHide() {
        buttonsShown = false;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch unconsumed while counting or after timeBtnHide().
        if (!buttonsShown || running) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            // Each step resets the seconds, so 25:30 becomes 24:00 or 26:00. Under one minute,
            // e.g. 00:45, getMinute() is 0, so only + works and gives 01:00. The listener is told
            // after the new time is set.
            if (x < getWidth() / 4f && getMinute() > MIN_MINUTE) {
                setTime(getMinute() - 1, 0);
                if (itemOnClick != null) {
                    itemOnClick.ivReduceClick();
                }
            } else if (x > getWidth() * 3 / 4f && getMinute() < MAX_MINUTE) {
                setTime(getMinute() + 1, 0);
                if (itemOnClick != null) {
                    itemOnClick.ivIncreaseClick();
                }
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float cy = h / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#333333"));
        paint.setTextSize(h * 0.45f);
        String text = String.format(Locale.ROOT, "%02d:%02d", totalSecond / 60, totalSecond % 60);
        // Subtracting half of ascent plus descent centres the text vertically on cy.
        canvas.drawText(text, getWidth() / 2f, cy - (paint.ascent() + paint.descent()) / 2, paint);
        if (buttonsShown) {
            float r = h * 0.3f;
            paint.setColor(Color.parseColor("#E8507A"));
            paint.setStrokeWidth(r * 0.15f);
            float left = getWidth() / 8f;
            float right = getWidth() * 7 / 8f;
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(left, cy, r, paint);
            canvas.drawCircle(right, cy, r, paint);
            canvas.drawLine(left - r / 2, cy, left + r / 2, cy, paint);
            canvas.drawLine(right - r / 2, cy, right + r / 2, cy, paint);
            canvas.drawLine(right, cy - r / 2, right, cy + r / 2, paint);
        }
    }
}
