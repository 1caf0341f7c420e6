package com.cyrovan.mmk.utils;

public class StringToHex {

    /**
     * Reads each pair of hex digits as one character code: the device sends its numbers as ASCII
     * text, e.g. "313233" gives "123". A trailing odd digit is ignored.
     */
    public static String convertHexToString(String hex) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i + 1 < hex.length(); i += 2) {
            sb.append((char) Integer.parseInt(hex.substring(i, i + 2), 16));
        }
        return sb.toString();
    }
}
