package com.cyrovan.lib.utils;

import java.util.regex.Pattern;

/**
 * Input format checks.
 */
public class RegUtils {
    /**
     * Mobile numbers: 11 digits, starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
