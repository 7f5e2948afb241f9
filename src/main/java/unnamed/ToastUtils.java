/*
 * Shows a short toast through the application context, so no activity is needed.
 */
package unnamed;

import android.widget.Toast;

import com.garrilix.common.app.AppManager;

/**
 * Short messages to the user.
 */
public class ToastUtils {
    public static void showToast(String text) {
        Toast.makeText(AppManager.application, text, Toast.LENGTH_SHORT).show();
    }
}
