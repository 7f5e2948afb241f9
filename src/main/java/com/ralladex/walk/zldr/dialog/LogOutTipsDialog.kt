/*
 * Warns the user about requesting account cancellation in a confirm dialog and calls the given
 * callback only when they confirm.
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
class LogOutTipsDialog(
    context: FragmentActivity,
    private val confirmCallback: OnAwardCallback<Unit>
) : CenterPopupView(context) {

    /**
     * 显示注销框
     */
    override fun show(): BasePopupView {

        // Unlike the success dialog, the cancel button stays visible and default back and
        // outside-tap dismissal apply. The cancel listener is null, so cancelling never reaches
        // the callback.
        return XPopup.Builder(context)
            .asConfirm(
                "注销账号", "您正在操作账户注销申请，15天内您的账号将被注销成功。" +
                        "注销完成后，该设备无法再次注册使用App，账户内所有信息也将被一起清空，请您谨慎操作。", "", "", {
                    dismissAndConfirm()
                }, null, false, R.layout.dialog_log_out_tips
            ).apply {
                show()
            }
    }


    /**
     * Dismissal is requested before the callback runs, in the same order as in the success dialog.
     */
    private fun dismissAndConfirm() {
        dismiss()
        confirmCallback.invoke()
    }
}
