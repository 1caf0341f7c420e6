/*
 * Keeps a static, unsynchronized list of activities in registration order so groups of them can be
 * finished together. Activities stay listed until removeActivity is called for them.
 */
package com.cyrovan.lib.activity;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityCollector {
    private static List<AppCompatActivity> activities = new ArrayList<>();

    public static void addActivity(AppCompatActivity activity) {
        activities.add(activity);
    }

    public static void removeActivity(AppCompatActivity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * getLocalClassName is relative to the package, so cls is a simple name in the activity
     * subpackage: "MainActivity" matches activity.MainActivity.
     */
    public static void finish(String cls) {
        for (Activity activity : activities) {
            if (!activity.isFinishing() && activity.getLocalClassName().equals("activity." + cls))
                activity.finish();
        }
    }

    private static String listToString() {
        String s = "";
        for (Activity activity : activities) {
            s += activity.getPackageName() + ",";
        }
        return s;
    }

    /**
     * Walks back from the end, sparing index 0 and any HomeActivity; with four entries it finishes
     * indices 3, 2 and 1, and a single entry is left alone.
     */
    public static void finishAll2() {
        if (activities != null && activities.size()!=1) {
            for (int i = activities.size() - 1; i >= 1; i--) {
                Activity activity = activities.get(i);
                if (activity != null && !activity.isFinishing() && !activity.getLocalClassName().contains("HomeActivity")) {
                    activity.finish();
                }
            }
        }
    }
}
