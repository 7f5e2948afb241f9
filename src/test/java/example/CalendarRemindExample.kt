/*
 * Runs the sign-in reminder utility against a content provider registered under the
 * com.android.calendar authority, with both calendar permissions granted. It prints results
 * instead of asserting them: hasNoPendingRemind before and after, the callback's value, and how
 * many reminder rows the calendar holds.
 */
package example

import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.WRITE_CALENDAR
import android.app.Activity
import android.provider.CalendarContract.Reminders
import calendarstub.CalendarProviderStandIn
import com.garrilix.walk.utils.calendarutil.SignRemindCalendarUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhost.Host

/** Sign-in calendar reminders: a week of reminders written into the (stand-in) device calendar. */
@RunWith(RobolectricTestRunner::class)
class CalendarRemindExample {
    @Test
    fun signInReminders() {
        // Registering the provider under this authority makes contentResolver calls on calendar
        // URIs reach it.
        Robolectric.setupContentProvider(CalendarProviderStandIn::class.java, "com.android.calendar")
        shadowOf(Host.app).grantPermissions(READ_CALENDAR, WRITE_CALENDAR)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        println("hasNoPendingRemind before: ${SignRemindCalendarUtil.hasNoPendingRemind(activity)}")
        var report: Int? = null
        SignRemindCalendarUtil().apply { callBack = { report = it } }.checkCalendarPermissions(activity, true)
        // The callback arrives asynchronously, so the test waits until it has set a value.
        Host.waitFor { report != null }
        // Counts the rows in the Reminders table, and use closes the cursor afterwards.
        val reminders = Host.app.contentResolver.query(Reminders.CONTENT_URI, null, null, null, null)!!.use { it.count }
        println("callBack($report); the calendar holds $reminders reminders")
        println("hasNoPendingRemind after: ${SignRemindCalendarUtil.hasNoPendingRemind(activity)}")
    }
}
