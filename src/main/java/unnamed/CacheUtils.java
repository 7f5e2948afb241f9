/*
 * Walks the internal and external cache directories recursively: size adds up file lengths, and
 * clear deletes their contents depth first.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache folders: their size and clearing them.
 */
public class CacheUtils {

    /** The cache size in MB with two decimals, e.g. "1.25". */
    public static String getCacheSize(Context context) {
        // The external cache directory may be null, and size counts it as 0. Example: 1310720
        // bytes is exactly "1.25".
        long bytes = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        return String.format(Locale.US, "%.2f", bytes / 1024f / 1024f);
    }

    public static void clearCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) total += size(child);
        return total;
    }

    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            clear(child);
            // Children are emptied first because a directory can be deleted only when it is empty.
            // The two cache directories themselves are kept.
            child.delete();
        }
    }
}
