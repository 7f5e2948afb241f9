/*
 * Callbacks for a web view's load. Implementers must handle page start, finish and progress, while
 * loading start and load error default to doing nothing.
 */
package unnamed

import android.graphics.Bitmap
import android.webkit.WebView

/**
 * Hears a JLWebView load its page.
 */
interface WebLoadingListener {
    fun onLoadingStart() {}

    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)

    fun onPageFinished(view: WebView?, url: String?)

    fun onProgressChanged(view: WebView?, newProgress: Int)

    fun onLoadError() {}
}
