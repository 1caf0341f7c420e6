// Stand-in for the picker library's WheelView: a View showing a column of items around the selected
// one. Dragging up/down (or tapping an item above/below) moves the selection; when a touch ends
// on a new item the OnItemSelectListener is told its index.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    private final List<String> mItems = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSelected;
    private int mOffset = 2;
    private int mTextColor = 0xFFA0A0A0;
    private int mFocusColor = 0xFF0288CE;
    private int mDividerColor = 0xFF83CDE6;
    private int mTextPadding;
    private boolean mCycle = true;
    private OnItemSelectListener mListener;
    private float mDownY;
    private int mDownIndex;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Items are shown by their toString(); index is the one selected first. */
    public void setItems(List<?> items, int index) {
        mItems.clear();
        for (Object item : items) {
            mItems.add(String.valueOf(item));
        }
        mSelected = Math.max(0, Math.min(index, mItems.size() - 1));
        requestLayout();
        invalidate();
    }

    public int getSelectedIndex() {
        return mSelected;
    }

    /** Number of items shown above and below the selected one. */
    public void setOffset(int offset) {
        mOffset = offset;
        requestLayout();
    }

    public void setVisibleItemCount(int count) {
        setOffset(count / 2);
    }

    public void setCycleDisable(boolean disable) {
        mCycle = !disable;
    }

    public void setTextColor(int normalColor, int focusColor) {
        mTextColor = normalColor;
        mFocusColor = focusColor;
        invalidate();
    }

    /** Size in pixels. */
    public void setTextSize(float size) {
        mPaint.setTextSize(size);
        requestLayout();
    }

    public void setTextPadding(int padding) {
        mTextPadding = padding;
        requestLayout();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        return mPaint.getTextSize() * 2 + mTextPadding * 2;
    }

    private int index(int i) {
        int n = mItems.size();
        if (mCycle && n > 0) {
            return ((i % n) + n) % n;
        }
        return i < 0 ? -1 : i >= n ? -1 : i;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float width = 0;
        for (String item : mItems) {
            width = Math.max(width, mPaint.measureText(item));
        }
        setMeasuredDimension(resolveSize((int) (width + mPaint.getTextSize() * 2 + mTextPadding * 2), widthSpec),
                resolveSize((int) (itemHeight() * (mOffset * 2 + 1)), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float top = (getHeight() - h * (mOffset * 2 + 1)) / 2;
        for (int i = -mOffset; i <= mOffset; i++) {
            int idx = index(mSelected + i);
            if (idx < 0) {
                continue;
            }
            mPaint.setColor(i == 0 ? mFocusColor : mTextColor);
            float y = top + (i + mOffset) * h + h / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(mItems.get(idx), getWidth() / 2f, y, mPaint);
        }
        mPaint.setColor(mDividerColor);
        float y1 = top + mOffset * h;
        canvas.drawLine(0, y1, getWidth(), y1, mPaint);
        canvas.drawLine(0, y1 + h, getWidth(), y1 + h, mPaint);
    }

    /**
     * Touches here step the selection by whole items, with no scroll animation and no fling,
     * unlike the library's wheel, which scrolls smoothly and keeps moving after a fling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.isEmpty()) {
            return false;
        }
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDownIndex = mSelected;
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(mDownIndex + Math.round((mDownY - event.getY()) / h));
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(mDownY - event.getY()) < h / 2) {
                    float top = (getHeight() - h * (mOffset * 2 + 1)) / 2;
                    moveTo(mDownIndex + (int) Math.floor((event.getY() - top) / h) - mOffset);
                }
                if (mSelected != mDownIndex && mListener != null) {
                    mListener.onSelected(mSelected);
                }
                return true;
            default:
                return true;
        }
    }

    private void moveTo(int i) {
        int idx = mCycle ? index(i) : Math.max(0, Math.min(i, mItems.size() - 1));
        if (idx >= 0 && idx != mSelected) {
            mSelected = idx;
            invalidate();
        }
    }
}
