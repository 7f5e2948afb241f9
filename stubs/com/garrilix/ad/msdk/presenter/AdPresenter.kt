// Stand-in for the ad SDK's banner presenter (com.garrilix.ad.msdk, not available): puts a grey "广告" placeholder in the container.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import unnamed.LogUtils

class AdPresenter private constructor() {
    private var module = ""

    fun setParams(isDialog: Boolean, moduleType: String, did: String) {
        module = moduleType
    }

    fun loadBanner(activity: Activity?, container: FrameLayout?) {
        container ?: return
        LogUtils.d("AdPresenter", "banner for $module")
        val banner = TextView(container.context).apply {
            text = "广告"
            gravity = Gravity.CENTER
            setTextColor(Color.DKGRAY)
            setBackgroundColor(Color.LTGRAY)
        }
        container.removeAllViews()
        container.addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, (60 * container.resources.displayMetrics.density).toInt())
    }

    companion object {
        private val instance = AdPresenter()

        @JvmStatic
        fun getInstance(activity: Activity?) = instance
    }
}
