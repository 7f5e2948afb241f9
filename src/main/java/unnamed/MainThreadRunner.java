/*
 * Queues UiRunnables on one shared main-looper handler, either at once or delayMs from now; a
 * runnable posted from any thread runs on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread, now or after a delay.
 */
public class MainThreadRunner {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(UiRunnable runnable) {
        HANDLER.post(runnable);
    }

    public static void post(UiRunnable runnable, long delayMs) {
        HANDLER.postDelayed(runnable, delayMs);
    }
}
