package testhost

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Opens [page] the app's way (BaseReplaceFragmentActivity.start) from a plain activity. */
fun openPage(page: Fragment) = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    .let { BaseReplaceFragmentActivity.start(page, it); nextPage(it) }

/** The page [from] started last, created and shown. */
fun nextPage(from: Activity): BaseReplaceFragmentActivity =
    Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()

val BaseReplaceFragmentActivity.page: Fragment get() = supportFragmentManager.fragments.single()

/** The window of the dialog shown last. */
fun latestDialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

fun View.tap(id: Int) = findViewById<View>(id).performClick()

/** The one view under this one showing [text]. */
fun View.withText(text: String): View = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

/** A finger drawn [dx] px to the left over this view, slowly (no fling). */
fun View.drag(dx: Float) = listOf(0, 2, 1).forEachIndexed { i, action ->
    dispatchTouchEvent(MotionEvent.obtain(0, i * 1000L, action, if (i == 0) 300f else 300f - dx, 10f, 0))
}
