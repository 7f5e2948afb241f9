package testhost

import android.net.Uri
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.ralladex.walk.R
import org.robolectric.Shadows.shadowOf
import walkserver.WalkServer

/** What the tests share: the main looper, and the stand-in server the app's setting points at. */
object Host {
    val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (server answers arrive from another thread). */
    fun waitFor(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Starts the server on the port of the app's api_base_url, with no users yet. */
    fun server() {
        WalkServer.start(Uri.parse(app.getString(R.string.api_base_url)).port)
        WalkServer.reset()
    }
}
