/*
 * Checks the health tab's step counting from sensor readings fed through Host, along with the step
 * values stored in SpHelper and on the server. It also checks the tip and image links that come
 * from the server, the page each view opens, and the step notification. Readings queued with
 * Host.stepReading take effect only when poll advances the main looper by 5 s, which is the tab's
 * polling interval. Host.server and Host.stepService run before the page opens so that the
 * fragment finds the server and the step service already running.
 */
package com.ralladex.walk.zldr.fragment

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ralladex.walk.R
import com.garrilix.common.app.AppKT
import com.garrilix.common.bean.QABean
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhost.Host
import unnamed.SpHelper
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ToolMainHealthFragmentTest {
    private val page = ToolMainHealthFragment()
    private val b get() = page.mDatabind
    /**
     * An ISO date such as 2024-01-31, which matches the "today" field written into the stored step
     * list.
     */
    private val today = LocalDate.now().toString()

    /** The steps' next poll, 5 s on. */
    private fun poll(vararg readings: Int) {
        readings.forEach { Host.stepReading(it.toFloat()) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }

    @Test
    fun healthTabCountsStepsAndShowsServerData() {
        Host.server()
        val notifications = shadowOf(Host.app.getSystemService(NotificationManager::class.java))
        Host.stepService()
        val server = Host.app.getString(R.string.api_base_url) + "walk/"
        SpHelper.putString("USER_HEAD_URL", server + "img/head.png")
        val a = Host.open(page).get()
        val tip = a.findViewById<TextView>(R.id.tvSubtitle)
        // No base is stored, so the first reading 100000 counts as the day's start, and 112000
        // gives 112000 − 100000 = 12000 steps, from which the cards show 8.4 and 480.00.
        poll(100000, 112000)
        val cards = listOf(b.tvStepCount, b.tvDistance, b.tvCalorie)
        assertEquals(listOf("12000", "8.4", "480.00"), cards.map { it.text })
        assertEquals(12000, SpHelper.getInt("KEY_DAY_STEP", 0))
        assertEquals("[{\"today\":\"$today\",\"step\":12000}]", SpHelper.getString("KEY_DAY_INFO_STEP_LIST"))
        // A request with 0 steps returns the server's stored record for today unchanged, so the
        // reply shows what the tab itself sent.
        val recorded = Host.ask("walk/record", mapOf("steps" to "0", "len" to "")) as Map<*, *> // the server's record of today, asked with 0 steps
        Host.waitFor { tip.text.isNotEmpty() && b.llHealthData.visibility == View.VISIBLE }
        assertEquals(listOf(12000.0, "8.4"), listOf(recorded["steps"], recorded["len"]))
        assertEquals("成年人每天主动身体活动最好达到多少步？", tip.text)
        assertEquals(tip.text, Gson().fromJson(SpHelper.getString("问答数据"), QABean::class.java).question.question)
        assertEquals(listOf(server + "img/epidemic_map.png", server + "page/bmi.html", server + "page/report.html"),
            listOf(Host.imageUrl(b.ivMainHealthData), SpHelper.getString("BMI_RESULT_WEB"), SpHelper.getString("EPIDEMIC_DATA_WEB")))
        assertEquals(SpHelper.getString("USER_HEAD_URL"), Host.imageUrl(b.ivToolUserHead))

        // Clicks the three card parents, the two quiz entries, the title and the data image in
        // turn, and Host.opened names the page each click started.
        val opened = (cards.map { it.parent as View } + listOf(b.tvHealthQa, b.ivHealthQa, a.findViewById(R.id.tvTitle), b.ivMainHealthData))
            .map { it.performClick(); Host.opened(a) }
        assertEquals(List(3) { "ToolDayStepFragment" } + List(3) { "ToolHealthQAFragment" } +
            "疫情实时大数据报告 ${server}page/report.html", opened)

        assertEquals(1, notifications.allNotifications.size)
        // Setting the shared flag to false removes the step notification at once.
        AppKT.showStepNotification.value = false
        assertEquals(0, notifications.allNotifications.size)
    }

    @Test
    fun stepsCountFromTheDaysFirstReadingAndStopWhenPollingIsOff() {
        Host.server()
        // The stored base 90000 has no date attached. The expected count 250 = 100250 − 100000
        // shows that counting starts from today's first reading and not from this stored base.
        Host.app.getSharedPreferences("today_step", 0).edit().putLong("base", 90000)
            .putString("days", "[{\"today\":\"${LocalDate.now().minusDays(1)}\",\"step\":3000}]").commit()
        Host.stepService()
        val controller = Host.open(page)
        poll(100000, 100250)
        assertEquals("250", b.tvStepCount.text)
        // Today's entry is appended after yesterday's entry, which is kept.
        assertEquals("[{\"today\":\"${LocalDate.now().minusDays(1)}\",\"step\":3000},{\"today\":\"$today\",\"step\":250}]",
            SpHelper.getString("KEY_DAY_INFO_STEP_LIST"))
        // With step counting turned off, the readings 100400 and 100900 below leave the count at
        // 250.
        SpHelper.putBoolean("手机计步", false)
        poll()
        poll(100400, 100900)
        poll()
        assertEquals("250", b.tvStepCount.text)
        controller.destroy()
        // Destroying the activity leaves no bound service connection behind.
        assertEquals(0, shadowOf(Host.app).boundServiceConnections.size)
    }
}
