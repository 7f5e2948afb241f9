/*
 * Calls the home panel makes on the page hosting it: taps on the header, header tasks, sign task,
 * floating widget and tool image, plus gold display and a home refresh.
 */
package unnamed

import com.garrilix.common.bean.walk.MainHeaderTaskBean

/** What the home panel asks of the page hosting it. */
interface HomeCallback {
    fun onFloatingWidgetClick()
    fun onToolImageClick()
    fun showGoldDialog(gold: Int, isSign: Boolean)
    fun onHeaderTaskClick(task: MainHeaderTaskBean)
    fun onSignTaskClick()
    fun updateGold(gold: String)
    fun onHeaderClick()
    fun notifyHome()
}
