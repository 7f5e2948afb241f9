/*
 * Shows a centred popup with a BMI figure and its verdict, both passed in as ready-made strings.
 * Tapping the result area opens a web page whose address comes from stored preferences, then
 * closes the popup, while the close icon only closes it. Views are looked up in onCreate, so the
 * layout must contain all four ids.
 */
package com.ralladex.walk.zldr.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garrilix.common.webview.WebViewActivity
import com.ralladex.walk.R
import com.lxj.xpopup.core.CenterPopupView
import unnamed.SpHelper

class BMIResultDialog(
    context: Context,
    private val bmiNum: String,
    private val bmiResult: String
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.tool_dialog_bmi_result
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvMedalDetailTitle).text = bmiNum
        findViewById<TextView>(R.id.tvMedalDetailContent).text = bmiResult
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(::onCloseClick)
        findViewById<LinearLayout>(R.id.llResult).setOnClickListener(::onResultClick)
    }

    private fun onResultClick(view: View) {
        // The address is read from the BMI_RESULT_WEB key at tap time, so a value stored after the
        // popup was built still applies.
        WebViewActivity.start(context, SpHelper.getString("BMI_RESULT_WEB"),"结果解读",false)
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getPopupWidth(): Int {
        return 0
    }
}
