/*
 * Popup shown when a payout fails because the account is not bound yet. payType 2 picks the 支付宝
 * icon and wording, and any other value picks the 微信 ones. Confirm passes payType back through
 * callback, cancel runs the optional cancelCallback, and each then dismisses the popup.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawBindPayBinding
import com.garrilix.common.app.AppManager
import com.lxj.xpopup.core.CenterPopupView
import unnamed.ScreenUtils

@SuppressLint("ViewConstructor")
class PayBindDialog(
    activity: Activity,
    private val payType: Int,
    private val callback: (Int) -> Unit,
    private val cancelCallback: (() -> Unit)? = null
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_bind_pay
    }

    override fun getMaxWidth(): Int {
        // The popup's width limit is the full screen width, so it may span the screen edge to
        // edge.
        return ScreenUtils.getScreenWidth(AppManager.appContext)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // If binding returns null, no text is set and neither button gets a listener.
        val binding = DataBindingUtil.bind<DialogWithdrawBindPayBinding>(contentView)
        if (binding != null) {
            binding.ivPayType.setImageResource(if (payType == 2) R.mipmap.withdraw_zfb else R.mipmap.withdraw_wx)
            binding.tvTitle.text =
                "${if (payType == 2) "支付宝" else "微信"}打款失败"
            binding.tvContent.text =
                "你的账号当前还未绑定${if (payType == 2) "支付宝" else "微信"} \n绑定成功后方可提现～"
            binding.btnCancel.setOnClickListener {
                cancelCallback?.invoke()
                dismiss()
            }
            binding.btnConfirm.setOnClickListener {
                callback(payType)
                dismiss()
            }
        }
    }
}
