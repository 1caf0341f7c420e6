/*
 * Logging front for android.util.Log that is off until setEnable(true). Each level method builds
 * its tag and its message from a fresh stack trace. The tag is the caller's simple class name, and
 * the message is prefixed with the thread id and the caller's method name.
 */
package com.cyrovan.lib.utils;

import android.util.Log;

import java.util.Locale;

/**
 * LogUtils
 */

public class LogUtils {
    /**
     * Public and static; it defaults to false, so nothing is logged until it is set.
     */
    public static boolean isDebug;

    private static String getTag() {
        StackTraceElement[] traces = (new Throwable()).fillInStackTrace().getStackTrace();
        // Index 0 is this helper and index 1 is the public level method, so index 2 is normally
        // the code that called LogUtils.
        for (int i = 2; i < traces.length; ++i) {
            if (!traces[i].getClass().equals(LogUtils.class)) {
                String fullClassName = traces[i].getClassName();
                // For example, "com.cyrovan.lib.net.HttpLogger" becomes "HttpLogger"; a name with
                // no dot stays whole, because lastIndexOf returns -1.
                return fullClassName.substring(fullClassName.lastIndexOf('.') + 1);
            }
        }

        return "";
    }

    public static void setEnable(boolean isOpenLog) {
        isDebug = isOpenLog;
    }

    private static String buildMessage(String msg) {
        StackTraceElement[] traces = (new Throwable()).fillInStackTrace().getStackTrace();
        String func = "";
        for (int i = 2; i < traces.length; i++) {
            if (traces[i].getClass().equals(LogUtils.class)) {
                continue;
            }
            func = traces[i].getMethodName();
            break;
        }
        // Produces a message such as "[1] log: text". Locale.US keeps the thread id in ASCII
        // digits.
        return String.format(Locale.US, "[%d] %s: %s", Thread.currentThread().getId(),
                func, msg);
    }

    public static void v(String msg) {
        // Returning first skips both stack walks when logging is off.
        if (!isDebug) {
            return;
        }
        Log.v(getTag(), buildMessage(msg));
    }

    public static void d(String msg) {
        if (!isDebug) {
            return;
        }
        Log.d(getTag(), buildMessage(msg));
    }

    public static void i(String msg) {
        if (!isDebug) {
            return;
        }
        Log.i(getTag(), buildMessage(msg));
    }

    public static void w(String msg) {
        if (!isDebug) {
            return;
        }
        Log.w(getTag(), buildMessage(msg));
    }

    public static void e(String msg) {
        if (!isDebug) {
            return;
        }
        Log.e(getTag(), buildMessage(msg));
    }
}
