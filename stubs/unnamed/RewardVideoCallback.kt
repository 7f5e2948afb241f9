// Stand-in for the ad SDK's reward-video callback (not available): hands the result to the loader's listener and tells the app (ContinueEvent, SignInEvent) that the video at its position completed.
package unnamed

import com.garrilix.common.event.ContinueEvent
import com.garrilix.common.event.SignInEvent
import org.greenrobot.eventbus.EventBus

class RewardVideoCallback(private val loader: RewardVideoLoader) {

    fun onRewardEarned() {
        loader.homeListener?.onRewardEarned(null, loader.did)
        EventBus.getDefault().post(ContinueEvent(loader.position))
        EventBus.getDefault().post(SignInEvent(loader.position))
    }

    fun onRewardClosed() {
        loader.homeListener?.onRewardClosed(loader.did)
    }
}
