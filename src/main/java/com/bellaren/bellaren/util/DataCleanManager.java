/*
 * Sizes and empties the app's internal cache directory, and also its external cache directory when
 * external storage is mounted. Sizing walks each tree recursively and sums the file lengths.
 * Clearing deletes everything beneath each cache directory but keeps the directories themselves.
 */
package com.bellaren.bellaren.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * 计算和清理应用的内部、外部缓存。
 */
public class DataCleanManager {

    /**
     * 内部和外部缓存的总大小，如“1.25MB”。
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (isExternalMounted()) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        cleanInternalCache(context);
        cleanExternalCache(context);
    }

    public static void cleanInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    public static void cleanExternalCache(Context context) {
        if (isExternalMounted()) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static boolean isExternalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Returns 0 for a null or missing file and the byte length for a plain file. For a directory
     * it adds up every descendant, and a directory whose listing fails counts as 0.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // Works depth first: a child's contents are removed before the child itself, because
        // File.delete does not remove a non-empty directory.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }

    /**
     * Anything under 1024 bytes shows as 0K; otherwise the size is divided by 1024 per unit. For
     * example, 1,310,720 bytes is 1280 KB, so the MB branch gives 1.25MB. Locale.CHINA keeps the
     * output independent of the device's default locale.
     */
    private static String getFormatSize(long size) {
        if (size < 1024) {
            return "0K";
        }
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.CHINA, "%.2fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.CHINA, "%.2fMB", mb);
        }
        return String.format(Locale.CHINA, "%.2fGB", mb / 1024);
    }
}
