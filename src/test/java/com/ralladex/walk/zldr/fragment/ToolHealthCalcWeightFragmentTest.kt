/*
 * Tests the standard-weight calculator. The sex images swap their icons and store 性别nav, and the
 * height ruler stores 身高nav as it moves. Calculate shows a weight and a range in a dialog, which
 * this test closes each time. The ranges are the weight ±10% with decimals dropped: 59 gives
 * 53.1–64.9, shown as 53-64, and 66 gives 59-72. No stored sex counts as male.
 */
package com.ralladex.walk.zldr.fragment

import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import com.ralladex.walk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class ToolHealthCalcWeightFragmentTest {
    /**
     * Opened per test instance, so each test starts with no sex chosen and the initial height.
     */
    private val page = openPage(ToolHealthCalcWeightFragment()).page as ToolHealthCalcWeightFragment
    private val binding = page.mDatabind

    /**
     * Gives the resource id the image's drawable was created from, so the selected and unselected
     * icons can be told apart.
     */
    private fun icons(image: ImageView) = shadowOf(image.drawable).createdFromResId

    /** Taps calculate: the dialog's weight and range, then closes it. */
    private fun calculate(): String {
        binding.root.tap("开始计算")
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val text = dialog.findViewById<TextView>(R.id.tvStandardWeight).text.toString() + " " +
            dialog.findViewById<TextView>(R.id.tvRange).text
        dialog.findViewById<android.view.View>(R.id.ivClose).performClick()
        assertFalse(dialog.isShowing)
        return text
    }

    @Test
    fun sexAndHeightGiveTheStandardWeight() {
        binding.girlImage.performClick()
        assertEquals(listOf(R.mipmap.boy_nomal, R.mipmap.girlicon), listOf(icons(binding.boyImage), icons(binding.girlImage)))
        assertEquals("女", SpHelper.getString("性别nav"))
        // Height is stored as soon as the ruler moves: five steps give 170.0, and -5 moves back to
        // the start.
        binding.rulerHeightView.drag(5)
        assertEquals("170.0", SpHelper.getString("身高nav"))
        binding.rulerHeightView.drag(-5)
        assertEquals("57 51-62", calculate())
        binding.boyImage.performClick()
        assertEquals(listOf(R.mipmap.boyicon, R.mipmap.girl_nomal), listOf(icons(binding.boyImage), icons(binding.girlImage)))
        assertEquals("男", SpHelper.getString("性别nav"))
        assertEquals("59 53-64", calculate())
    }

    @Test
    fun formulasTruncateAndUnsetSexCountsAsMale() {
        // Nothing is stored yet, and the result equals the male result above.
        assertEquals("59 53-64", calculate())
        // The calculator reads the stored height when calculating, so changing the key is enough
        // without moving the ruler.
        SpHelper.putString("身高nav", "180.0")
        assertEquals("70 63-77", calculate())
        SpHelper.putString("性别nav", "女")
        assertEquals("66 59-72", calculate())
    }
}
