// Stand-in for the picker library's WheelPicker: a dialog at the bottom of the screen holding the
// caller's header view above a row of WheelViews; the setters style the wheels.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

public abstract class WheelPicker {
    protected final Activity activity;
    private final Dialog mDialog;
    private View mHeaderView;
    private int mOffset = 2;
    private int mTextSize = 16;
    private int mTextColor = 0xFF0288CE;
    private int mLabelTextColor = 0xFF0288CE;
    private int mDividerColor = 0xFF83CDE6;
    private int mTopPadding;
    private int mAnimationStyle;

    public WheelPicker(Activity activity) {
        this.activity = activity;
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    /** Number of items shown above and below the selected one. */
    public void setOffset(int offset) {
        mOffset = offset;
    }

    /** Size in sp. */
    public void setTextSize(int textSize) {
        mTextSize = textSize;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void setLabelTextColor(int color) {
        mLabelTextColor = color;
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
    }

    public void setTopPadding(int topPadding) {
        mTopPadding = topPadding;
    }

    public void setAnimationStyle(int animationStyle) {
        mAnimationStyle = animationStyle;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
    }

    /**
     * With no header view set, this stub shows only the row of wheels, while the library's picker
     * then builds its own top bar with cancel and confirm buttons.
     */
    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (mHeaderView != null) {
            root.addView(mHeaderView);
        }
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        row.setPadding(0, mTopPadding, 0, 0);
        addWheels(row);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (mAnimationStyle != 0) {
            window.setWindowAnimations(mAnimationStyle);
        }
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /** Puts this picker's wheels into the row. */
    protected abstract void addWheels(LinearLayout row);

    /** Adds a styled wheel (and its label, if any) to the row. */
    protected WheelView addWheel(LinearLayout row, List<?> items, int index, String label, int width,
                                 WheelView.OnItemSelectListener listener) {
        WheelView wheel = new WheelView(activity);
        wheel.setItems(items, index);
        wheel.setOffset(mOffset);
        wheel.setTextSize(mTextSize * activity.getResources().getDisplayMetrics().scaledDensity);
        wheel.setTextColor(0xFFA0A0A0, mTextColor);
        wheel.setDividerColor(mDividerColor);
        wheel.setOnItemSelectListener(listener);
        row.addView(wheel, new LinearLayout.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (label != null) {
            TextView tv = new TextView(activity);
            tv.setText(label);
            tv.setTextColor(mLabelTextColor);
            tv.setTextSize(mTextSize);
            row.addView(tv);
        }
        return wheel;
    }
}
