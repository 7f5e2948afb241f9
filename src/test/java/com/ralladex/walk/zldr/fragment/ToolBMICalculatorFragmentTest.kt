/*
 * Drags the height and weight rulers, taps calculate and reads the BMI and verdict from the result
 * dialog. The rulers stop at their ends: 60 to 200 for height and 30 to 150 for weight. Drags add
 * to the current values, because each calculate starts from where the rulers were left. The result
 * row opens WebViewActivity with the stored URL.
 */
package com.ralladex.walk.zldr.fragment

import android.widget.TextView
import com.garrilix.common.webview.WebViewActivity
import com.ralladex.walk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testhost.drag
import testhost.openPage
import testhost.page
import testhost.tap
import unnamed.SpHelper

@RunWith(RobolectricTestRunner::class)
class ToolBMICalculatorFragmentTest {
    /**
     * Opened per test instance, so each test starts from the rulers' initial values.
     */
    private val screen = openPage(ToolBMICalculatorFragment())
    private val binding = (screen.page as ToolBMICalculatorFragment).mDatabind

    /** Drags the rulers by the given steps, calculates, and gives the dialog's BMI and verdict. */
    private fun calculate(height: Int, weight: Int): String {
        binding.rulerTop.drag(height)
        binding.rulerSecond.drag(weight)
        binding.root.tap("开始计算")
        // Each calculate shows a new dialog, and the latest one is read.
        val dialog = ShadowDialog.getLatestDialog()
        return dialog.findViewById<TextView>(R.id.tvMedalDetailTitle).text.toString() + " " +
            dialog.findViewById<TextView>(R.id.tvMedalDetailContent).text
    }

    @Test
    fun rulersGiveTheBmiAndTheResultOpensItsPage() {
        assertEquals("16.5 BMI 结果：体重过轻，建议增重", calculate(0, 0))
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.ivClose).performClick()
        // 500 steps go past both ends, so the rulers stop at 200 and 150: 150 / 2.0² = 37.5.
        assertEquals("37.5 BMI 结果：肥胖，建议减重", calculate(500, 500))
        assertEquals(200f to 150f, binding.rulerTop.value to binding.rulerSecond.value)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.ivClose).performClick()
        // At the lower ends, 30 / 0.6² = 83.3, which is in the obese band even though the inputs
        // are at their minimum.
        assertEquals("83.3 BMI 结果：肥胖，建议减重", calculate(-500, -500))
        assertEquals(60f to 30f, binding.rulerTop.value to binding.rulerSecond.value)
        // Stored just before the tap because the result link is read on click.
        SpHelper.putString("BMI_RESULT_WEB", "https://example.com/bmi")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.view.View>(R.id.llResult).performClick()
        assertFalse(dialog.isShowing)
        val web = shadowOf(screen).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://example.com/bmi" to "结果解读", web.getStringExtra("Url") to web.getStringExtra("Title"))
        // The title bar's first child is the back control.
        binding.titleBar.titleBarView.getChildAt(0).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun bandsStartAtTheirEdges() {
        binding.rulerTop.drag(35) // 200 cm: BMI = kg / 4
        // The weight steps add up, and each pair straddles a band edge: 18.5 starts normal, 24.0
        // starts overweight and 28.0 starts obese.
        assertEquals(
            listOf("18.3 BMI 结果：体重过轻，建议增重", "18.5 BMI 结果：体重正常", "23.8 BMI 结果：体重正常",
                "24.0 BMI 结果：超重，建议减重", "27.8 BMI 结果：超重，建议减重", "28.0 BMI 结果：肥胖，建议减重"),
            listOf(28, 1, 21, 1, 15, 1).map { calculate(0, it) })
    }
}
