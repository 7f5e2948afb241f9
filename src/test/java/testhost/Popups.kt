/*
 * Helpers for XPopup dialogs: a bare started activity to host them, showing a center popup,
 * tapping and reading views by id, and a ruler pick. Showing and tapping idle the main looper
 * afterwards, so their handlers have run by the time the helper returns.
 */
package testhost

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A started activity to show popups on. */
fun popupActivity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

/** Shows the popup through XPopup on its activity, runs the main looper; returns the popup's content. */
fun CenterPopupView.open(): View {
    XPopup.Builder(context).asCustom(this).show()
    Host.idle()
    return contentView
}

fun View.tap(@IdRes id: Int) {
    findViewById<View>(id).performClick()
    Host.idle()
}

fun View.text(@IdRes id: Int) = findViewById<TextView>(id).text.toString()

/** The resource a drawable was loaded from. */
val Drawable?.resId get() = shadowOf(this).createdFromResId

/** Shows a ruler dialog, drags its ruler by [steps] and taps OK. */
fun BasePopupView.pickOnRuler(steps: Int) {
    // show returns the popup, so the ruler is found inside it, and the OK tap then idles the
    // looper through tap.
    show().findViewById<View>(com.ralladex.walk.R.id.rulerView).drag(steps)
    tap(com.ralladex.walk.R.id.okbtn)
}
