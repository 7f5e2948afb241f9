/*
 * The constants share one numbering, 1001 to 1004, so no two codes collide.
 */
package com.garrilix.common.event

/** Positions a reward video's completion is reported with, and event codes. */
object EventCode {
    const val POSITION_HOME_TASK = 1001
    const val POSITION_EXTRA_COIN = 1002
    const val ANSWER_SIGN_IN = 1003
    const val SHOW_AD = 1004
}
