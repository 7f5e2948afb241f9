package com.garrilix.common.app

import android.app.Application

/**
 * The app's Application: the app-wide state the modules read.
 */
class AppManager : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
    }

    companion object {
        lateinit var application: Application
    }
}
