/*
 * Full-screen popup announcing a successful withdrawal of amount, with the payout type's icon, an
 * HTML tip and a caller-given button label. onCreate first dims the window behind the popup, then
 * fills the views and wires confirm to report 1 and cancel to report 0, each after dismissing.
 * updateContentHeight stretches the content beyond the screen height. The companion showDialog
 * builds the popup and shows it through XPopup.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawSuccessNewBinding
import com.garrilix.common.app.AppManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import unnamed.ScreenUtils

@SuppressLint("ViewConstructor")
class WithdrawSuccessNewDialog(
    activity: Activity,
    private val amount: Float,
    private val payType: Int,
    private val tip: String?,
    private val buttonText: String?,
    private val callback: (Int) -> Unit
) : CenterPopupView(activity) {

    private fun onConfirmClick(view: View) {
        dismiss()
        callback(1)
    }

    private fun onCancelClick(view: View) {
        dismiss()
        callback(0)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_success_new
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(AppManager.appContext)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Sets the window's dim level to 0.7 and adds FLAG_DIM_BEHIND so that level is applied to
        // what lies behind the popup.
        val dialog = this.dialog
        if (dialog != null) {
            val params = dialog.window?.attributes
            params!!.dimAmount = 0.7f
            this.dialog?.window?.attributes = params
            this.dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        val binding = DataBindingUtil.bind<DialogWithdrawSuccessNewBinding>(contentView)
        if (binding != null) {
            Log.e("tmorgan", "moneyTv:${binding.moneyTv}")
            // Float formatting keeps a trailing .0, so 2 shows as "+2.0" and 1.5 as "+1.5".
            binding.moneyTv.text = "+${amount}"
            binding.tvPayType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (payType == 2) R.mipmap.icon_success_zfb else R.mipmap.icon_success_wx,
                0, 0, 0
            )
            // The tip goes after an HTML line break, so the fixed heading and the tip sit on
            // separate lines.
            binding.tvTip.text = Html.fromHtml("收到一个新的提现任务<br>$tip")
            binding.tvButton.text = buttonText
            binding.btnCancel.setOnClickListener { onCancelClick(it) }
            binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
        }
    }

    override fun updateContentHeight() {
        super.updateContentHeight()
        val params = popupContentView.layoutParams
        // The new height is the screen height plus 100, so 2400 becomes 2500 and the content box
        // reaches past the visible screen.
        params.height = ScreenUtils.getScreenHeight(AppManager.appContext) + 100
        popupContentView.layoutParams = params
    }

    companion object {
        /**
         * Shows the popup for [amount] withdrawn as [type]: 4, the home page's RTA cash, is paid to 支付宝
         * (the account its popup binds), any other to 微信; [scene] is not shown.
         */
        @JvmStatic
        fun showDialog(activity: Activity, amount: String, type: Int, @Suppress("UNUSED_PARAMETER") scene: Int, callback: (Int) -> Unit) {
            // Amount text that fails to parse as a float, such as "1,5", falls back to 0 and shows
            // as "+0.0".
            val payType = if (type == 4) 2 else 1
            XPopup.Builder(activity).asCustom(WithdrawSuccessNewDialog(activity, amount.toFloatOrNull() ?: 0f, payType, "", "继续赚钱", callback)).show()
        }
    }
}
