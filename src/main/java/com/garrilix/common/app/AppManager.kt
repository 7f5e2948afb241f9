/*
 * Tracks open activities through lifecycle callbacks registered in onCreate, adding each activity
 * on create and removing it on destroy; currentActivity, finishAllActivities and logOut all work
 * from that list. The companion keeps the application from onCreate on, and appContext and
 * getInstance depend on it. The companion also holds process-wide values that last as long as the
 * process: extra steps, the VIP flag, the pending withdrawal flag and the ad status.
 */
package com.garrilix.common.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import unnamed.RouterHelper

/**
 * The app's Application: the app-wide state the modules read, and the activities it has open.
 */
class AppManager : Application() {

    /**
     * Ordered by creation. An activity leaves the list only when it is destroyed, so finishing
     * activities stay in it until then.
     */
    private val activities = mutableListOf<Activity>()

    override fun onCreate() {
        super.onCreate()
        // This must be stored before anything reads appContext or calls getInstance; both throw
        // until it runs, because application is lateinit.
        application = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /** The newest open activity, or null when none is open. */
    fun currentActivity(): Activity? = activities.lastOrNull { !it.isFinishing }

    fun finishAllActivities() {
        // Iterates over a copy, so changes to the list during the loop do not disturb it.
        activities.toList().forEach { it.finish() }
    }

    /** Ends every page and goes back to the app's start. */
    fun logOut() {
        finishAllActivities()
        RouterHelper.navigate(RouterHelper.START)
    }

    companion object {
        lateinit var application: Application

        val appContext: Context
            get() = application

        /** Steps granted on top of the counted ones. */
        @JvmField
        var extraSteps = 0

        @JvmStatic
        fun getInstance(): AppManager = application as AppManager

        /** VIP users see no ads; no one is VIP unless a test says so. */
        @JvmField
        var vip = false

        fun isVip() = vip

        /** Set while a withdrawal waits for the user's 支付宝 binding. */
        @JvmField
        var pendingWithdraw = false

        fun setPendingWithdraw(pending: Boolean) {
            pendingWithdraw = pending
        }

        val adStatus = AdStatus()
    }

    /** Whether the user has turned ads off. */
    class AdStatus {
        var isAdClosed = false
    }
}
