/*
 * Checks the me tab: name and ID, medal count, entry rows, the server links stored in SpHelper,
 * and the page each tap opens. A second test checks that medals follow recorded steps. open starts
 * the server, records a step total through the health view model, and opens the page, then waits
 * until both the medal list and the entry list have rows. Because the server grants medals from
 * the recorded total, recording before opening decides the count the page shows first.
 */
package com.ralladex.walk.zldr.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.ralladex.walk.R
import com.ralladex.walk.zldr.viewmodel.ToolMainHealthViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import testhost.Host
import unnamed.AppSessionManager
import unnamed.SpHelper
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ToolMainUserFragmentTest {
    private val page = ToolMainUserFragment()
    private val b get() = page.mDatabind

    /** Steps sent as the health tab sends them; the server earns the medals their total reaches. */
    private fun record(steps: Int) = ToolMainHealthViewModel().requestRecordNumber(steps.toString(), "0")

    private fun open(steps: Int): ActivityController<BaseReplaceFragmentActivity> {
        Host.server()
        record(steps)
        return Host.open(page).also { Host.waitFor { b.recyclerViewBottom.childCount > 0 && b.recyclerViewTop.childCount > 0 } }
    }

    @Test
    fun meTabShowsUserMedalsAndEntriesAndOpensPages() {
        SpHelper.putString("USER_NAME", "小明")
        val a = open(12000).get()
        assertEquals("昵称: 小明", b.tvName.text)
        assertEquals("ID: " + AppSessionManager.getInstance().getUserId(), b.tvLevel.text)
        // A total of 12000 steps earns exactly one medal.
        assertEquals("1", a.findViewById<TextView>(R.id.tvMedalNum).text)
        // All six medals are listed whether they have been earned or not.
        assertEquals(6, b.recyclerViewTop.adapter!!.itemCount)
        val rows = b.recyclerViewBottom
        assertEquals(listOf("设置", "关于我们", "在线客服"),
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvSUserTitle).text })
        // The divider shows under the first row and is gone under the last.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(0, 2).map { rows.getChildAt(it).findViewById<View>(R.id.vUser).visibility })
        val server = Host.app.getString(R.string.api_base_url) + "walk/"
        // The avatar URL the server returns is built from the user ID, and the page stores it
        // under USER_HEAD_URL.
        assertEquals(server + "img/avatar_" + AppSessionManager.getInstance().getUserId() + ".png", SpHelper.getString("USER_HEAD_URL"))
        assertEquals(SpHelper.getString("USER_HEAD_URL"), Host.imageUrl(b.imageAvatar))
        // Each link key gets the server's page URL for its own file name.
        for ((key, file) in listOf("隐私政策" to "privacy", "用户协议" to "agreement", "注销" to "logout",
                "第三方SDK列表" to "sdk", "应用权限说明" to "permission"))
            assertEquals(server + "page/$file.html", SpHelper.getString(key))
        // The default of -1 tells an unset key apart from the 0 the server stores.
        assertEquals(0, SpHelper.getInt("隐藏注销", -1))

        val taps = (0..2).map { rows.getChildAt(it) } + a.findViewById<ViewGroup>(R.id.llShortcuts).getChildAt(0) +
            listOf(b.layoutMenu, b.tvCount, b.tvSignature, b.tvFollow)
        assertEquals(listOf("ToolSettingFragment", "ToolAboutUsFragment", "在线客服 ${server}page/kefu.html",
            "ToolHealthCalcFragment", "ToolUserInfoFragment", "ToolHealthQAFragment", "ToolMedalListFragment", "ToolDayStepFragment"),
            taps.map { it.performClick(); Host.opened(a) })
    }

    @Test
    fun medalsFollowRecordedStepsOnResumeAndShowEarnedOrNot() {
        val controller = open(12000)
        // 12000 + 72000 = 84000 steps in total, which reaches the 50000 medal but not the 100000
        // one, so the count becomes 2.
        record(72000)
        // Pausing and resuming makes the page reload its medals; without this the count would stay
        // at 1.
        controller.pause().resume()
        Host.waitFor { controller.get().findViewById<TextView>(R.id.tvMedalNum).text == "2" }
        // For medals 1 and 2, collects the detail dialog's title, its content (the earned date or
        // the not-earned text), and its image file name.
        val shown = listOf(1, 2).map { i ->
            b.recyclerViewTop.getChildAt(i).performClick()
            val d = ShadowDialog.getLatestDialog()
            listOf(R.id.tvMedalDetailTitle, R.id.tvMedalDetailContent).map { d.findViewById<TextView>(it).text } +
                Host.imageUrl(d.findViewById(R.id.ivMedalDetailPic)).substringAfter("/walk/img/")
        }
        assertEquals(listOf(listOf("累计走50000步", LocalDate.now().toString(), "medal_50k.png"),
            listOf("累计走100000步", "—— 暂未获得 ——", "medal_100k_off.png")), shown)
    }
}
