/*
 * Sets a view's layout height to a pixel value; the other three methods are aliases of
 * setViewHeight.
 */
package unnamed

import android.view.View

/**
 * Sizes a page's placeholder view to the status bar, so the page starts below the bar.
 */
object StatusBarUtil {
    @JvmField
    val instance = this

    fun setViewHeight(view: View, height: Int) {
        // The view must already have layout params, as one inflated into a parent does; assigning
        // them back triggers a new layout at the new height.
        val params = view.layoutParams
        params.height = height
        view.layoutParams = params
    }

    fun applyPadding(view: View, height: Int) = setViewHeight(view, height)

    fun setTranslucentPadding(view: View, height: Int) = setViewHeight(view, height)

    fun adjustForStatusBar(view: View, height: Int) = setViewHeight(view, height)
}
