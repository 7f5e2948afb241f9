/*
 * Holds event data; position 0 (POSITION_HOME_MAIN) names the main home page.
 */
package com.garrilix.common.bean.walk

/** Asks the home page at [position] to reload. */
class RefreshHomeEvent(val refresh: Boolean, val position: Int) {
    companion object {
        const val POSITION_HOME_MAIN = 0
    }
}
