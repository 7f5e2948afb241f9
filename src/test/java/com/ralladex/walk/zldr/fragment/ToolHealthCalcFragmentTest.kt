package com.ralladex.walk.zldr.fragment

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The page [from] opened last, shown in its BaseReplaceFragmentActivity. */
internal fun nextPage(from: Activity): BaseReplaceFragmentActivity = Robolectric.buildActivity(
    BaseReplaceFragmentActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()

internal fun open(page: Fragment): BaseReplaceFragmentActivity =
    Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also { BaseReplaceFragmentActivity.start(page, it) }
        .let(::nextPage)

internal val Activity.page: Fragment get() = (this as AppCompatActivity).supportFragmentManager.fragments.single()

/** A finger drag along a ruler: [steps] > 0 drags left (the value rises by that many steps). */
internal fun View.drag(steps: Int) {
    val to = 500f - steps * 10 * resources.displayMetrics.density
    listOf(MotionEvent.ACTION_DOWN to 500f, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)
        .forEachIndexed { i, (action, x) -> dispatchTouchEvent(MotionEvent.obtain(0, i * 1000L, action, x, 10f, 0)) }
}

internal fun View.tap(text: String) =
    ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single().performClick()

@RunWith(RobolectricTestRunner::class)
class ToolHealthCalcFragmentTest {
    @Test
    fun entriesOpenTheCalculatorsAndBackCloses() {
        val hub = open(ToolHealthCalcFragment())
        val binding = (hub.page as ToolHealthCalcFragment).mDatabind
        binding.imageView2.performClick()
        assertTrue(nextPage(hub).page is ToolHealthCalcWeightFragment)
        binding.imageView3.performClick()
        assertTrue(nextPage(hub).page is ToolBMICalculatorFragment)
        binding.imageView1.performClick()
        assertTrue(hub.isFinishing)
    }
}
