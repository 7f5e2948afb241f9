/*
 * Stores today's steps, the goal and a JSON history in SpHelper before opening the page, then
 * compares the page's visible texts in layout order. The shown figures scale with steps: 1000
 * steps give 0.70 km and 40.0 kcal, so today's 4000 give 2.80 and 160. The totals cover only the
 * history (6000 steps give 4.2 km and 240 kcal), and without a goal the page uses 10000. The goal
 * wheel has 200 labels from 100 to 20000; OK saves the goal and the other two buttons only close.
 */
package com.ralladex.walk.zldr.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import chen.you.wheel.WheelView
import com.ralladex.walk.R
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testhost.Host
import testhost.openPage
import testhost.page
import unnamed.SpHelper

@RunWith(RobolectricTestRunner::class)
class ToolDayStepFragmentTest {
    /**
     * A null goal leads to the 10000 default shown in the second test.
     */
    private fun openPage(steps: Int, goal: String?, list: String?): ToolDayStepFragment {
        SpHelper.putInt("KEY_DAY_STEP", steps)
        SpHelper.putValue("运动目标nav", goal)
        SpHelper.putValue("KEY_DAY_INFO_STEP_LIST", list)
        // Idles so the work the page posts while opening has run before anything is read.
        return (openPage(ToolDayStepFragment()).page as ToolDayStepFragment).also { Host.idle() }
    }

    /** The texts shown on the page (rows excluded), in layout order. */
    private fun texts(v: View): List<String> = when {
        // Hidden views and the list add nothing; rows are read separately so their texts are not
        // mixed into the page texts.
        v.visibility != View.VISIBLE || v is androidx.recyclerview.widget.RecyclerView -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Builds the expected totals line from the same string resource and HTML step the page would
     * use, then keeps only the plain text.
     */
    private fun total(value: String, name: String) =
        Html.fromHtml(Host.app.getString(R.string.tool_record_item, value, name)).toString()

    private fun totals(km: String, steps: String, kcal: String) =
        listOf(total(km, "总距离(公里)"), total(steps, "总步数"), total(kcal, "总消耗(千卡)"))

    @Test
    fun showsTodayAgainstTheGoalAndTheHistory() {
        val page = openPage(4000, "6000", """[{"today":"2024-05-01","step":1000},{"today":"2024-05-02","step":2000},{"today":"2024-05-03","step":3000}]""")
        val b = page.mDatabind
        assertEquals(listOf("每日步数", "今日步数", "4000", "目标：6000步", "修改目标 >", "还差2000步就达成目标了，继续加油哦！",
            "2.80", "公里", "相当于7.0圈标准操场", "160", "千卡", "相当于 2 个鸡蛋",
            SimpleDateFormat("yyyy年M月").format(Date())) + totals("4.2", "6000", "240") + "每日记录", texts(b.root))
        // The bar runs from 0 to the goal, so 4000 of 6000 leaves 2000 steps to go.
        assertEquals(4000 to 6000, b.progressBar.progress to b.progressBar.max)
        val rows = (0 until b.stepList.childCount).map { b.stepList.getChildAt(it) }
        assertEquals(listOf("2024年05月01日", "1000步\u00a0\u00a00.70公里\u00a0\u00a040.0千卡", "2024年05月02日",
            "2000步\u00a0\u00a01.40公里\u00a0\u00a080.0千卡", "2024年05月03日", "3000步\u00a0\u00a02.10公里\u00a0\u00a0120.0千卡"),
            rows.flatMap(::texts))
        // Row backgrounds alternate, starting grey on the first row.
        assertEquals(listOf(Color.parseColor("#F5F5F5"), Color.TRANSPARENT, Color.parseColor("#F5F5F5")),
            rows.map { (it.background as ColorDrawable).color })
        (b.root.findViewById<View>(R.id.titleTv).parent as ViewGroup).getChildAt(0).performClick()
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun metGoalFillsTheBarAndNoHistoryShowsZeros() {
        // An empty array and a missing value must both give the empty-history state.
        for (list in listOf("[]", null)) {
            val b = openPage(12000, null, list).mDatabind
            val shown = texts(b.root)
            assertTrue(shown.containsAll(listOf("目标：10000步", "今日已达成目标了，明天继续加油哦！", "暂无运动记录") + totals("0", "0", "0")))
            assertFalse("每日记录" in shown)
            // 12000 steps against a 10000 goal cap the bar at its maximum.
            assertEquals(10000 to 10000, b.progressBar.progress to b.progressBar.max)
        }
    }

    private fun goalDialog(page: ToolDayStepFragment): Dialog {
        page.mDatabind.textChangeTarget.performClick()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun goalWheelSetsTheGoal() {
        val page = openPage(4000, "6000", null)
        var dialog = goalDialog(page)
        val wheel = dialog.findViewById<WheelView>(R.id.wv_number)
        // The wheel opens on the current goal; 6000 is at index 59.
        assertEquals(listOf("200", "100", "6000", "20000"), listOf(wheel.itemCount.toString(), wheel.getLabel(0),
            wheel.getLabel(wheel.currentItem), wheel.getLabel(199)))
        // Index 79 is 8000, so 4000 of today's 4000 steps remain to be done.
        wheel.setCurrentItem(79)
        dialog.findViewById<View>(R.id.okbtn).performClick()
        Host.idle()
        assertFalse(dialog.isShowing)
        assertEquals("8000", SpHelper.getString("运动目标nav"))
        val shown = listOf("目标：8000步", "还差4000步就达成目标了，继续加油哦！")
        assertTrue(texts(page.mDatabind.root).containsAll(shown))
        // Both buttons close without saving, and the wheel reopens at index 79, the saved goal.
        for (button in listOf(R.id.okbtn2, R.id.ivClose)) {
            dialog = goalDialog(page)
            assertEquals(79, dialog.findViewById<WheelView>(R.id.wv_number).currentItem)
            dialog.findViewById<View>(button).performClick()
            Host.idle()
            assertFalse(dialog.isShowing)
            assertTrue(texts(page.mDatabind.root).containsAll(shown))
        }
    }

    @Test
    fun wheelStartsAtTheGoalsIndex() {
        // 10050 opens at 99, the label 10000; 50 opens at 0 and 20000 at the last index, 199.
        for ((goal, index) in listOf("10050" to 99, "50" to 0, "20000" to 199)) {
            assertEquals(index, goalDialog(openPage(0, goal, null)).findViewById<WheelView>(R.id.wv_number).currentItem)
        }
    }
}
