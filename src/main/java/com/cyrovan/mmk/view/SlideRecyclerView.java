/*
 * Lets the row under the finger slide sideways to uncover its last child. A row qualifies when its
 * root is a ViewGroup with more than one child. ACTION_DOWN picks the row in
 * onInterceptTouchEvent, a mostly horizontal move past the touch slop takes over the gesture,
 * onTouchEvent scrolls the row, and on release the Scroller settles it open or shut through
 * computeScroll. slideView and menuWidth stay set between gestures, so closeMenu() and the next
 * touch can close the open row.
 */
package com.cyrovan.mmk.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list whose rows slide left to uncover a menu: the last child of a row's root, laid out past
 * its right edge (e.g. a delete button). One row is open at a time; touching another row or
 * closeMenu() closes it.
 */
public class SlideRecyclerView extends RecyclerView {
    private final int touchSlop;
    private final Scroller scroller;
    private ViewGroup slideView;
    private int menuWidth;
    private float firstX;
    private float firstY;
    private float lastX;
    private boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    public void closeMenu() {
        if (slideView != null && slideView.getScrollX() != 0) {
            scroller.abortAnimation();
            slideView.scrollTo(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch ends any settle animation still running.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                firstX = lastX = x;
                firstY = y;
                View child = findChildViewUnder(x, y);
                if (slideView != null && slideView != child) {
                    closeMenu();
                }
                slideView = child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 1 ? (ViewGroup) child : null;
                // menuWidth is 0 when no row qualifies or its last child has no width yet, and
                // then no slide starts.
                menuWidth = slideView == null ? 0 : slideView.getChildAt(slideView.getChildCount() - 1).getWidth();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - firstX);
                // The drag must beat the slop and be more horizontal than vertical, so vertical
                // list scrolling still reaches super.
                if (slideView != null && menuWidth > 0 && dx > touchSlop && dx > Math.abs(y - firstY)) {
                    sliding = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!sliding || slideView == null) {
            return super.onTouchEvent(e);
        }
        float x = e.getX();
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises scrollX, which slides the row's content left; the
                // result is clamped to 0..menuWidth. Example: with menuWidth 200 and scrollX 150,
                // a finger 80 px further left gives 230, clamped to 200.
                int target = (int) (slideView.getScrollX() + lastX - x);
                slideView.scrollTo(Math.max(0, Math.min(target, menuWidth)), 0);
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int from = slideView.getScrollX();
                // Settles open only past half the menu: with menuWidth 200, 120 goes to 200 and 90
                // goes back to 0, over 200 ms.
                int to = from > menuWidth / 2 ? menuWidth : 0;
                scroller.startScroll(from, 0, to - from, 0, 200);
                invalidate();
                sliding = false;
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset() && slideView != null) {
            slideView.scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }
}
