/*
 * Full-screen popup telling the user a withdrawal cannot go ahead, with its title and message
 * chosen by type. Type 0 gives the insufficient-balance wording, and any other value gives the
 * no-withdrawals-left-today wording. onCreate dims the window behind it at 0.7 and fills the
 * views. Both buttons dismiss and then report 0 through callback, so the caller cannot tell which
 * one was pressed. updateContentHeight makes the content 100 taller than the screen.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawTipBinding
import com.garrilix.common.app.AppManager
import com.lxj.xpopup.core.CenterPopupView
import unnamed.ScreenUtils

@SuppressLint("ViewConstructor")
class WithdrawTipDialog(
    activity: Activity,
    private val type: Int,
    private val callback: (Int) -> Unit
) : CenterPopupView(activity) {

    private fun onConfirmClick(view: View) {
        dismiss()
        callback(0)
    }

    private fun onCancelClick(view: View) {
        dismiss()
        callback(0)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_tip
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(AppManager.appContext)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val dialog = this.dialog
        if (dialog != null) {
            val params = dialog.window?.attributes
            params!!.dimAmount = 0.7f
            this.dialog?.window?.attributes = params
            this.dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        val binding = DataBindingUtil.bind<DialogWithdrawTipBinding>(contentView)
        if (binding != null) {
            // Each text chooses between two fixed strings on type == 0, so types 1, 2 and every
            // other non-zero value show the same count-exhausted message.
            binding.tvTitle.text = if (type == 0) "账户红包余额不足" else "可提现次数不足"
            binding.tvContent.text =
                if (type == 0) "赚更多红包再来提现吧~"
                else "今日“极速提现”提现次数已\n用完，明日再来提现吧~"
            binding.btnCancel.setOnClickListener { onCancelClick(it) }
            binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
        }
    }

    override fun updateContentHeight() {
        super.updateContentHeight()
        val params = popupContentView.layoutParams
        params.height = ScreenUtils.getScreenHeight(AppManager.appContext) + 100
        popupContentView.layoutParams = params
    }
}
