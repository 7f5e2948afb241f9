package com.ralladex.walk.zldr.fragment

import android.widget.TextView
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.ralladex.walk.MainActivity
import com.ralladex.walk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testhost.Host
import testhost.nextPage
import testhost.popupActivity
import unnamed.SpHelper

@RunWith(RobolectricTestRunner::class)
class ToolAboutUsFragmentTest {
    private val host = popupActivity()
    private val page = ToolAboutUsFragment()
    /**
     * `about` is the activity that start launched, taken from the host by nextPage.
     */
    private val about = run {
        BaseReplaceFragmentActivity.start(page, host)
        nextPage(host)
    }

    @Test
    fun showsTheVersionOpensStoredLinksAndRevokesToTheStart() {
        val b = page.mDatabind
        assertEquals("版本：v1.0.0", b.aboutusVersion.text.toString())

        // Stored just before the tap because the link is read on click.
        SpHelper.putString("隐私政策", "http://127.0.0.1/privacy.html")
        b.aboutusPrivacy.performClick()
        val web = shadowOf(about).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("http://127.0.0.1/privacy.html", web.getStringExtra("Url"))
        assertEquals("隐私政策", web.getStringExtra("Title"))
        b.aboutusRightsia.performClick()
        assertNull(shadowOf(about).nextStartedActivity)

        // Idles after each tap so the dialog is shown, and then so it is closed, before its state
        // is checked.
        fun revoke(button: Int) {
            b.aboutusChehui.performClick()
            Host.idle()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<TextView>(button).performClick()
            Host.idle()
            assertFalse(dialog.isShowing)
        }
        revoke(R.id.tv_cancel)
        // After cancel the guide flag stays unset, the page stays open and nothing is started.
        assertFalse(SpHelper.getBoolean("KEY_SHOW_GUIDE", false) || about.isFinishing)
        assertNull(shadowOf(about).nextStartedActivity)
        revoke(R.id.tv_confirm)
        assertTrue(SpHelper.getBoolean("KEY_SHOW_GUIDE", false))
        assertTrue(about.isFinishing && host.isFinishing)
        val start = shadowOf(Host.app).nextStartedActivity
        // The restart is a route URI, not an explicit class, so it is resolved to check the
        // activity it reaches.
        assertEquals("walk://route/library_mvvm/HomeSplashActivity", start.dataString)
        assertEquals(MainActivity::class.java.name, Host.app.packageManager.resolveActivity(start, 0)!!.activityInfo.name)
    }

    @Test
    fun backClosesThePage() {
        // The back button finishes the page's activity.
        page.mDatabind.fragmentAboutUsBackButton.performClick()
        assertTrue(about.isFinishing)
    }
}
