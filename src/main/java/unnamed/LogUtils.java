/*
 * Passes debug and error messages straight to Android's Log under the caller's tag.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log.
 */
public class LogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
