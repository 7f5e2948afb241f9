package example

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.ralladex.walk.R
import com.ralladex.walk.zldr.dialog.WeightSelectDialog
import com.ralladex.walk.zldr.dialog.WeightTargetSelectDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import testhost.Host
import testhost.drag
import testhost.popupActivity
import testhost.tap
import unnamed.DialogCallback
import unnamed.SpHelper

/** README example: the profile's weight dialogs, which no screen of the app opens. */
@RunWith(RobolectricTestRunner::class)
class WeightDialogsExample {
    private fun report(what: String) = object : DialogCallback {
        override fun onConfirm() = println("$what OK -> onConfirm, stored ${SpHelper.getString(if (what.startsWith("WeightTarget")) "体重nav目标" else "体重nav")}")
        override fun onCancel() = println("$what -> onCancel")
    }

    private fun pick(popup: BasePopupView, steps: Int) {
        popup.show().findViewById<View>(R.id.rulerView).drag(steps)
        popup.tap(R.id.okbtn)
    }

    @Test
    fun weightDialogs() {
        Host.server()
        val activity = popupActivity()
        pick(WeightSelectDialog(activity, report("WeightSelectDialog")), 12)
        Host.waitFor { ShadowLog.getLogsForTag("TiZhongBean").isNotEmpty() }
        println("the server records " + ShadowLog.getLogsForTag("TiZhongBean").single().msg)
        pick(WeightTargetSelectDialog(activity, report("WeightTargetSelectDialog")), 5)
    }
}
