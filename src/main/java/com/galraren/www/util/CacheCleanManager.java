package com.galraren.www.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache folders: the internal cache and, when mounted, the external
 * one.
 */
public class CacheCleanManager {

    //缓存总大小，例如 "0K"、"1.2M"
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        // The external cache counts only while external storage is mounted; otherwise the total is
        // the internal cache alone.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    //清除所有缓存
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        // Same mount check as getTotalCacheSize, so what is cleared matches what was counted.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    // Empties the folder; the folder itself stays so the system can keep using it.
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        for (File child : dir.listFiles()) {
            if (child.isDirectory()) {
                deleteDir(child);
            }
            // A subfolder is emptied first because File.delete removes only an empty directory; a
            // delete that fails is skipped silently.
            child.delete();
        }
    }

    /**
     * Sums file lengths recursively; null or a plain file gives 0, not that file's length.
     */
    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null || !file.isDirectory()) {
            return size;
        }
        for (File child : file.listFiles()) {
            if (child.isDirectory()) {
                size = size + getFolderSize(child);
            } else {
                size = size + child.length();
            }
        }
        return size;
    }

    /**
     * Units step by 1024, with one decimal, rounded half up. Less than 1K gives "0K".
     */
    private static String getFormatSize(double size) {
        // Example: 1,572,864 bytes is 1536 K, which reaches 1024, so the result is 1.5 / "1.5M".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString rounds the printed value: 1.15 gives "1.2", where the
            // double's exact binary value would give "1.1".
            return new BigDecimal(Double.toString(kiloByte)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        return new BigDecimal(Double.toString(gigaByte)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
    }
}
