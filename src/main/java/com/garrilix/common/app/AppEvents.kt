/*
 * Carries app-wide events to pages. EventLiveData counts each setValue, so a fragment's observer
 * skips whatever value was held when it subscribed. One AppEvents instance, returned by
 * appEvents(), gathers the shared streams.
 */
package com.garrilix.common.app

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for events: an observer hears only the values set after it started observing.
 */
class EventLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    /** Follows the events for as long as the fragment's view lives. */
    fun observeInFragment(fragment: Fragment, observer: (T) -> Unit) {
        val start = version
        // Example: version is 3 when the fragment starts observing. The stored value arrives, but
        // 3 is not above start, so it is dropped; the next setValue makes 4 and is delivered.
        observe(fragment.viewLifecycleOwner, Observer { if (version > start) observer(it) })
    }
}

/** App-wide state the pages share. */
class AppViewModel {
    /** Set when the me page has loaded the user, whose head image the other pages then show. */
    val userPageReady = EventLiveData<Boolean>()
}

val appViewModel = AppViewModel()

/** The app-wide events pages follow. */
class AppEvents {
    val stepVisibility get() = AppKT.showStepNotification
    val userHead get() = appViewModel.userPageReady
}

private val events = AppEvents()

fun appEvents(): AppEvents = events
