/*
 * Checks the settings page: switches saved into SpHelper and AppKT, the cache size shown and
 * cleared, the step goal wheel, and the entries that open pages or close the activity. The last
 * test goes through MainActivity's me tab. It shows that a switch flipped in settings reaches the
 * step service's notification once the main activity is back in front.
 */
package com.ralladex.walk.zldr.fragment

import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import chen.you.wheel.WheelView
import com.garrilix.common.app.AppKT
import com.garrilix.common.webview.WebViewActivity
import com.ralladex.walk.MainActivity
import com.ralladex.walk.R
import java.io.File
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testhost.*
import testhost.latestDialog
import testhost.nextPage
import testhost.openPage
import testhost.page
import testhost.tap
import unnamed.SpHelper

@RunWith(RobolectricTestRunner::class)
class ToolSettingFragmentTest {
    @Test
    fun settingsStoreSwitchesClearTheCacheSetTheGoalAndOpenPages() {
        // 1 shl 20 bytes is 1 MiB, which the page shows as 1.00MB.
        File(Host.app.cacheDir, "page.bin").writeBytes(ByteArray(1 shl 20))
        SpHelper.putString("隐私政策", "http://127.0.0.1/privacy.html")
        val activity = openPage(ToolSettingFragment())
        val b = (activity.page as ToolSettingFragment).mDatabind
        assertEquals("1.00MB", b.textCacheSize.text.toString())
        listOf(b.switchVibrate, b.switchSound, b.switchNotify).forEach { it.performClick() }
        // Each switch starts on, so a single click turns it off; the default of true means an
        // unsaved key would fail this check.
        assertEquals(listOf(false, false, false), listOf("消息通知", "显示通知栏步数", "手机计步").map { SpHelper.getBoolean(it, true) })
        assertEquals(false, AppKT.showStepNotification.value)
        b.layoutClearCache.performClick()
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast())
        assertEquals("0.00MB", b.textCacheSize.text.toString())
        b.layoutStepGoal.performClick()
        // The wheel item at index 79 is expected to read 8000 steps.
        latestDialog().findViewById<WheelView>(R.id.wv_number).setCurrentItem(79)
        latestDialog().tap(R.id.okbtn)
        assertEquals("8000步", b.textStepGoal.text.toString())
        // This entry opens the privacy link stored above in WebViewActivity.
        b.root.tap(R.id.buttonSubmit4)
        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        b.layoutUserInfo.performClick()
        assertTrue(nextPage(activity).page is ToolUserInfoFragment)
        assertTrue(b.buttonSubmit.isShown)
        b.buttonSubmit.performClick()
        // Log-out opens only after the confirm dialog is accepted.
        latestDialog().tap(R.id.tv_confirm)
        assertTrue(nextPage(activity).page is LogOutFragment)
        (b.root.findViewById<View>(R.id.appCompatTextView2).parent as ViewGroup).getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun logOutEntryIsHiddenWhenTheServerSaysSo() {
        // A stored 1 hides both the log-out button and its layout.
        SpHelper.putInt("隐藏注销", 1)
        val b = (openPage(ToolSettingFragment()).page as ToolSettingFragment).mDatabind
        assertFalse(b.buttonSubmit.isShown || b.layoutSettings.isShown)
    }

    @Test
    fun stepBarSwitchChangedFromTheMeTabReachesTheStepService() {
        Host.server()
        val notifications = shadowOf(Host.app.getSystemService(NotificationManager::class.java))
        Host.stepService()
        // The main activity is set up with the step service and server already running, and the
        // first reading below produces one notification.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<View>(R.id.tabUser).performClick()
        val rows = main.get().supportFragmentManager.fragments.filterIsInstance<ToolMainUserFragment>().single().mDatabind.recyclerViewBottom
        Host.waitFor { rows.childCount > 0 }
        Host.stepReading(1000f)
        assertEquals(1, notifications.allNotifications.size)
        rows.getChildAt(0).performClick() // 设置, over the app
        // Stops the main activity as if settings covered it, so the switch is flipped while main
        // is stopped.
        main.pause().stop()
        (nextPage(main.get()).page as ToolSettingFragment).mDatabind.switchSound.performClick()
        main.start().resume() // back from settings, still on 我的
        // Lets the resume work run before the next reading arrives, and that reading finds the
        // notification turned off.
        Host.idle()
        Host.stepReading(2000f)
        assertEquals(0, notifications.allNotifications.size)
    }
}
