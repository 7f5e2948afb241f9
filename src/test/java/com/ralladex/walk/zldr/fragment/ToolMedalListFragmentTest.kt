/*
 * Opens the medal list after 60000 steps have been recorded and checks the title, the three-column
 * grid, the earned count, and the detail of a medal not yet earned. It then checks that the
 * toolbar's first child closes the activity.
 */
package com.ralladex.walk.zldr.fragment

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.ralladex.walk.R
import com.ralladex.walk.zldr.viewmodel.ToolMainHealthViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testhost.Host

@RunWith(RobolectricTestRunner::class)
class ToolMedalListFragmentTest {
    @Test
    fun medalListShowsTheGridAndCountAndBackCloses() {
        Host.server()
        // A total of 60000 steps earns two medals, while the fourth medal, at 150000, stays
        // unearned.
        ToolMainHealthViewModel().requestRecordNumber("60000", "0")
        val page = ToolMedalListFragment()
        val a = Host.open(page).get()
        val b = page.mDatabind
        // Waits until all six grid cells are bound.
        Host.waitFor { b.medalRecyclerView.childCount == 6 }
        val bar = b.titleBar.toolbar
        // The toolbar's second child is the title and its first child is the back control.
        assertEquals("我的勋章", (bar.getChildAt(1) as TextView).text)
        assertEquals(3, (b.medalRecyclerView.layoutManager as GridLayoutManager).spanCount)
        assertEquals("共获得 2 枚勋章", b.textView.text)
        assertEquals("累计走150000步", b.medalRecyclerView.getChildAt(3).findViewById<TextView>(R.id.tvToolMedalTitle).text)
        b.medalRecyclerView.getChildAt(3).performClick()
        assertEquals("—— 暂未获得 ——", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMedalDetailContent).text)
        bar.getChildAt(0).performClick()
        assertTrue(a.isFinishing)
    }
}
