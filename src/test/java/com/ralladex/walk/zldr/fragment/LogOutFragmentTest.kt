/*
 * Tests the account-cancellation page. It loads the URL stored under its key into a WebView and
 * shows its content and logout button only once the page finishes loading. Each tap on the
 * agreement toggles whether the button is enabled. The button opens a tips dialog whose confirm
 * asks the server to clear the user; a second dialog's confirm then wipes the stored user id,
 * finishes the activity and starts MainActivity. With the server stopped the clear fails, and the
 * dialog, the activity and the stored id all stay as they were.
 */
package com.ralladex.walk.zldr.fragment

import com.ralladex.walk.MainActivity
import com.ralladex.walk.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testhost.*
import testhost.latestDialog
import testhost.openPage
import testhost.tap
import testhost.withText
import unnamed.SpHelper
import walkserver.WalkServer

@RunWith(RobolectricTestRunner::class)
class LogOutFragmentTest {
    @Test
    fun agreeingEnablesTheButtonWhichClearsTheUserAndLogsOut() {
        Host.server()
        val url = "http://127.0.0.1/log_out.html"
        // Stored before the page opens because the page reads the URL while it is created.
        SpHelper.putString("注销", url)
        SpHelper.putString("USER_ID", "12345678")
        val page = LogOutFragment()
        val activity = openPage(page)
        val b = page.mDatabind
        b.titleBar.titleBarView.withText("注销提醒")
        assertEquals(url, shadowOf(b.webView).lastLoadedUrl)
        assertFalse(b.logoutTextView.isShown)
        // The Robolectric WebView loads nothing, so the test calls onPageFinished itself to
        // trigger the reveal.
        shadowOf(b.webView).webViewClient.onPageFinished(b.webView, url)
        Host.idle()
        assertTrue(b.contentLayout.isShown && b.logoutTextView.isShown)
        val agreement = b.contentLayout.getChildAt(0)
        // On passes 0, 1 and 2 the button is disabled, enabled, then disabled before each tap;
        // after the third tap it is enabled again.
        repeat(3) {
            assertEquals(it % 2 == 1, b.logoutTextView.isEnabled)
            agreement.performClick()
            Host.idle()
        }
        // createdFromResId tells which drawable resource the agreement's background came from,
        // here the selected one.
        assertEquals(R.drawable.ic_log_out_select, shadowOf(agreement.background).createdFromResId)
        b.logoutTextView.performClick()
        val tips = ShadowDialog.getLatestDialog()
        latestDialog().tap(R.id.tv_confirm)
        // A new dialog replacing the tips dialog means the clear request has returned.
        Host.waitFor { ShadowDialog.getLatestDialog() !== tips }
        assertEquals(mapOf("cleared" to true), page.mViewModel.clearUserResult.value)
        assertNull(Host.ask("walk/record", mapOf("steps" to "100", "len" to ""))) // the cleared id, still stored under the popup
        latestDialog().tap(R.id.tv_confirm)
        assertEquals("", SpHelper.getString("USER_ID", ""))
        assertTrue(activity.isFinishing)
        val start = shadowOf(Host.app).nextStartedActivity
        // The started intent resolves to MainActivity.
        assertEquals(MainActivity::class.java.name, Host.app.packageManager.resolveActivity(start, 0)!!.activityInfo.name)
        assertNotNull(Host.ask("walk/user")) // a new id starts a new user
    }

    @Test
    fun aFailedClearLeavesThePageAsItWas() {
        // Without the server the clear request cannot succeed.
        WalkServer.stop()
        SpHelper.putString("USER_ID", "12345678")
        val page = LogOutFragment()
        val activity = openPage(page)
        val b = page.mDatabind
        // An empty URL still triggers the reveal, so the agreement and button can be used.
        shadowOf(b.webView).webViewClient.onPageFinished(b.webView, "")
        b.contentLayout.getChildAt(0).performClick()
        Host.idle()
        b.logoutTextView.performClick()
        val tips = ShadowDialog.getLatestDialog()
        latestDialog().tap(R.id.tv_confirm)
        Host.ask("walk/user") // answered after the clear request
        // The tips dialog is still the latest one and no clear result was set.
        assertTrue(ShadowDialog.getLatestDialog() === tips && page.mViewModel.clearUserResult.value == null)
        assertFalse(activity.isFinishing)
        assertEquals("12345678", SpHelper.getString("USER_ID", ""))
    }
}
