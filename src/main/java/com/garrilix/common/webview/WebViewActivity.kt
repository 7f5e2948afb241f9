/*
 * Reads its three extras in onCreate, fills the title bar and loads the URL into a JLWebView. Back
 * steps through the page history before closing the page, while the close button finishes at once.
 * start builds the intent with those extras and adds FLAG_ACTIVITY_NEW_TASK when called from a
 * context that is not an activity, which Android needs to start an activity from there.
 */
package com.garrilix.common.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.common.R

/**
 * Shows one web page (extra "Url") under a bar with its title ("Title"), a back button and, with
 * "isShowClose", a close button.
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var webView: JLWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        webView = findViewById(R.id.webView)
        // A missing Title extra leaves the title blank.
        findViewById<TextView>(R.id.tvWebTitle).text = intent.getStringExtra("Title")
        findViewById<View>(R.id.ivWebBack).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.tvWebClose).apply {
            visibility = if (intent.getBooleanExtra("isShowClose", false)) View.VISIBLE else View.GONE
            setOnClickListener { finish() }
        }
        // A missing Url extra loads an empty string rather than failing.
        webView.loadUrl(intent.getStringExtra("Url") ?: "")
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, url: String, title: String, isShowClose: Boolean) {
            // A null context opens nothing.
            if (context == null) return
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra("Url", url)
                .putExtra("Title", title)
                .putExtra("isShowClose", isShowClose)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
