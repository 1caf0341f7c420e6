package com.cyrovan.mmk.utils;

import android.content.res.Resources;
import android.text.TextUtils;

import com.cyrovan.lib.MyApp;
import com.cyrovan.mmk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns stored codes into the labels shown on screen and back, and builds the wheel item lists.
 * Labels come from the app's resources.
 */
public class StringUtils {
    private static StringUtils instance;

    /**
     * Project signs in the order of R.array.tab_list: chest, abdominal, pelvic floor rehab, pelvic
     * floor training.
     */
    private static final String[] BIG_MODEL_SIGNS = {"xb", "fb", "pdjkf", "pdjxl"};

    /**
     * Assessment grades 0 to 5, from very poor to excellent.
     */
    private static final int[] RESULTS = {R.string.result_too_bad, R.string.result_poor, R.string.result_wrong,
            R.string.result_commonly, R.string.result_good, R.string.result_excellent};

    public static StringUtils getInstance() {
        if (instance == null) {
            synchronized (StringUtils.class) {
                if (instance == null) {
                    instance = new StringUtils();
                }
            }
        }
        return instance;
    }

    private Resources res() {
        return MyApp.getInstance().getResources();
    }

    /**
     * The project label of a reminder's train type sign, or "" for an unknown sign.
     */
    public String getBigModel(String sign) {
        String[] labels = res().getStringArray(R.array.tab_list);
        for (int i = 0; i < BIG_MODEL_SIGNS.length && i < labels.length; i++) {
            if (BIG_MODEL_SIGNS[i].equals(sign)) {
                return labels[i];
            }
        }
        return "";
    }

    /**
     * The train type sign of a project label chosen from R.array.tab_list, or null.
     */
    public String getBigModelSign(String label) {
        String[] labels = res().getStringArray(R.array.tab_list);
        for (int i = 0; i < BIG_MODEL_SIGNS.length && i < labels.length; i++) {
            if (labels[i].equals(label)) {
                return BIG_MODEL_SIGNS[i];
            }
        }
        return null;
    }

    /**
     * Repeat days held as comma-separated indexes of R.array.week_string_array2, e.g. "0,2"
     * gives "Monday, Wednesday".
     */
    public String getTraingDay(String days) {
        if (TextUtils.isEmpty(days)) {
            return "";
        }
        String[] week = res().getStringArray(R.array.week_string_array2);
        StringBuilder sb = new StringBuilder();
        for (String day : days.split(",")) {
            try {
                int i = Integer.parseInt(day.trim());
                if (i >= 0 && i < week.length) {
                    sb.append(sb.length() > 0 ? ", " : "").append(week[i]);
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return sb.toString();
    }

    /**
     * The label of a muscle grade; grades outside 0 to 5 are clamped.
     */
    public String getResult2(int rank) {
        return res().getString(RESULTS[Math.max(0, Math.min(rank, RESULTS.length - 1))]);
    }

    /**
     * Birth mode: the index in R.array.choose_birth_mode ("0" natural, "1" caesarean) to its label.
     */
    public String setTransCaesarean(String caesarean) {
        String[] modes = res().getStringArray(R.array.choose_birth_mode);
        for (int i = 0; i < modes.length; i++) {
            if (String.valueOf(i).equals(caesarean)) {
                return modes[i];
            }
        }
        return "";
    }

    /**
     * The birth history line of a report, e.g. "Number of pregnancies 2 times, Number of births 1
     * times, Natural birth, 2024-05-01"; an unknown birth mode or date is left out.
     */
    public String setTransCaesarean2(int pregnantNum, int childbirthNum, String caesarean, String expChildbirth) {
        Resources res = res();
        String times = res.getString(R.string.times1);
        StringBuilder sb = new StringBuilder()
                .append(res.getString(R.string.number_of_pregnancies)).append(' ').append(pregnantNum).append(times).append(", ")
                .append(res.getString(R.string.number_of_childbirth)).append(' ').append(childbirthNum).append(times);
        String mode = setTransCaesarean(caesarean);
        if (!mode.isEmpty()) {
            sb.append(", ").append(mode);
        }
        if (!TextUtils.isEmpty(expChildbirth)) {
            sb.append(", ").append(expChildbirth);
        }
        return sb.toString();
    }

    public String setBeTransCaesarean(String label) {
        String[] modes = res().getStringArray(R.array.choose_birth_mode);
        for (int i = 0; i < modes.length; i++) {
            if (modes[i].equals(label)) {
                return String.valueOf(i);
            }
        }
        return null;
    }

    /**
     * Which of the assessment list's buttons show for a viewShowStatus: 1 trend map and 4 data
     * contrast in "allVisible"; 2 cancel and 3 check in "leftVisible" (trend selection); 5 compare
     * and 6 cancel compare in "rightVisible" (compare selection); none in "allGone".
     */
    public boolean setVisibility(String status, int code) {
        if ("allVisible".equals(status)) {
            return code == 1 || code == 4;
        } else if ("leftVisible".equals(status)) {
            return code == 2 || code == 3;
        } else if ("rightVisible".equals(status)) {
            return code == 5 || code == 6;
        }
        return false;
    }

    /**
     * The device reports its battery as one digit; that digit, limited to 0 (empty) to 4 (full),
     * is the image level of the battery icon (level_battery).
     */
    public int getBatteryLevel(int rest) {
        return Math.max(0, Math.min(rest, 4));
    }

    public List<String> getHours() {
        return numbers(0, 23, true);
    }

    public List<String> getMinutes() {
        return numbers(0, 59, true);
    }

    /**
     * Ball counts 1 to 5; the wheel index plus one is the count.
     */
    public List<String> getBallNum() {
        return numbers(1, 5, false);
    }

    /**
     * Contraction and relax seconds 1 to 30.
     */
    public List<String> getTrainTime() {
        return numbers(1, 30, false);
    }

    /**
     * Repetitions 1 to 100.
     */
    public List<String> getTrainTimes() {
        return numbers(1, 100, false);
    }

    private List<String> numbers(int from, int to, boolean twoDigits) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(twoDigits && i < 10 ? "0" + i : String.valueOf(i));
        }
        return list;
    }
}
