/*
 * Helpers for walking the app's pages in Robolectric: open one, build what a page started next,
 * find a view by its text and drag a ruler. nextPage reads only the intent Robolectric recorded
 * from the earlier tap.
 */
package testhost

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Opens [page] the app's way (BaseReplaceFragmentActivity.start). */
fun openPage(page: Fragment): BaseReplaceFragmentActivity = Host.open(page).get()

/** The page [from] started last, created and shown. */
fun nextPage(from: Activity): BaseReplaceFragmentActivity =
    Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()

/**
 * The !! throws while no fragment sits in the content container.
 */
val BaseReplaceFragmentActivity.page: Fragment get() = supportFragmentManager.findFragmentById(android.R.id.content)!!

/** The window of the dialog shown last. */
fun latestDialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

/** The one view under this one showing [text]. */
fun View.withText(text: String): View = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

/**
 * Throws through single when no view, or several views, show the text.
 */
fun View.tap(text: String) = withText(text).performClick()

/** A slow finger drag along a ruler: [steps] > 0 drags left (the value rises by that many steps). */
fun View.drag(steps: Int) {
    // The drag moves ten pixels per step times the density. At density 2, 3 steps move from 500 to
    // 440, and negative steps drag right.
    val to = 500f - steps * 10 * resources.displayMetrics.density
    listOf(MotionEvent.ACTION_DOWN to 500f, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)
        .forEachIndexed { i, (action, x) -> dispatchTouchEvent(MotionEvent.obtain(0, i * 1000L, action, x, 10f, 0)) }
}
