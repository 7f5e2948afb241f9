// Stand-in for the ad SDK's reward-video and sign-in popups (not available): a video is confirmed with the app's server, then completes as the loader's videos do; the sign-in popup is a plain popup.
package unnamed

import android.app.Activity
import android.widget.TextView
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.R
import com.garrilix.common.bean.RewardVideoParam
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

object RewardVideoHelper {
    @JvmStatic
    fun playRewardVideo(activity: Activity, param: RewardVideoParam) {
        val video = RewardVideoLoader(activity, param.type).setParams(param.position, param.taskId ?: "", param.did)
        WalkApi.request("walk/video_reward", mapOf("position" to "${param.position}"), Any::class.java, ResultCallback<Any> {
            BestInterFullRewardAdPresenter.getInstance(activity).loadAd(activity, video, RewardVideoCallback(video))
        })
    }

    /** Reports [shown] once up, [closed] once closed; its text, when tapped, reports [onSign] and closes. */
    @JvmStatic
    fun showSignInDialog(activity: Activity, code: Int, onSign: (Int) -> Unit, closed: (Int) -> Unit, shown: (Int) -> Unit) {
        XPopup.Builder(activity).asCustom(object : CenterPopupView(activity) {
            override fun getImplLayoutId() = R.layout.dialog_ad_transition

            override fun onCreate() {
                super.onCreate()
                findViewById<TextView>(R.id.awardTv).apply {
                    text = "今日签到领金币"
                    setOnClickListener {
                        onSign(code)
                        dismiss()
                    }
                }
            }

            override fun onShow() = shown(code)

            override fun onDismiss() = closed(code)
        }).show()
    }
}
