// Stand-in for the calendar library's CalendarView: a small working month calendar. It shows one
// month as a grid of days (weeks start on Sunday), marks the days given as schemes, selects a
// tapped day, and moves between months; the select and month-change listeners are told.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final int ACCENT = 0xFFE8798F;
    private static final String WEEK = "日一二三四五六";

    public interface OnCalendarSelectListener {
        /**
         * This is never called here because the stub has no date range, while the library calls it
         * for a tapped day outside its set range.
         */
        default void onCalendarOutOfRange(Calendar calendar) {
        }

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final Calendar mToday;
    private int mYear;
    private int mMonth;
    private Calendar mSelected;
    private final Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mToday = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        mYear = mToday.getYear();
        mMonth = mToday.getMonth();
        build();
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    /** Today's year. */
    public int getCurYear() {
        return mToday.getYear();
    }

    /** Today's month, 1-12. */
    public int getCurMonth() {
        return mToday.getMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }

    /**
     * smoothScroll is ignored by both scroll methods, and the grid is rebuilt at once instead of
     * scrolling as the library does.
     */
    public void scrollToPre(boolean smoothScroll) {
        showMonth(mMonth == 1 ? mYear - 1 : mYear, mMonth == 1 ? 12 : mMonth - 1);
    }

    public void scrollToNext(boolean smoothScroll) {
        showMonth(mMonth == 12 ? mYear + 1 : mYear, mMonth == 12 ? 1 : mMonth + 1);
    }

    /** Shows today's month and selects today. */
    public void scrollToCurrent(boolean smoothScroll) {
        showMonth(mToday.getYear(), mToday.getMonth());
        select(day(mToday.getYear(), mToday.getMonth(), mToday.getDay()), false);
    }

    public void clearSingleSelect() {
        mSelected = null;
        build();
    }

    /** Replaces the marked days; the map is keyed by each Calendar's toString(). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes.clear();
        mSchemes.putAll(schemes);
        build();
    }

    public void clearSchemeDate() {
        mSchemes.clear();
        build();
    }

    private void showMonth(int year, int month) {
        if (year == mYear && month == mMonth) {
            return;
        }
        mYear = year;
        mMonth = month;
        build();
        if (mMonthListener != null) {
            mMonthListener.onMonthChange(year, month);
        }
    }

    private void select(Calendar calendar, boolean isClick) {
        mSelected = calendar;
        build();
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private void build() {
        removeAllViews();
        LinearLayout row = row();
        for (int i = 0; i < 7; i++) {
            row.addView(cell(String.valueOf(WEEK.charAt(i)), Color.GRAY));
        }
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(mYear, mMonth - 1, 1);
        int blank = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < ((blank + days + 6) / 7) * 7; i++) {
            if (i % 7 == 0) {
                row = row();
            }
            int d = i - blank + 1;
            if (d < 1 || d > days) {
                // Days of the neighbouring months are left blank here, while the library by
                // default shows them greyed.
                row.addView(cell("", Color.GRAY));
                continue;
            }
            final Calendar c = day(mYear, mMonth, d);
            boolean marked = mSchemes.containsKey(c.toString());
            TextView tv = cell(d + (marked ? "\n•" : "\n "), marked ? ACCENT : Color.DKGRAY);
            if (mSelected != null && c.toString().equals(mSelected.toString())) {
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.OVAL);
                bg.setColor(ACCENT);
                tv.setBackground(bg);
                tv.setTextColor(Color.WHITE);
            } else if (c.toString().equals(mToday.toString())) {
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }
            if (marked) {
                c.setScheme(mSchemes.get(c.toString()).getScheme());
            }
            tv.setOnClickListener(v -> select(c, true));
            row.addView(tv);
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        tv.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }
}
