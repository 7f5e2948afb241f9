/*
 * Holds mutable settings for one reward video; taskId may stay null and did defaults to empty.
 */
package com.garrilix.common.bean

/** What a reward video is for: its ad type, and the position its completion is reported with. */
class RewardVideoParam {
    var taskId: String? = null
    var did: String = ""
    var position: Int = 0
    var type: Int = 0
}
