// Stand-in for the picker library's SinglePicker: one wheel of items, with an optional unit label.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class SinglePicker<T> extends WheelPicker {
    protected final List<T> items = new ArrayList<>();
    private int mSelectedIndex;
    private String mLabel;
    private int mItemWidth;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items.addAll(items);
    }

    /** Width of the wheel in pixels. */
    public void setItemWidth(int itemWidth) {
        mItemWidth = itemWidth;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            mSelectedIndex = index;
        }
    }

    public T getSelectedItem() {
        return items.isEmpty() ? null : items.get(mSelectedIndex);
    }

    @Override
    protected void addWheels(LinearLayout row) {
        addWheel(row, items, mSelectedIndex, mLabel, mItemWidth, index -> mSelectedIndex = index);
    }
}
