// Stand-in for the ad SDK's reward-video presenter (com.garrilix.ad.msdk, not available): each video completes at once, reporting earned then closed.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import unnamed.LogUtils
import unnamed.RewardVideoCallback
import unnamed.RewardVideoLoader

class BestInterFullRewardAdPresenter private constructor() {

    fun loadAd(activity: Activity, video: RewardVideoLoader, callback: RewardVideoCallback) {
        LogUtils.d("RewardAd", "video type ${video.type} for position ${video.position}")
        callback.onRewardEarned()
        callback.onRewardClosed()
    }

    companion object {
        private val instance = BestInterFullRewardAdPresenter()

        @JvmStatic
        fun getInstance(activity: Activity) = instance
    }
}
