/*
 * Checks the profile page: stored age, weight and height from SpHelper shown with units, the
 * defaults used when a value is unset, and each row's picker saving only on OK. Pickers are driven
 * through testhost helpers: the wheel index, a ruler drag, and taps on controls of the latest
 * dialog.
 */
package com.ralladex.walk.zldr.fragment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import chen.you.wheel.WheelView
import com.ralladex.walk.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testhost.*
import testhost.drag
import testhost.latestDialog
import testhost.nextPage
import testhost.openPage
import testhost.page
import testhost.tap
import testhost.text
import testhost.withText
import unnamed.SpHelper

@RunWith(RobolectricTestRunner::class)
class ToolUserInfoFragmentTest {
    /**
     * Reads a TextView's text by id as a plain String.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun profileShowsStoredValuesAndItsRowsEditThem() {
        SpHelper.putString("年龄nav", "30")
        SpHelper.putString("体重nav", "70")
        val activity = openPage(ToolUserInfoFragment())
        val view = activity.page.requireView()
        val labels = listOf(R.id.textAge, R.id.textWeight, R.id.textHeight, R.id.textGender, R.id.textUserName)
        // With height unset the page shows 165cm; gender and name show their placeholders.
        assertEquals(listOf("30岁", "70kg", "165cm", "未设置", "昵称"), labels.map { view.text(it) })
        view.tap(R.id.rowAge)
        // The wheel item at index 40 reads 40, so age becomes 40.
        latestDialog().findViewById<WheelView>(R.id.wv_number).setCurrentItem(40)
        latestDialog().tap(R.id.okbtn)
        view.tap(R.id.rowHeight)
        // Dragging the ruler by 5 moves height from 165 to 170.0, which then shows with a decimal.
        latestDialog().findViewById<View>(R.id.rulerView).drag(5)
        latestDialog().tap(R.id.okbtn)
        view.tap(R.id.rowGender)
        latestDialog().tap(R.id.iv_girle)
        latestDialog().tap(R.id.okbtn)
        // Weight was not touched, so it stays at 70kg.
        assertEquals(listOf("40岁", "70kg", "170.0cm", "女"), labels.take(4).map { view.text(it) })
        view.withText("设置").performClick()
        assertTrue(nextPage(activity).page is ToolSettingFragment)
    }

    @Test
    fun reopenedPickersKeepTheStoredValueAndCloseConfirmsNothing() {
        SpHelper.putString("年龄nav", "30")
        SpHelper.putString("身高nav", "170.0")
        val view = openPage(ToolUserInfoFragment()).page.requireView()
        view.tap(R.id.rowAge)
        latestDialog().tap(R.id.okbtn)
        view.tap(R.id.rowHeight)
        // The height dialog opens at the stored 170.0, not at the 165 default.
        assertEquals("170.0", latestDialog().text(R.id.tv_height_dialog))
        latestDialog().tap(R.id.okbtn)
        view.tap(R.id.rowGender)
        // Closing the gender dialog saves nothing, so gender keeps its placeholder.
        latestDialog().tap(R.id.ivClose)
        assertEquals(listOf("30岁", "170.0cm", "未设置"), listOf(R.id.textAge, R.id.textHeight, R.id.textGender).map { view.text(it) })
    }

    @Test
    fun nicknameIsSavedOnlyWhenNotBlank() {
        SpHelper.putString("体重nav", "70")
        val view = openPage(ToolUserInfoFragment()).page.requireView()
        view.tap(R.id.rowName)
        val ok = latestDialog().findViewById<View>(R.id.okbtn)
        val name = latestDialog().findViewById<EditText>(R.id.changeDateDetail)
        // OK stays unclickable while the name is empty or holds only whitespace.
        assertFalse(ok.isClickable)
        name.setText("  ")
        assertFalse(ok.isClickable)
        name.setText("Ann")
        ok.performClick()
        assertEquals("Ann", view.text(R.id.textUserName))
        // The name is saved under both 昵称nav and USER_NAME, and the stored weight is left
        // unchanged.
        assertEquals(listOf("Ann", "Ann", "70"), listOf("昵称nav", "USER_NAME", "体重nav").map { SpHelper.getString(it, "") })
    }
}
