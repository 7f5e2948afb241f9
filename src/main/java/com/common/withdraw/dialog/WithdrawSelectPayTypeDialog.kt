/*
 * Popup that lets the user choose between two payout types and reports the choice through
 * callback. payType starts at 2, and the two frames' click handlers switch it between 2 and 1.
 * Each handler also flips the selected state and check mark of both frames, so only one looks
 * chosen. Submit reports payType as 2 or 1 and cancel reports 0, each dismissing the popup before
 * callback runs.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawSelectPayTypeBinding
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class WithdrawSelectPayTypeDialog(
    activity: Activity,
    amount: Double,
    private val callback: (Int) -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_select_pay_type
    }

    override fun onCreate() {
        super.onCreate()

        val binding = DataBindingUtil.bind<DialogWithdrawSelectPayTypeBinding>(contentView)
        if (binding != null) {
            binding.llCancel.setOnClickListener(this::onCancelClick)
            binding.flFirst.setSelected(true)
            binding.flSecond.setSelected(true)
            binding.flFirst.setSelected(false)
            // After these calls the second frame ends selected and the first does not, which
            // matches payType's starting value of 2.
            binding.ivCheckSecond.visibility = View.VISIBLE
            binding.flFirst.setOnClickListener { onSelectFirstType(binding, it) }
            binding.flSecond.setOnClickListener { onSelectSecondType(binding, it) }

            binding.rlBtn.setOnClickListener(this::onSubmitClick)
        }
    }

    /**
     * Any payType other than 2 is reported as 1. For example, an outside write of 5 still yields
     * callback(1).
     */
    private fun onSubmitClick(view: View) {
        if (payType == 2) { //支付宝
            dismiss()
            callback(2)
        } else { //微信
            dismiss()
            callback(1)
        }
    }

    /**
     * Starts at 2, which matches the second frame's initial selection. The frame handlers
     * overwrite it, and onSubmitClick reads it.
     */
    var payType = 2

    private fun onSelectSecondType(binding: DialogWithdrawSelectPayTypeBinding, view: View) {
        payType = 2
        binding.flSecond.setSelected(true)
        binding.flFirst.setSelected(false)

        binding.ivCheckSecond.visibility = View.VISIBLE
        binding.ivCheckFirst.visibility = View.GONE
    }

    private fun onSelectFirstType(binding: DialogWithdrawSelectPayTypeBinding, view: View) {
        payType = 1
        binding.flFirst.setSelected(true)
        binding.flSecond.setSelected(false)

        binding.ivCheckFirst.visibility = View.VISIBLE
        binding.ivCheckSecond.visibility = View.GONE
    }


    fun setChecked(isSecond: Boolean) {

    }

    /**
     * Cancel reports 0, a value the submit path never sends.
     */
    private fun onCancelClick(view: View) {
        dismiss()
        callback(0)
    }


    override fun onDismiss() {
        super.onDismiss()
        Log.e("tmorgan", "onDismiss---")

    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("tmorgan", "onDestroy---")
    }

}
