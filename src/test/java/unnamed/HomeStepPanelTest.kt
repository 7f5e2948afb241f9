/*
 * Drives HomeActivity against WalkServer: sensor steps in the header, the list rows,
 * pull-to-refresh, the sign-in popup, daily tasks, the empty view and the withdraw popups. open
 * binds the step service and sends readings 1000 and 3456 before building the activity. Checks
 * poll through Host.waitFor because answers come from other threads. close resets the static
 * extraSteps and dialogState so they do not carry into the next test.
 */
package unnamed

import android.os.Looper.getMainLooper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.app.AppManager
import com.garrilix.common.bean.walk.HomeTask
import com.garrilix.common.bean.walk.TabConfigEvent
import com.garrilix.common.event.HomeDailyTaskEvent
import com.garrilix.common.event.HomeExtraVideoTaskClickEvent
import com.garrilix.walk.R
import com.garrilix.walk.dialog.WithdrawExtraDialogFragment
import com.garrilix.walk.home.activity.HomeActivity
import com.garrilix.walk.home.activity.InnerSplashActivityNew
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testhost.Host
import testhost.latestDialog
import testhost.resId
import walkserver.WalkServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeStepPanelTest {
    private lateinit var controller: ActivityController<HomeActivity>
    private val home get() = controller.get()
    private val list get() = home.findViewById<RecyclerView>(R.id.recycler_view)

    private fun open() {
        Host.stepService()
        Host.stepReading(1000f)
        Host.stepReading(3456f)
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
    }

    @After
    fun close() {
        controller.destroy()
        AppManager.extraSteps = 0
        HomeActivity.dialogState = 0
    }

    /**
     * rootView is the top of the window's tree, so any shown text in the window counts.
     */
    private fun shows(text: String) = text in Host.texts(home.panel.rootView)
    private fun text(id: Int) = home.findViewById<TextView>(id).text.toString()
    private fun signCount() = SpHelper.getInt("KEY_AUTO_SHOW_SIGN_IN_DIALOG_COUNT", 0)
    private fun later(ms: Long) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun row(position: Int): View {
        // The list scrolls first so the row gets bound; an unbound position has no view holder,
        // and the !! throws.
        list.scrollToPosition(position)
        Host.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Drags the list down and lets go, then waits for the reload's sign-in count. */
    private fun refresh(): Int {
        val before = signCount()
        val layout = home.findViewById<View>(R.id.pull_refresh_layout)
        // Down at y 10, moves to 100 and then 400, up at 400: a 390-pixel pull downward at x 50.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 400f)
            .forEach { (action, y) -> layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 50f, y, 0)) }
        // This waits for a change, not for a given value, so a reload that stores the same count
        // makes waitFor time out after 15 s.
        Host.waitFor { signCount() != before }
        return signCount()
    }

    @Test
    fun showsRowsStepsCountdownsAndRefreshes() {
        Host.server()
        AppManager.extraSteps = 300
        open()
        Host.waitFor { list.adapter!!.itemCount == 11 && shows("幸运大转盘") }
        // 2756 is 3456 minus 1000 plus the 300 extra steps, counted from the first reading.
        assertEquals("2756", text(R.id.header_steps))
        assertEquals(2756, SpHelper.getInt("KEY_XXL_STEP", 0))
        val bonus = text(R.id.header_bonus)
        // Nothing happens in between, so the page changes the bonus text by itself, and any new
        // value will do.
        Host.waitFor { text(R.id.header_bonus) != bonus }
        Host.stepReading(4000f)
        // Counted again from the first reading: 4000 minus 1000 plus 300.
        Host.waitFor { text(R.id.header_steps) == "3300" }
        val tabs = object {
            var posted = 0

            @Subscribe
            fun on(event: TabConfigEvent) = posted++
        }
        // The subscriber is registered only around refresh, so posted counts that reload's
        // TabConfigEvent posts, which must be exactly one.
        EventBus.getDefault().register(tabs)
        assertEquals(1, refresh())
        EventBus.getDefault().unregister(tabs)
        assertEquals(1, tabs.posted)
    }

    @Test
    fun signInPopupOnEveryNthRefreshRestartingWhenTheIntervalChanges() {
        Host.server()
        HomeActivity.dialogState = 1 // another popup is up: the sign-in after each load waits
        SpHelper.putInt("KEY_BEFORE_QQDTCTCCPNUM", 5)
        SpHelper.putInt("KEY_AUTO_SHOW_SIGN_IN_DIALOG_COUNT", 4)
        open()
        Host.waitFor { shows("幸运大转盘") }
        // Starting from the preset 4, the reloads must store 1, 2 and 0 rather than carry on from
        // 4. Afterwards the latest dialog must hold the sign-in text.
        assertEquals(listOf(1, 2, 0), List(3) { refresh() })
        assertTrue("今日签到领金币" in Host.texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun dailyTaskVideoToastsWhatIsLeftThenOpensTheSplash() {
        Host.server()
        open()
        Host.waitFor { list.adapter!!.itemCount == 11 }
        // A local function, so each call finds row 10 again after rebinds instead of keeping a
        // stale view.
        fun row() = row(10)
        Host.waitFor { "新人提现 (0/2)" in Host.texts(row()) }
        row().performClick()
        // later(1000) lets work delayed by up to a second run before the toast is awaited.
        later(1000)
        Host.waitFor { ShadowToast.getTextOfLatestToast() == "再看1个视频可提现" }
        Host.waitFor { "新人提现 (1/2)" in Host.texts(row()) }
        EventBus.getDefault().post(HomeDailyTaskEvent((list.adapter as MultiTypeAdapter).items[10] as HomeTask.DataBean.ListBean))
        later(1000)
        Host.waitFor { ShadowToast.getTextOfLatestToast() == "任务已完成，可以去提现啦~" }
        val splash = shadowOf(home).nextStartedActivity
        assertEquals(InnerSplashActivityNew::class.java.name, splash.component!!.className)
        assertEquals(10, splash.getIntExtra(InnerSplashActivityNew.KEY_TYPE, 0))
    }

    @Test
    fun emptyViewWhenNothingLoadedRetriesOnlyForASignedInUser() {
        // Stops a server an earlier test may have left running, so the first load fails.
        WalkServer.stop()
        open()
        val empty = home.findViewById<View>(R.id.empty_view)
        Host.waitFor { empty.isShown }
        // While signed out, the tap must leave the empty view shown, because no retry happens.
        AppSessionManager.getInstance().clear()
        empty.performClick()
        assertTrue(empty.isShown)
        Host.server()
        // With the server back and the session restored, the next tap hides the empty view at
        // once, before any answer arrives.
        UserLoginHelper.refresh()
        empty.performClick()
        assertFalse(empty.isShown)
        Host.waitFor { shows("幸运大转盘") }
    }

    @Test
    fun toolRowOpensTheCalculatorsHubAndTheLotteryRowHasNoAction() {
        Host.server()
        open()
        Host.waitFor { list.adapter!!.itemCount == 11 }
        assertEquals(listOf("幸运大转盘", "每天免费抽3次"), Host.texts(row(1)))
        row(4).performClick()
        assertEquals("ToolHealthCalcFragment", Host.opened(home))
    }

    @Test
    fun signInOnceADayAddsTheDaysGoldToTheHeader() {
        Host.server()
        open()
        Host.waitFor { shows("已签到0天") }
        home.findViewById<View>(R.id.header_sign).performClick()
        Host.waitFor { text(R.id.header_sign) == "已签到1天" }
        assertEquals("恭喜获得10金币", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("金币 10", "10"), listOf(text(R.id.header_gold), SpHelper.getString("KEY_USER_GOLD")))
        val toasts = ShadowToast.shownToastCount()
        home.findViewById<View>(R.id.header_sign).performClick()
        // The null is the server refusing a second sign-in. Because it is answered after the tap's
        // request, the checks below see that request handled.
        assertNull(Host.ask("walk/sign")) // answered after the tap's request
        assertEquals(listOf(toasts, "金币 10", "已签到1天"), listOf(ShadowToast.shownToastCount(), text(R.id.header_gold), text(R.id.header_sign)))
    }

    @Test
    fun closingTheWithdrawExtraPopupReloadsTheRows() {
        Host.server()
        AppConfig.config.sytxcs = 3
        open()
        Host.waitFor { list.adapter!!.itemCount == 11 && "新人提现 (0/2)" in Host.texts(row(10)) }
        Host.ask("walk/video_reward", mapOf("position" to "1067")) // a video of the row's task, behind the page's back
        EventBus.getDefault().post(HomeExtraVideoTaskClickEvent(5, 5))
        // Runs the looper so the event's handler has added WithdrawExtraDialogFragment before the
        // lookup.
        Host.idle()
        val popup = home.supportFragmentManager.fragments.filterIsInstance<WithdrawExtraDialogFragment>().single()
        // The rows show (1/2) only after this close, through the reload it starts, which picks up
        // the video reported above.
        popup.mDatabind.closeLayout.performClick()
        Host.waitFor { "新人提现 (1/2)" in Host.texts(row(10)) }
    }

    @Test
    fun rtaCashToAlipayShowsTheAlipaySuccessPopup() {
        Host.server()
        open()
        // getLatestDialog gives null until a dialog is shown, hence the ?.; the popup opens on its
        // own after the page loads.
        Host.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirmBtn) != null }
        latestDialog().findViewById<View>(R.id.confirmBtn).performClick()
        Host.waitFor { latestDialog().findViewById<View>(R.id.tvPayType) != null }
        val payType = latestDialog().findViewById<TextView>(R.id.tvPayType).compoundDrawablesRelative[0]
        assertEquals(com.common.withdraw.R.mipmap.icon_success_zfb, payType.resId)
    }
}
