// Stand-in for the ad SDK's reward-video loader (not available): what one video is for and who hears its result.
package unnamed

import android.app.Activity

class RewardVideoLoader(val activity: Activity, val type: Int) {
    var position = 0
    var taskId = ""
    var did = ""
    var homeListener: HomeTaskListener? = null

    fun setParams(position: Int, taskId: String, did: String) = apply {
        this.position = position
        this.taskId = taskId
        this.did = did
    }

    fun setListener(listener: HomeTaskListener) = apply { homeListener = listener }

    /** The video to play. */
    fun build() = this
}
