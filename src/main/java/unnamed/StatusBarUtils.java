/*
 * Makes an activity's status bar transparent with content drawn beneath it, or turns its icons
 * dark, by adding system UI flags to the decor view. Each public setter is an alias for one of
 * these two helpers. The flags are ORed into the ones already set, so calling both keeps both
 * effects in either order.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Status bar helpers for the tool pages: a transparent bar the page draws under, and dark icons on
 * the light pages. The page keeps a placeholder view of getStatusBarHeight under the bar.
 */
public class StatusBarUtils {

    private static void transparent(Activity activity) {
        // A null activity is ignored here and in darkIcons, but getStatusBarHeight needs a real
        // one.
        if (activity == null) return;
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets the content extend under the bar; LAYOUT_STABLE keeps the
        // reported insets the same when system bars hide or show.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void applyStatusBar(Activity activity) { transparent(activity); }
    public static void setTranslucentStatus(Activity activity) { transparent(activity); }
    public static void setTransparentStatusBar(Activity activity) { transparent(activity); }
    public static void setStatusBarTransparent(Activity activity) { transparent(activity); }
    public static void refreshStatusBar(Activity activity) { transparent(activity); }

    private static void darkIcons(Activity activity) {
        if (activity == null) return;
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setLightMode(Activity activity) { darkIcons(activity); }
    public static void setStatusBarDarkText(Activity activity) { darkIcons(activity); }
    public static void setStatusBarDarkMode(Activity activity) { darkIcons(activity); }
    public static void setLightStatusBar(Activity activity) { darkIcons(activity); }
    public static void setStatusBarLightMode(Activity activity) { darkIcons(activity); }

    public static int getStatusBarHeight(Activity activity) {
        // Looks up the platform's status_bar_height dimension by name; when it is not found, the
        // height is 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
