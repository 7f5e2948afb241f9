/*
 * Shows each home popup through XPopup on a plain activity, taps its buttons and prints what the
 * callbacks report. show attaches the popup and advances the main looper 200 ms so it is laid out
 * before any tap. The first popup waits for its list to fill from the server, which Host.server
 * starts.
 */
package example

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.walk.R
import com.garrilix.walk.dialog.CashRedRuleDialog
import com.garrilix.walk.dialog.CloseCalendarConfirmDialog
import com.garrilix.walk.dialog.HomeRtaWithdrawDialog
import com.garrilix.walk.dialog.WithdrawExtraDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhost.Host
import unnamed.AppConfig
import java.time.Duration

/** The home module's popups, each tapped through once, printing what their callbacks report. */
@RunWith(RobolectricTestRunner::class)
class HomePopupsExample {
    /**
     * Built on first use, and the same activity then hosts every popup.
     */
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private fun <T : BasePopupView> show(popup: T) = popup.also {
        XPopup.Builder(activity).asCustom(it).show()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    private fun BasePopupView.tap(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun homePopups() {
        Host.server()
        val extra = show(WithdrawExtraDialog(activity) { action, watched, needed ->
            println("WithdrawExtraDialog: action $action (1 watch, 0 cancel), watched $watched of $needed")
        })
        // Waits until the server's data has filled the list.
        Host.waitFor { extra.findViewById<RecyclerView>(R.id.recycler).childCount > 0 }
        extra.tap(R.id.progressBtn)
        extra.tap(R.id.closeLayout)

        // The Alipay-bound flag is set before the dialog is built, and the printed button text
        // follows from it.
        AppConfig.config.isBind_zfb = false
        val rta = show(HomeRtaWithdrawDialog(activity, { println("HomeRtaWithdrawDialog: closed") },
            { println("HomeRtaWithdrawDialog: withdrew $it 元") }))
        println("HomeRtaWithdrawDialog button: " + rta.findViewById<TextView>(R.id.actionTv).text)
        rta.tap(R.id.confirmBtn)
        // Waits for confirm to dismiss the dialog.
        Host.waitFor { !rta.dialog.isShowing }

        val rules = show(CashRedRuleDialog(activity, Host.app.getString(R.string.api_base_url) + "walk/page/faq.html") {
            println("CashRedRuleDialog: confirmed")
        })
        val web = rules.findViewById<FrameLayout>(R.id.ruleWebView).getChildAt(0) as WebView
        // Calls the page-finished callback by hand so the dialog's after-load behaviour runs.
        shadowOf(web).webViewClient.onPageFinished(web, "")
        // Prints the button text once per simulated second for 4 s, showing how it changes.
        repeat(4) {
            println("CashRedRuleDialog button: " + rules.findViewById<TextView>(R.id.okBtn).text)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        rules.tap(R.id.okBtn)

        show(CloseCalendarConfirmDialog(activity) { println("CloseCalendarConfirmDialog: confirmed") }).tap(R.id.btnConfirm)
        // A new instance is used because the first one was dismissed, and cancel is expected to
        // print nothing.
        show(CloseCalendarConfirmDialog(activity) { println("CloseCalendarConfirmDialog: confirmed") }).tap(R.id.btnCancel)
        println("CloseCalendarConfirmDialog: cancel reported nothing")
    }
}
