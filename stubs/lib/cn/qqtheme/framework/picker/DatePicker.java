// Stand-in for the picker library's DatePicker: year, month and day wheels within a date range.
// The selected parts are read as strings, month and day with two digits (e.g. "2024", "03", "07").
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

public class DatePicker extends WheelPicker {
    private int mStartY = 2010, mStartM = 1, mStartD = 1;
    private int mEndY = 2030, mEndM = 12, mEndD = 31;
    private int mYear, mMonth, mDay;
    private boolean mResetWhileWheel = true;
    private WheelView mMonthWheel, mDayWheel;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar now = Calendar.getInstance();
        setSelectedItem(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    public void setRangeStart(int year, int month, int day) {
        mStartY = year;
        mStartM = month;
        mStartD = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        mEndY = year;
        mEndM = month;
        mEndD = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
    }

    /** Whether turning the year (month) wheel puts month and day (day) back to the first. */
    public void setResetWhileWheel(boolean reset) {
        mResetWhileWheel = reset;
    }

    public String getSelectedYear() {
        return String.valueOf(mYear);
    }

    public String getSelectedMonth() {
        return two(mMonth);
    }

    public String getSelectedDay() {
        return two(mDay);
    }

    @Override
    protected void addWheels(LinearLayout row) {
        mYear = Math.max(mStartY, Math.min(mYear, mEndY));
        addWheel(row, range(mStartY, mEndY), mYear - mStartY, "年", 0, index -> {
            mYear = mStartY + index;
            if (mResetWhileWheel) {
                mMonth = 1;
                mDay = 1;
            }
            refresh();
        });
        mMonthWheel = addWheel(row, new ArrayList<String>(), 0, "月", 0, index -> {
            mMonth = firstMonth() + index;
            if (mResetWhileWheel) {
                mDay = 1;
            }
            refresh();
        });
        mDayWheel = addWheel(row, new ArrayList<String>(), 0, "日", 0, index -> mDay = firstDay() + index);
        refresh();
    }

    private int firstMonth() {
        return mYear == mStartY ? mStartM : 1;
    }

    private int firstDay() {
        return mYear == mStartY && mMonth == mStartM ? mStartD : 1;
    }

    private void refresh() {
        int lastMonth = mYear == mEndY ? mEndM : 12;
        mMonth = Math.max(firstMonth(), Math.min(mMonth, lastMonth));
        mMonthWheel.setItems(range(firstMonth(), lastMonth), mMonth - firstMonth());
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        int lastDay = mYear == mEndY && mMonth == mEndM ? mEndD : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        mDay = Math.max(firstDay(), Math.min(mDay, lastDay));
        mDayWheel.setItems(range(firstDay(), lastDay), mDay - firstDay());
    }

    private static List<String> range(int start, int end) {
        List<String> list = new ArrayList<>();
        for (int i = start; i <= end; i++) {
            list.add(two(i));
        }
        return list;
    }

    private static String two(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
