/*
 * Keeps one process-wide EventLiveData in the companion, so every page sees the same switch.
 */
package com.garrilix.common.app

/**
 * App-wide values the settings change and other pages follow.
 */
class AppKT {
    companion object {
        /** Whether the step count shows in the notification bar (the settings switch). */
        val showStepNotification = EventLiveData<Boolean>()
    }
}
