package com.cyrovan.mmk.utils;

import java.nio.charset.Charset;

/**
 * Pinyin initials of Chinese text, for matching typed letters against names: "北京" gives "bj".
 * GB2312 orders its level-1 characters by pinyin, so a character's first letter follows from its
 * GB2312 position; a few level-2 characters of place names are listed apart. Other characters are
 * kept, lowercased.
 */
public class Trans2PinYinUtil {
    private static final Charset GB2312 = Charset.forName("GB2312");
    private static final char[] LETTERS = "abcdefghjklmnopqrstwxyz".toCharArray();
    /**
     * GB2312 area-position codes where each letter's characters begin; the last entry ends
     * level 1.
     */
    private static final int[] BOUNDS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final String EXTRA_CHARS = "圳莞衢泸濮漯亳儋";
    private static final String EXTRA_LETTERS = "zgqlplbd";

    public static String trans2PinYin(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            sb.append(firstLetter(text.charAt(i)));
        }
        return sb.toString();
    }

    private static char firstLetter(char c) {
        int extra = EXTRA_CHARS.indexOf(c);
        if (extra >= 0) {
            return EXTRA_LETTERS.charAt(extra);
        }
        if (c >= 0x4e00 && c <= 0x9fa5) {
            byte[] bytes = String.valueOf(c).getBytes(GB2312);
            if (bytes.length == 2) {
                int code = ((bytes[0] & 0xff) - 160) * 100 + (bytes[1] & 0xff) - 160;
                for (int i = 0; i < LETTERS.length; i++) {
                    if (code >= BOUNDS[i] && code < BOUNDS[i + 1]) {
                        return LETTERS[i];
                    }
                }
            }
        }
        return Character.toLowerCase(c);
    }
}
