package com.cyrovan.lib.view.magicIndicator.buildins;

import android.content.Context;

/**
 * Unit conversion for the indicator pieces.
 */
public final class UIUtil {

    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
