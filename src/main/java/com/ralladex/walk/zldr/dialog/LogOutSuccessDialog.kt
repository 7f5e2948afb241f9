/*
 * Shows a notice after account cancellation that has only a confirm button, and runs the caller's
 * callback once the user acknowledges it.
 */
package com.ralladex.walk.zldr.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.ralladex.walk.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import unnamed.OnAwardCallback

@SuppressLint("ViewConstructor")
class LogOutSuccessDialog(
    context: FragmentActivity,
    private val confirmCallback: OnAwardCallback<Unit>
) : CenterPopupView(context) {

    /**
     * 显示注销成功框
     */
    override fun show(): BasePopupView {

        // show() builds and shows a separate XPopup confirm dialog rather than this view's own
        // layout. Back press and outside taps are disabled and the cancel button is hidden, so
        // confirming is the only way out.
        return XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asConfirm(
                "注销成功", "", "", "", {
                    dismissAndConfirm()
                }, null, true, R.layout.dialog_log_out_success
            ).apply {
                show()
            }
    }

    /**
     * Dismissal is requested before the callback is invoked, so the callback runs after the popup
     * starts closing.
     */
    private fun dismissAndConfirm() {
        dismiss()
        confirmCallback.invoke()
    }
}
