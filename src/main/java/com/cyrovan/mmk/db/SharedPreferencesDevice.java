/*
 * Static accessors over the private "device" SharedPreferences. Each call looks the file up again
 * and writes with apply(). Unset keys read as "" for the address and false for both flags.
 */
package com.cyrovan.mmk.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Device-wide settings in the "device" preferences: the last BLE device, whether it may be
 * reconnected automatically, and the agreement consent.
 */
public class SharedPreferencesDevice {
    private static final String NAME = "device";
    private static final String ADDRESS = "address";
    private static final String DEVICE_NAME = "device_name";
    private static final String CAN_CONNECT = "can_connect_device";
    private static final String AGREE = "agree_agreement";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveAddress(Context context, String address) {
        sp(context).edit().putString(ADDRESS, address).apply();
    }

    public static String getAddress(Context context) {
        return sp(context).getString(ADDRESS, "");
    }

    public static void saveDeviceName(Context context, String name) {
        sp(context).edit().putString(DEVICE_NAME, name).apply();
    }

    public static void saveCanConnectDevice(Context context, boolean canConnect) {
        sp(context).edit().putBoolean(CAN_CONNECT, canConnect).apply();
    }

    public static Boolean getCanConnectDevice(Context context) {
        // The boxed result is never null, because getBoolean returns a primitive that falls back
        // to false.
        return sp(context).getBoolean(CAN_CONNECT, false);
    }

    public static void agreeAgreemennt(Context context, boolean agree) {
        sp(context).edit().putBoolean(AGREE, agree).apply();
    }

    public static boolean getAgreeAgreemennt(Context context) {
        return sp(context).getBoolean(AGREE, false);
    }
}
