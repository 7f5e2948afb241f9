package com.ralladex.walk.zldr.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.core.BasePopupView
import com.ralladex.walk.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import testhost.*
import testhost.drag
import testhost.tap
import unnamed.DialogCallback
import unnamed.SpHelper

@RunWith(RobolectricTestRunner::class)
class WeightSelectDialogTest {
    private var confirmed = 0
    private val callback = object : DialogCallback { override fun onConfirm() { confirmed++ }; override fun onCancel() {} }

    /** Shows the popup, drags its ruler by [steps] (10 px each) and taps OK. */
    private fun pick(popup: BasePopupView, steps: Int) {
        popup.show().findViewById<View>(R.id.rulerView).drag(steps)
        popup.tap(R.id.okbtn)
    }

    @Test
    fun weightIsStoredAndRecordedOnTheServerAndTheTargetStoredApart() {
        Host.server()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fun records() = ShadowLog.getLogsForTag("TiZhongBean").map { it.msg }
        pick(WeightSelectDialog(activity, callback), 0)
        Host.waitFor { records().size == 1 }
        pick(WeightSelectDialog(activity, callback), 5)
        Host.waitFor { records().size == 2 }
        assertEquals("TiZhongBean(weight=50.0, change=5.0, records=2)", records()[1])
        pick(WeightTargetSelectDialog(activity, callback), 10)
        assertEquals(listOf("50.0", "55.0"), listOf("体重nav", "体重nav目标").map { SpHelper.getString(it, "") })
        assertEquals(3, confirmed)
    }
}
