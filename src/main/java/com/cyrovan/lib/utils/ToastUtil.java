/*
 * Shows toasts through one shared static Toast. Each call cancels the previous toast before
 * creating and showing the next, so rapid calls replace one another instead of queueing. The first
 * three methods use the MyApp instance as context, while show takes the caller's context and uses
 * the long duration.
 */
package com.cyrovan.lib.utils;

import android.content.Context;
import android.widget.Toast;

import com.cyrovan.lib.MyApp;

/**
 * ToastUtil
 */

public class ToastUtil {

    /**
     * Keeps the last toast shown, so the next call can cancel it.
     */
    private static Toast toast;

    public static void showShortToast(String text) {
        // 避免频繁弹出toast
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(MyApp.getInstance(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showShortToast(int id) {
        // 避免频繁弹出toast
        if (toast != null) {
            toast.cancel();
        }
        // The resource id is resolved here; an unknown id throws Resources.NotFoundException
        // before anything is shown.
        toast = Toast.makeText(MyApp.getInstance(), MyApp.getInstance().getString(id), Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showLongToast(String text) {
        // 避免频繁弹出toast
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(MyApp.getInstance(), text, Toast.LENGTH_LONG);
        toast.show();
    }

    public static void show(Context context, String text) {
        // 避免频繁弹出toast
        if (toast != null) {
            toast.cancel();
        }
        // Uses LENGTH_LONG.
        toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        toast.show();
    }
}
