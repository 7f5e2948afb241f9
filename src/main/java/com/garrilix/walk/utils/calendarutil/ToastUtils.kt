/*
 * Forwards the text to the app-wide showToast; the context is accepted but never read.
 */
package com.garrilix.walk.utils.calendarutil

import android.content.Context

/** The calendar reminders' toasts: the app-wide short toast (shown through the application). */
object ToastUtils {
    @Suppress("UNUSED_PARAMETER")
    fun show(context: Context, text: String) = unnamed.ToastUtils.showToast(text)
}
