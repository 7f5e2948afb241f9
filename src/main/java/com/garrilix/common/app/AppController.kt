/*
 * One instance, made when the companion is first used, is reached through getInstance. Its only
 * action reads the stored privacy link and opens it in WebViewActivity over AppManager's current
 * activity.
 */
package com.garrilix.common.app

import com.garrilix.common.webview.WebViewActivity
import unnamed.SpHelper

/**
 * App-level actions that any page may ask for.
 */
class AppController private constructor() {

    /** Opens the stored privacy page over the current page; nothing when no link is stored. */
    fun openPrivacyPolicy() {
        val url = SpHelper.getString("隐私政策", "")
        if (url.isNotEmpty()) {
            WebViewActivity.start(AppManager.getInstance().currentActivity(), url, "隐私政策", false)
        }
    }

    companion object {
        private val instance = AppController()

        @JvmStatic
        fun getInstance() = instance
    }
}
