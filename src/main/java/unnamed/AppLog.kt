/*
 * Forwards info-level messages to android.util.Log; @JvmStatic lets Java call AppLog.i directly.
 */
package unnamed

import android.util.Log

object AppLog {
    @JvmStatic
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
