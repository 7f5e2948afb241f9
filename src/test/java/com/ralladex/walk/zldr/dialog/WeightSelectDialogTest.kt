/*
 * Picks a weight twice with WeightSelectDialog and a target once with WeightTargetSelectDialog.
 * Server records are read back through log messages under the TiZhongBean tag. The test then
 * checks that weight and target are stored under separate keys and that every confirm reached the
 * callback.
 */
package com.ralladex.walk.zldr.dialog

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import testhost.Host
import testhost.pickOnRuler
import testhost.popupActivity
import unnamed.DialogCallback
import unnamed.SpHelper

@RunWith(RobolectricTestRunner::class)
class WeightSelectDialogTest {
    private var confirmed = 0
    private val callback = object : DialogCallback { override fun onConfirm() { confirmed++ }; override fun onCancel() {} }

    @Test
    fun weightIsStoredAndRecordedOnTheServerAndTheTargetStoredApart() {
        Host.server()
        val activity = popupActivity()
        // Each log message is a record's toString, so the count of messages is the count of
        // records logged.
        fun records() = ShadowLog.getLogsForTag("TiZhongBean").map { it.msg }
        WeightSelectDialog(activity, callback).pickOnRuler(0)
        Host.waitFor { records().size == 1 }
        WeightSelectDialog(activity, callback).pickOnRuler(5)
        Host.waitFor { records().size == 2 }
        // The second record holds the new weight, its change from the first pick, and a record
        // count of 2.
        assertEquals("TiZhongBean(weight=50.0, change=5.0, records=2)", records()[1])
        WeightTargetSelectDialog(activity, callback).pickOnRuler(10)
        assertEquals(listOf("50.0", "55.0"), listOf("体重nav", "体重nav目标").map { SpHelper.getString(it, "") })
        // Two weight picks and one target pick each confirm once.
        assertEquals(3, confirmed)
    }
}
