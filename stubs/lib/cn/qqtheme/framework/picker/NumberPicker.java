// Stand-in for the picker library's NumberPicker: picks a whole number from a range.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.ArrayList;

public class NumberPicker extends SinglePicker<Number> {
    public NumberPicker(Activity activity) {
        super(activity, new ArrayList<Number>());
    }

    /** The numbers start..end, both included. */
    public void setRange(int start, int end) {
        items.clear();
        for (int i = start; i <= end; i++) {
            items.add(i);
        }
    }

    /** Selects the given number if it is in the range. */
    public void setSelectedItem(int item) {
        setSelectedIndex(items.indexOf(item));
    }
}
