/*
 * Lists strings as centred rows inside a vertical LinearLayout that scrolls; a tap on a row marks
 * it via setSeletion and then reports its index and text to the listener.
 */
package com.cyrovan.mmk.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/**
 * A scrolling column of text items. Tapping an item selects it, marks it and tells the listener.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private final LinearLayout itemViews;
    private OnWheelViewListener onWheelViewListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemViews = new LinearLayout(context);
        itemViews.setOrientation(LinearLayout.VERTICAL);
        addView(itemViews);
    }

    public void setItems(final List<String> items) {
        itemViews.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // Each row's click handler keeps its own index and reads the text from the list passed
            // to setItems at click time.
            final int index = i;
            TextView item = new TextView(getContext());
            item.setText(items.get(i));
            item.setGravity(Gravity.CENTER);
            // Padding is in pixels, not dp.
            item.setPadding(0, 24, 0, 24);
            item.setOnClickListener(v -> {
                setSeletion(index);
                if (onWheelViewListener != null) {
                    onWheelViewListener.onSelected(index, items.get(index));
                }
            });
            itemViews.addView(item);
        }
    }

    public void setSeletion(int position) {
        // The chosen row turns black and all others grey; a position outside the rows, e.g. -1,
        // greys every row.
        for (int i = 0; i < itemViews.getChildCount(); i++) {
            ((TextView) itemViews.getChildAt(i)).setTextColor(i == position ? Color.BLACK : Color.GRAY);
        }
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }
}
