/*
 * Shows a rule page in a web view inside a centered popup and enables the confirm button only
 * after the page has loaded and a three-second countdown has run. onCreate sets placeholder button
 * text and builds the web view, with this dialog as its loading listener. onPageFinished starts
 * the countdown, which attaches the click handler that runs the confirm callback and dismisses the
 * popup. onDestroy detaches and destroys the web view.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.garrilix.common.webview.JLWebView
import com.garrilix.walk.R
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppLog
import unnamed.OnAwardCallback
import unnamed.WebLoadingListener

@SuppressLint("ViewConstructor")
class CashRedRuleDialog(
    private val activity: Activity, private val url: String,
    private val confirmCallback: OnAwardCallback<Unit>,
) : CenterPopupView(activity), WebLoadingListener {
    private var ruleContainer: FrameLayout? = null
    private var isCountingDown: Boolean = false
    private var webView: JLWebView? = null
    override fun getPopupWidth(): Int {
        return 0
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cash_red_rule
    }

    private fun initWebView() {
        ruleContainer = findViewById(R.id.ruleWebView)
        // A new JLWebView is created on each call, and the removeAllViews below clears any earlier
        // child before it is added.
        webView = JLWebView(activity, activity)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        webView?.layoutParams = params
        webView?.loadUrl(url)
        // The listener is this dialog, so its onPageFinished is what starts the countdown.
        webView?.setWebLoadingListener(this)
        AppLog.i("CashRedRuleDialog", "loadUrl = " + url)
        ruleContainer?.removeAllViews()
        ruleContainer?.addView(webView)
    }

    private fun startCountdown() {
        lifecycleScope.launch {
            // If onPageFinished is called again, for example on a reload, the flag stops a second
            // countdown. The flag is never reset, so the countdown runs at most once per dialog.
            if (isCountingDown) return@launch
            isCountingDown = true
            val okBtn = findViewById<TextView>(R.id.okBtn)
            // Counts 3, 2, 1 one second apart, so the button becomes usable about three seconds
            // after the page finished.
            for (i in 3 downTo 1) {
                okBtn.text = "我已经知晓($i)"
                delay(1000L)
            }
            okBtn.text = "我已经知晓"
            // This class sets no click listener before this point, so taps during loading or the
            // countdown do nothing.
            okBtn.setOnClickListener {
                confirmCallback.invoke()
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is removed from its parent before destroy, then the reference is cleared.
        webView?.run {
            parent?.run {
                (this as ViewGroup).removeView(webView)
            }
            destroy()
        }
        webView = null
    }

    override fun onCreate() {
        super.onCreate()
        val okBtn = findViewById<TextView>(R.id.okBtn)
        // Placeholder text matches the first countdown value and is shown while the page loads.
        okBtn.text = "我已经知晓(3)"
        initWebView()
    }

    override fun onLoadingStart() {

    }

    override fun onPageFinished(view: WebView?, url: String?) {
        startCountdown()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {

    }
}
