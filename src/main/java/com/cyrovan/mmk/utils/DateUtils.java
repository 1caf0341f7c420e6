/*
 * Date and time string helpers: they format the device's current time in several patterns, convert
 * date strings between patterns, work out an age from a birth date, compare two timestamps, and
 * turn second counts into minutes or clock text. Each method builds its own SimpleDateFormat in
 * the default locale and time zone, so no formatter state is shared between calls. Most converters
 * return an empty string for empty or unparseable input rather than throwing.
 */
package com.cyrovan.mmk.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public static DateUtils dateUtils;

    /**
     * The null check is repeated inside the class lock, so threads that pass the first check
     * together construct only one instance.
     */
    public static DateUtils getInstance() {
        if (dateUtils == null) {
            synchronized (DateUtils.class) {
                if (dateUtils == null) {
                    dateUtils = new DateUtils();
                }
            }
        }
        return dateUtils;
    }

    public String getCurrentDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        java.util.Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }

    public String getCurrentDateYear() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        java.util.Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }

    public String getCurrentDateYMD() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }
    public String getCurrentDateHM() {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        java.util.Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }

    /**
     * Gives the same date-time as getCurrentDate2_1, but with the 年, 月 and 日 markers in place of
     * the dashes.
     */
    public String getCurrentDate2() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        java.util.Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }

    public String getCurrentDate2_1() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }

    public String getCurrentDate3() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        java.util.Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }

    /**
     * Approximates a birth date as January 1st of the current year minus the age; for example, age
     * "30" gives a year 30 below the current one. A non-numeric age throws NumberFormatException.
     */
    public String getYearByAge(String age) {
        Calendar ca = Calendar.getInstance();
        int currentYear = ca.get(Calendar.YEAR);
        return String.valueOf(currentYear - Integer.valueOf(age)) + "-01-01";
    }

    /**
     * Returns the whole years between the birth date and today, with the 岁 suffix. Any failure is
     * caught and yields an empty string, including an unparseable date (a null parse result) or a
     * birth date in the future.
     */
    public String getAge(String dateOfBirth) {
        try {
            Date mBirthDay = strToDateLong(dateOfBirth);
            Calendar mCalendar = Calendar.getInstance();

            int yearNow = mCalendar.get(Calendar.YEAR);
            int monthNow = mCalendar.get(Calendar.MONTH);
            int dayNow = mCalendar.get(Calendar.DAY_OF_MONTH);
            if (mCalendar.getTime().before(mBirthDay)) {
                throw new IllegalArgumentException(
                        "The mBirthDay is before Now.It's unbelievable!");
            }
            mCalendar.setTime(mBirthDay);
            int yearBirth = mCalendar.get(Calendar.YEAR);
            int monthBirth = mCalendar.get(Calendar.MONTH);
            int dayOfMonthBirth = mCalendar.get(Calendar.DAY_OF_MONTH);

            int age = yearNow - yearBirth;

            // Subtracts a year when this year's birthday is still ahead. For someone born in month
            // 5 on day 10, today being month 5 day 9 gives one less than the year difference,
            // while day 10 itself counts as reached.
            if (monthNow <= monthBirth) {
                if (monthNow == monthBirth) {
                    if (dayNow < dayOfMonthBirth) {
                        age--;
                    }
                } else {
                    age--;
                }
            }
            return age + "岁";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Parses with a ParsePosition, so bad input gives null instead of a ParseException; any text
     * after the date is ignored.
     */
    public static Date strToDateLong(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(strDate, pos);
        return strtodate;
    }

    /**
     * Re-formats the input in the same 年/月/日 pattern and wraps it in parentheses; the input is
     * expected to match that pattern.
     */
    public static String strToDate(String strDate) {
        if (TextUtils.isEmpty(strDate)) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(strDate, pos);
        return "(" + formatter.format(strtodate) + ")";
    }

    /**
     * Normalises a dash-separated date to zero-padded yyyy-MM-dd wrapped in parentheses; an empty
     * or unparseable input yields an empty string.
     */
    public static String strToDate2(String strDate) {
        if (TextUtils.isEmpty(strDate)) {
            return "";
        }
        SimpleDateFormat formatter;
        Date strtodate;
        try {
            formatter = new SimpleDateFormat("yyyy-MM-dd");
            ParsePosition pos = new ParsePosition(0);
            strtodate = formatter.parse(strDate, pos);
        } catch (Exception e) {
            formatter = null;
            strtodate = null;
        }
        if (formatter == null || strtodate == null) {
            return "";
        }
        return "(" + formatter.format(strtodate) + ")";
    }


    /**
     * Turns compact eight-digit year, month and day input into the dashed form in parentheses;
     * unparseable input yields an empty string.
     */
    public static String strToDate3(String strDate) {
        if (TextUtils.isEmpty(strDate)) {
            return "";
        }
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat textDate = new SimpleDateFormat("yyyy-MM-dd");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatDate.parse(strDate, pos);
        if (strtodate == null) {
            return "";
        }
        return "(" + textDate.format(strtodate) + ")";
    }

    /**
     * Converts a dashed date-time to the 年/月/日 form and keeps the time; an unparseable string
     * yields an empty string.
     */
    public String strToStr(String strDate) {
        if (TextUtils.isEmpty(strDate)) {
            return "";
        }
        SimpleDateFormat formatterOld = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatterNew = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatterOld.parse(strDate, pos);
        if (strtodate == null) {
            return "";
        }
        return formatterNew.format(strtodate);
    }

    /**
     * Joins a dashed date with an hour:minute time, and outputs the month and day with the 月/日
     * markers plus the time. The time must contain a colon. A one-digit minute is padded first;
     * for example, "9:5" becomes "9:05".
     */
    public String strTostr(String strDate, String time) {
        if (TextUtils.isEmpty(strDate) || TextUtils.isEmpty(time)) {
            return "";
        }
        String[] strTime = time.split(":");
        if (strTime[1].length() == 1) {
            time = strTime[0] + ":0" + strTime[1];
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM月dd日 HH:mm");
        Date date = null;
        try {
            date = sdf.parse(strDate + " " + time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return sdf2.format(date);
    }


    /**
     * Keeps only the date part of a dashed date-time, separated by slashes. This parse throws on
     * bad input, which is caught and returns an empty string.
     */
    public String strTostr2(String strDate) {
        if (TextUtils.isEmpty(strDate)) {
            return "";
        }
        SimpleDateFormat formatterOld = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatterNew = new SimpleDateFormat("yyyy/MM/dd");
        Date strtodate = null;
        try {
            strtodate = formatterOld.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return formatterNew.format(strtodate);
    }

    /**
     * Converts minutes to hours rounded half up; for example, 90 gives 1.5 and so "2", and 89
     * gives "1". Null gives "0".
     */
    public String longToStr(Integer mins) {
        if (mins == null) {
            return "0";
        }
        BigDecimal bigDecimal = null;
        String falseValue = "0";
        BigDecimal valueTwo;
        try {
            valueTwo = (new BigDecimal(Double.valueOf(String.valueOf(mins)) / (double) 60)).setScale(0,
                    BigDecimal.ROUND_HALF_UP);
        } catch (Exception e) {
            valueTwo = bigDecimal;
        }
        return valueTwo != null ? valueTwo.toString() : falseValue;
    }

    /**
     * Gives whole minutes, rounding up only when more than 55 seconds remain: 175 seconds gives 2,
     * and 176 gives 3.
     */
    public int secondsToMin(int seconds) {
        int i = seconds / 60;
        int sec = seconds % 60;
        if (sec > 55) {
            i++;
        }
        return i;
    }

    /**
     * True only when the first timestamp is more than 8 hours after the second. Exactly 8 hours,
     * an earlier first time, or a parse failure gives false.
     */
    public boolean is8Hour(String dateStr1, String dateStr2) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1;
        Date d2;
        long diff;
        boolean is8hour = false;
        try {
            d1 = df.parse(dateStr1);
            d2 = df.parse(dateStr2);
            diff = d1.getTime() - d2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return is8hour;
        }
        if (diff > 8 * 60 * 60 * 1000) {
            is8hour = true;
        }
        return is8hour;
    }

    /**
     * True when the first timestamp is strictly later than the second; equal times or a parse
     * failure give false.
     */
    public boolean is8HourCanTrain(String dateStr1, String dateStr2) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1;
        Date d2;
        long diff;
        boolean is8hour = false;
        try {
            d1 = df.parse(dateStr1);
            d2 = df.parse(dateStr2);
            diff = d1.getTime() - d2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return is8hour;
        }
        if (diff > 0) {
            is8hour = true;
        }
        return is8hour;
    }

    /**
     * Pads both minutes and seconds to two digits; for example, 125 gives "02:05". Minutes are not
     * capped, so 6000 gives "100:00". Zero or negative input gives "0:00".
     */
    public String getTimeFromInt(int time) {
        if (time <= 0) {
            return "0:00";
        }
        int m = time / 60;
        int s = time % 60;
        String ms, ss;
        if (m < 10) {
            ms = "0" + m;
        } else {
            ms = String.valueOf(m);
        }
        if (s < 10) {
            ss = "0" + s;
        } else {
            ss = String.valueOf(s);
        }
        return ms + ":" + ss;
    }

    /**
     * Like getTimeFromInt, but the minutes are not padded; for example, 125 gives "2:05".
     */
    public String getTimeFromInt2(int time) {
        if (time <= 0) {
            return "0:00";
        }
        int m = time / 60;
        int s = time % 60;
        String ss;
        if (s < 10) {
            ss = "0" + s;
        } else {
            ss = String.valueOf(s);
        }
        return String.valueOf(m) + ":" + ss;
    }

}
