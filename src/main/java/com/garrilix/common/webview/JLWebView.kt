/*
 * Runs a WebView with JavaScript and DOM storage switched on. Its two clients forward page start,
 * progress, finish and main-frame errors to one optional WebLoadingListener. The overridden
 * loadUrl also tells the listener that loading began before the request goes out. The listener may
 * be set or replaced at any time, and a null listener silences every report.
 */
package com.garrilix.common.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import unnamed.WebLoadingListener

/**
 * The app's WebView: loads pages in place and reports their loading to a WebLoadingListener.
 */
@SuppressLint("SetJavaScriptEnabled")
class JLWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    private var listener: WebLoadingListener? = null

    constructor(context: Context, activity: Activity) : this(context)

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                listener?.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                listener?.onPageFinished(view, url)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // A null request counts as main-frame, so only errors known to come from
                // subresources are ignored.
                if (request?.isForMainFrame != false) listener?.onLoadError()
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                listener?.onProgressChanged(view, newProgress)
            }
        }
    }

    fun setWebLoadingListener(listener: WebLoadingListener?) {
        this.listener = listener
    }

    override fun loadUrl(url: String) {
        // The listener is called before super, so it hears of the start first; onPageStarted
        // follows later from the client.
        listener?.onLoadingStart()
        super.loadUrl(url)
    }
}
