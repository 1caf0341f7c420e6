package com.cyrovan.mmk.utils;

import android.os.Build;

/**
 * The phone's brand and model, as sent with feedback.
 */
public class PhoneDeviceUtil {

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }
}
