/*
 * Forwards every message to one listener on the main thread, whatever thread sent it, because the
 * handler is bound to the main looper.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message

/** The home panel's main-thread handler: each message goes to its listener. */
class HomeStepHandler(private val listener: MessageListener) : Handler(Looper.getMainLooper()) {
    fun interface MessageListener {
        fun handleMsg(msg: Message)
    }

    override fun handleMessage(msg: Message) = listener.handleMsg(msg)
}
