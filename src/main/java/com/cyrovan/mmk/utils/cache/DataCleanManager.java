/*
 * Reports and empties the app's internal and external cache dirs. getFolderSize and deleteContents
 * walk each tree recursively, and getFormatSize turns the byte total into a short label. A null
 * external cache dir counts as 0 bytes and is skipped when clearing.
 */
package com.cyrovan.mmk.utils.cache;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and removal of the app's cache dirs (internal, and external when there is one).
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        return getFormatSize(getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        // Only the contents are deleted; the cache dirs themselves remain.
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // Children go first because File.delete fails on a non-empty directory. For a
                // plain file, listFiles returns null, so this recursive call does nothing.
                deleteContents(f);
                f.delete();
            }
        }
    }

    /**
     * Under 1 KB shows as "0K"; above, two decimals and the largest fitting unit, e.g. "1.50MB".
     */
    private static String getFormatSize(double size) {
        String[] units = {"KB", "MB", "GB", "TB"};
        // Example: 1,572,864 bytes gives 1536 KB, which is one step past 1024, so 1.5 MB prints as
        // "1.50MB". 500 bytes gives 0.49 and prints "0K".
        double value = size / 1024;
        if (value < 1) {
            return "0K";
        }
        int unit = 0;
        // The unit stops at TB, so larger totals show as a TB value at or above 1024.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
