/*
 * Shows a centered XPopup dialog with a short message, waits SHOW_MS (800 ms) through mainHandler,
 * then dismisses itself and calls the callback. showDialog wraps a plain Kotlin block as that
 * callback.
 */
package com.garrilix.common.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.TextView
import com.garrilix.common.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import unnamed.OnAwardCallback

/**
 * Shows [text] (or "正在为您发放奖励…") for a moment before a reward video, then closes and runs [callback].
 */
@SuppressLint("ViewConstructor")
class ADTransitionDialog(activity: Activity, private val text: String?, private val callback: OnAwardCallback<Unit>) :
    CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.dialog_ad_transition

    override fun onCreate() {
        super.onCreate()
        // Null or empty text falls back to the string resource.
        findViewById<TextView>(R.id.awardTv).text = text.takeUnless { it.isNullOrEmpty() } ?: context.getString(R.string.sending_award_for_you)
        mainHandler.postDelayed({
            // dismiss comes before the callback, so the callback runs with the dialog already
            // closing.
            dismiss()
            callback.invoke()
        }, SHOW_MS)
    }

    companion object {
        const val SHOW_MS = 800L

        @JvmStatic
        fun showDialog(activity: Activity, text: String, block: () -> Unit) {
            XPopup.Builder(activity).asCustom(ADTransitionDialog(activity, text) { block() }).show()
        }
    }
}
