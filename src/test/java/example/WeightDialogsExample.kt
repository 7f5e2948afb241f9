/*
 * Opens both weight dialogs on a popup activity, picks a ruler value through pickOnRuler, and
 * prints each callback together with the value stored in SpHelper. After the first pick, the test
 * waits for the server's reply, which is logged under TiZhongBean, and prints it; single fails if
 * more than one entry was logged.
 */
package example

import com.ralladex.walk.zldr.dialog.WeightSelectDialog
import com.ralladex.walk.zldr.dialog.WeightTargetSelectDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import testhost.Host
import testhost.pickOnRuler
import testhost.popupActivity
import unnamed.DialogCallback
import unnamed.SpHelper

/** README example: the profile's weight dialogs, which no screen of the app opens. */
@RunWith(RobolectricTestRunner::class)
class WeightDialogsExample {
    private fun report(what: String) = object : DialogCallback {
        // Reads 体重nav目标 for the target dialog and 体重nav for any other.
        override fun onConfirm() = println("$what OK -> onConfirm, stored ${SpHelper.getString(if (what.startsWith("WeightTarget")) "体重nav目标" else "体重nav")}")
        override fun onCancel() = println("$what -> onCancel")
    }


    @Test
    fun weightDialogs() {
        Host.server()
        val activity = popupActivity()
        WeightSelectDialog(activity, report("WeightSelectDialog")).pickOnRuler(12)
        Host.waitFor { ShadowLog.getLogsForTag("TiZhongBean").isNotEmpty() }
        println("the server records " + ShadowLog.getLogsForTag("TiZhongBean").single().msg)
        WeightTargetSelectDialog(activity, report("WeightTargetSelectDialog")).pickOnRuler(5)
    }
}
