/*
 * Reads the app's own version name from the package manager, with an empty string as the fallback.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's own package facts.
 */
public class AppInfoUtils {
    /** The version name the app is installed with, or "" when the package cannot be read. */
    public static String getVersionName(Context context) {
        try {
            // Flags 0 fetch only the basic package info, which is enough for versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
