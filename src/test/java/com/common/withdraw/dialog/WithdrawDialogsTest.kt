/*
 * Opens each withdraw dialog, taps its buttons, and checks the text, icons and selection state it
 * shows and the integers it reports. Each test starts with an empty reports list, because JUnit
 * creates a new instance of the class for every test.
 */
package com.common.withdraw.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.common.withdraw.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testhost.open
import testhost.popupActivity
import testhost.resId
import testhost.tap
import testhost.text

@RunWith(RobolectricTestRunner::class)
class WithdrawDialogsTest {
    private val activity = popupActivity()
    private val reports = mutableListOf<Int>()

    /** Selected and checked state of the 微信 (first) and 支付宝 (second) options. */
    private fun View.chosen() = listOf(
        findViewById<View>(R.id.flFirst).isSelected, findViewById<View>(R.id.ivCheckFirst).visibility == View.VISIBLE,
        findViewById<View>(R.id.flSecond).isSelected, findViewById<View>(R.id.ivCheckSecond).visibility == View.VISIBLE
    )

    @Test
    fun selectPayType() {
        // The second option starts selected; tapping the first moves both the selection and the
        // check mark, and confirming reports 1 and closes the dialog.
        val dialog = WithdrawSelectPayTypeDialog(activity, 1.0) { reports += it }
        val view = dialog.open()
        assertEquals(listOf(false, false, true, true), view.chosen())
        view.tap(R.id.flFirst)
        assertEquals(listOf(true, true, false, false), view.chosen())
        view.tap(R.id.rlBtn)
        assertFalse(dialog.dialog.isShowing)
        WithdrawSelectPayTypeDialog(activity, 1.0) { reports += it }.open().apply {
            tap(R.id.flFirst)
            // Choosing the first option and then the second leaves the second selected, so
            // confirming reports 2; cancelling the third dialog reports 0, giving [1, 2, 0].
            tap(R.id.flSecond)
            assertEquals(listOf(false, false, true, true), chosen())
            tap(R.id.rlBtn)
        }
        WithdrawSelectPayTypeDialog(activity, 1.0) { reports += it }.open().tap(R.id.llCancel)
        assertEquals(listOf(1, 2, 0), reports)
    }

    @Test
    fun payBind() {
        var cancels = 0
        for ((type, name, icon) in listOf(Triple(2, "支付宝", R.mipmap.withdraw_zfb), Triple(1, "微信", R.mipmap.withdraw_wx))) {
            val dialog = PayBindDialog(activity, type, { reports += it }, { cancels++ })
            val view = dialog.open()
            assertEquals("${name}打款失败", view.text(R.id.tvTitle))
            assertEquals("你的账号当前还未绑定$name \n绑定成功后方可提现～", view.text(R.id.tvContent))
            assertEquals(icon, view.findViewById<ImageView>(R.id.ivPayType).drawable.resId)
            // Type 2 is confirmed and reports its type; type 1 is cancelled, which calls the
            // cancel callback instead of reporting.
            view.tap(if (type == 2) R.id.btnConfirm else R.id.btnCancel)
            assertFalse(dialog.dialog.isShowing)
        }
        // Built without a cancel callback: cancelling neither reports nor throws, so reports stays
        // [2] and cancels stays 1.
        PayBindDialog(activity, 1, { reports += it }).open().tap(R.id.btnCancel)
        assertEquals(listOf(2), reports)
        assertEquals(1, cancels)
    }

    @Test
    fun tip() {
        val title = listOf("账户红包余额不足", "可提现次数不足")
        val content = listOf("赚更多红包再来提现吧~", "今日“极速提现”提现次数已\n用完，明日再来提现吧~")
        for (type in 0..1) {
            // type * 3 opens types 0 and 3; confirming the first and cancelling the second both
            // report 0.
            val dialog = WithdrawTipDialog(activity, type * 3) { reports += it }
            val view = dialog.open()
            assertEquals(title[type] to content[type], view.text(R.id.tvTitle) to view.text(R.id.tvContent))
            view.tap(if (type == 0) R.id.btnConfirm else R.id.btnCancel)
            assertFalse(dialog.dialog.isShowing)
        }
        assertEquals(listOf(0, 0), reports)
    }

    @Test
    fun successNew() {
        // The amount 1.5f is shown as "+1.5", the tip text follows a fixed first line, and pay
        // type 2 gets the icon_success_zfb icon.
        val dialog = WithdrawSuccessNewDialog(activity, 1.5f, 2, "明天再来领", "去赚更多") { reports += it }
        val view = dialog.open()
        assertEquals(listOf("+1.5", "收到一个新的提现任务\n明天再来领", "去赚更多"),
            listOf(view.text(R.id.moneyTv), view.text(R.id.tvTip), view.text(R.id.tvButton)))
        val payType = view.findViewById<TextView>(R.id.tvPayType)
        assertEquals(R.mipmap.icon_success_zfb, payType.compoundDrawablesRelative[0].resId)
        view.tap(R.id.btnConfirm)
        assertFalse(dialog.dialog.isShowing)
        // Pay type 1 gets icon_success_wx; the first dialog's confirm reported 1 and this cancel
        // reports 0.
        WithdrawSuccessNewDialog(activity, 3f, 1, "", "好的") { reports += it }.open().apply {
            assertEquals(R.mipmap.icon_success_wx, findViewById<TextView>(R.id.tvPayType).compoundDrawablesRelative[0].resId)
            tap(R.id.btnCancel)
        }
        assertEquals(listOf(1, 0), reports)
    }
}
