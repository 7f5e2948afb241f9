/*
 * Shows the home popups through XPopup in a Robolectric activity and drives them with clicks, web
 * view callbacks and the clock. Each test checks text, dismissal and callbacks, plus any
 * AppConfig, AppManager and Tracker state the popup changes. Plain is the smallest BaseCenterPopup
 * subclass and tests that base class's banner and reward-video handling.
 */
package com.garrilix.walk.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import com.garrilix.common.app.AppManager
import com.garrilix.common.bean.BottomADParam
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.walk.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhost.Host
import unnamed.AppConfig
import unnamed.OnAwardCallback
import unnamed.Tracker

@RunWith(RobolectricTestRunner::class)
class HomePopupsTest {
    /**
     * Built lazily, so each test instance gets a fresh activity that is set up on first use.
     */
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    class Plain(activity: Activity, confirm: OnAwardCallback<Unit>) : BaseCenterPopup(activity, confirm) {
        override fun getImplLayoutId() = R.layout.dialog_ad_transition
    }

    private fun <T : BasePopupView> show(popup: T): T {
        XPopup.Builder(activity).asCustom(popup).show()
        Host.idle()
        return popup
    }

    private fun BasePopupView.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun baseCenterPopupBannerUnlessVipAndRewardVideo() {
        var confirmed = 0
        val popup = show(Plain(activity) { confirmed++ })
        val banner = FrameLayout(activity)
        popup.loadBottomAd(banner, BottomADParam(true, "test", ""))
        assertEquals("广告", (banner.getChildAt(0) as TextView).text)
        AppManager.vip = true
        val none = FrameLayout(activity)
        // With vip on, loadBottomAd leaves the container empty and GONE; vip is reset before the
        // asserts, so a failing assert cannot leave it set for other tests.
        popup.loadBottomAd(none, BottomADParam(true, "test", ""))
        AppManager.vip = false
        assertEquals(0, none.childCount)
        assertEquals(View.GONE, none.visibility)
        // The reward video confirms exactly once and dismisses the popup.
        popup.loadRewardVideo(RewardVideoParam())
        assertEquals(1, confirmed)
        assertFalse(popup.dialog.isShowing)
    }

    @Test
    fun cashRedRuleCountsDownOnceThePageHasLoaded() {
        var confirmed = 0
        val popup = show(CashRedRuleDialog(activity, "about:blank") { confirmed++ })
        val ok = popup.findViewById<TextView>(R.id.okBtn)
        val web = popup.findViewById<FrameLayout>(R.id.ruleWebView).getChildAt(0) as WebView
        // Before onPageFinished the button still reads (3) after later(5000), so the countdown
        // waits for the page to load.
        later(5000)
        assertEquals("我已经知晓(3)", ok.text)
        shadowOf(web).webViewClient.onPageFinished(web, "about:blank")
        // Each later(1000) lowers the count by one; after the third, the button shows its plain
        // label and confirms when clicked.
        val shown = (1..3).map { ok.text.toString().also { later(1000) } }
        assertEquals(listOf("我已经知晓(3)", "我已经知晓(2)", "我已经知晓(1)"), shown)
        assertEquals("我已经知晓", ok.text)
        ok.performClick()
        assertEquals(1, confirmed)
        assertFalse(popup.dialog.isShowing)
    }

    @Test
    fun closeCalendarConfirmNotifiesCancelOnlyCloses() {
        var confirmed = 0
        val cancelled = show(CloseCalendarConfirmDialog(activity) { confirmed++ })
        // Cancel closes without confirming; only the confirm button calls back, so the count ends
        // at 1.
        cancelled.findViewById<View>(R.id.btnCancel).performClick()
        val confirmedPopup = show(CloseCalendarConfirmDialog(activity) { confirmed++ })
        confirmedPopup.findViewById<View>(R.id.btnConfirm).performClick()
        assertFalse(cancelled.dialog.isShowing || confirmedPopup.dialog.isShowing)
        assertEquals(1, confirmed)
    }

    @Test
    fun rtaWithdrawBindsAlipayFirstThenPays() {
        Host.server()
        AppConfig.config.isBind_zfb = false
        var money: String? = null
        val popup = show(HomeRtaWithdrawDialog(activity, {}, { money = it }))
        assertEquals("立即提现至支付宝", popup.text(R.id.actionTv))
        // When not yet bound, one click binds first and marks the withdraw pending, and the money
        // arrives later, so the test waits for it.
        popup.findViewById<View>(R.id.confirmBtn).performClick()
        assertTrue(AppConfig.config.isBind_zfb && AppManager.pendingWithdraw)
        Host.waitFor { money != null }
        assertEquals("0.3", money)
        assertFalse(popup.dialog.isShowing)
        assertTrue(Tracker.events.containsAll(listOf("cashpopup-ljlq-click", "cashpopup-alipay-success", "cashpopup-withdraw-success")))
    }

    @Test
    fun rtaWithdrawBoundSaysHappyAndCloseReports() {
        AppConfig.config.isBind_zfb = true
        var closed = 0
        val popup = show(HomeRtaWithdrawDialog(activity, { closed++ }, {}))
        assertEquals("开心收下", popup.text(R.id.actionTv))
        (popup.contentView as ViewGroup).getChildAt(0).performClick()
        assertEquals(1, closed)
        assertFalse(popup.dialog.isShowing)
    }

    @Test
    fun withdrawExtraDialogShowsRowsAndReportsWatchAndCancel() {
        Host.server()
        val reports = mutableListOf<String>()
        val popup = show(WithdrawExtraDialog(activity) { action, finished, needed -> reports += "$action $finished/$needed" })
        later(100)
        val recycler = popup.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
        // The rows load asynchronously, so the test waits until three are listed.
        Host.waitFor { recycler.rows().size == 3 }
        assertEquals(listOf("看第1个视频 进行中", "看第2个视频 未完成", "看第3个视频 未完成"), recycler.rows())
        popup.findViewById<View>(R.id.progressBtn).performClick()
        popup.findViewById<View>(R.id.closeLayout).performClick()
        // The progress button reports action 1 with 0 of 3 finished; closing reports action 0 with
        // 0/0.
        assertEquals(listOf("1 0/3", "0 0/0"), reports)
        assertFalse(popup.dialog.isShowing)
    }
}
