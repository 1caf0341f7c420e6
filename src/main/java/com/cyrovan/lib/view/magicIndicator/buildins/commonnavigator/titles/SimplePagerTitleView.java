/*
 * Holds a normal and a selected color and sets the text to one of them through onSelected and
 * onDeselected; both colors are 0, fully transparent, until set.
 */
package com.cyrovan.lib.view.magicIndicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.cyrovan.lib.view.magicIndicator.buildins.UIUtil;
import com.cyrovan.lib.view.magicIndicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A text title that switches between the normal and the selected color.
 */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    protected int mNormalColor;
    protected int mSelectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 10 dp on each side, in pixels.
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        // Long titles stay on one line and end in an ellipsis instead of widening the row height.
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        // Applied at once, since a new title starts unselected.
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        // Only stored; it shows on the next onSelected.
        mSelectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    /**
     * No blending here: the color switches half way, through onSelected and onDeselected.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent) {
    }

    /**
     * Same as onLeave: the entering title switches through onSelected.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent) {
    }
}
