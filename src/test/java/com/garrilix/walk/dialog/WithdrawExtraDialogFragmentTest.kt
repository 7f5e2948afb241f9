/*
 * Robolectric tests that drive the withdraw-extra dialog against the test server. `open` writes
 * two countdown settings into AppConfig, registers this test on the default EventBus and shows the
 * fragment over a popup activity. The first test moves three video rows from in progress to done,
 * first through the automatic countdown and then through button taps, until the button opens the
 * cash dialog. The second test sets both countdowns to zero and closes at once. `onRefresh`
 * collects every RefreshHomeEvent so each test can count them, and tearDown unregisters after
 * every test.
 */
package com.garrilix.walk.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.bean.walk.RefreshHomeEvent
import com.garrilix.common.dialog.CommonDialog
import com.garrilix.walk.R
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testhost.Host
import testhost.popupActivity
import unnamed.AppConfig

/** The rows' text and state mark, as shown. */
internal fun RecyclerView.rows(): List<String> = (0 until childCount).map {
    // Only laid-out children are read (childCount), so rows scrolled out of view would be missing;
    // each entry is the item text, a space, then the status text.
    getChildAt(it).run { findViewById<TextView>(R.id.itemTextTv).text.toString() + " " + findViewById<TextView>(R.id.itemStatusTv).text }
}

/**
 * Advances the main looper's clock and runs the delayed tasks that fall due, so one-second
 * countdown ticks pass without real waiting.
 */
internal fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

@RunWith(RobolectricTestRunner::class)
class WithdrawExtraDialogFragmentTest {
    // Filled only by onRefresh; JUnit makes a new instance per test, so each test starts with an
    // empty list.
    private val refreshes = mutableListOf<RefreshHomeEvent>()

    @Subscribe
    fun onRefresh(event: RefreshHomeEvent) {
        refreshes += event
    }

    private fun open(autoPlaySeconds: Int, closeSeconds: Int): WithdrawExtraDialogFragment {
        Host.server()
        // Both values are written before the dialog is created so it reads them on open; with
        // open(2, 3) the button counts down from 2 s and the close control appears after 3 s.
        AppConfig.config.ksptxtc_qwcan_djs = autoPlaySeconds
        AppConfig.config.ksptxtc_gban_djs = closeSeconds
        // Registering before the dialog shows means no refresh posted during its life is missed.
        EventBus.getDefault().register(this)
        val activity = popupActivity()
        return WithdrawExtraDialogFragment.newInstance().also {
            it.showDialog(activity.supportFragmentManager)
            Host.idle()
        }
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(this)

    @Test
    fun videosByCountdownAndButtonThenWithdrawal() {
        val fragment = open(2, 3)
        val ui = fragment.mDatabind
        // Rows arrive from the server asynchronously, so the test waits for all three before
        // reading them.
        Host.waitFor { ui.recycler.rows().size == 3 }
        assertEquals(listOf("看第1个视频 进行中", "看第2个视频 未完成", "看第3个视频 未完成"), ui.recycler.rows())
        assertEquals("去完成（2s）", ui.progressTv.text)
        assertEquals(View.INVISIBLE, ui.closeLayout.visibility)
        later(1000)
        assertEquals("去完成（1s）", ui.progressTv.text)
        later(1000) // the countdown reaches -1: the video plays and the server counts it
        Host.waitFor { ui.recycler.rows()[0] == "看第1个视频 已完成" }
        assertEquals(listOf("看第1个视频 已完成", "看第2个视频 进行中", "看第3个视频 未完成"), ui.recycler.rows())
        // Two seconds of auto-play countdown plus this second make 3 s, the close countdown, so
        // the close control is now visible.
        later(1000)
        assertEquals(View.VISIBLE, ui.closeLayout.visibility)
        // Videos 2 and 3 are started by tapping the button, and each must be marked done before
        // the next tap.
        for (watched in 2..3) {
            ui.progressBtn.performClick()
            later(1000) // the "sending award" moment, then the video
            Host.waitFor { ui.recycler.rows()[watched - 1].endsWith("已完成") }
        }
        assertEquals("去提现", ui.progressTv.text)
        ui.progressBtn.performClick()
        Host.waitFor { ShadowDialog.getLatestDialog() is CommonDialog }
        val cash = ShadowDialog.getLatestDialog()
        assertEquals("+0.3", cash.findViewById<TextView>(R.id.moneyTv).text)
        assertEquals("看5个视频再提现0.5元", cash.findViewById<TextView>(R.id.targetTv).text)
        assertEquals(2, AppConfig.config.sytxcs)
        Host.idle()
        // Taking the cash dismisses the fragment and posts exactly one refresh.
        assertFalse(fragment.isAdded)
        assertEquals(1, refreshes.size)
    }

    @Test
    fun noCountdownsAndCloseRefreshesHome() {
        val fragment = open(0, 0)
        val ui = fragment.mDatabind
        Host.waitFor { ui.recycler.rows().size == 3 }
        assertEquals("去完成", ui.progressTv.text)
        assertEquals(View.VISIBLE, ui.closeLayout.visibility)
        ui.closeLayout.performClick()
        Host.idle()
        assertFalse(fragment.isAdded)
        // Closing with no countdown posts a single refresh aimed at the home main position.
        assertEquals(RefreshHomeEvent.POSITION_HOME_MAIN, refreshes.single().position)
    }
}
