/*
 * Starts pages by turning a route into a view intent limited to this app's package.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.garrilix.common.app.AppManager

/**
 * Opens pages by route. An activity takes a route with an intent filter for
 * walk://route/<route>, so modules open each other's pages without knowing their classes.
 */
object RouterHelper {
    /** The route of the app's start. */
    const val START = "/library_mvvm/HomeSplashActivity"

    fun navigate(route: String) {
        val app = AppManager.application
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("walk://route$route"))
            .setPackage(app.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // NEW_TASK is required when starting from the application context; CLEAR_TASK finishes the
        // task's earlier activities.
        app.startActivity(intent)
    }
}
