// Stand-in for the analytics SDKs (not available): EventReporter, StatisticsManager and Tracker keep and log the event names reported, sending nothing.
package unnamed

import android.content.Context
import com.garrilix.common.app.AppManager

open class ReportedEvents {
    val events = mutableListOf<String>()

    protected fun add(name: String) {
        events += name
        LogUtils.d(javaClass.simpleName, name)
    }
}

object EventReporter : ReportedEvents() {
    fun getInstance() = this

    fun onEvent(context: Context?, name: String) = add(name)
}

object StatisticsManager : ReportedEvents() {
    fun getInstance() = this

    fun onEvent(status: AppManager.AdStatus, name: String) = add(name)
}

object Tracker : ReportedEvents() {
    fun instance() = this

    fun report(source: Any, name: String) = add(name)
}
