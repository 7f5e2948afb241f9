package com.garrilix.walk.utils.calendarutil

import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.WRITE_CALENDAR
import android.app.Activity
import android.net.Uri
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import calendarstub.CalendarProviderStandIn
import com.garrilix.common.bean.SignCalendarRemindEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testhost.Host
import unnamed.DateFormatUtils

@RunWith(RobolectricTestRunner::class)
class SignRemindCalendarUtilTest {
    private val reports = mutableListOf<Int>()
    /**
     * Every value the utility reports is appended in order, so a list of one element proves it
     * reported exactly once.
     */
    private val util = SignRemindCalendarUtil().apply { callBack = { reports += it } }
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(CalendarProviderStandIn::class.java, "com.android.calendar")
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Counts every row under the URI with no projection or filter; `use` closes the cursor.
     */
    private fun rows(uri: Uri) = Host.app.contentResolver.query(uri, null, null, null, null)!!.use { it.count }

    @Test
    fun withoutPermissionReportsZeroAndWritesNothing() {
        // No permission is granted in this test, so the check fails before anything is written.
        util.checkCalendarPermissions(activity, true)
        Host.idle()
        assertEquals(listOf(0), reports)
        assertEquals(0, rows(Calendars.CONTENT_URI) + rows(Events.CONTENT_URI))
    }

    @Test
    fun firstAddWritesTwoRemindersADayForAWeek() {
        shadowOf(Host.app).grantPermissions(READ_CALENDAR, WRITE_CALENDAR)
        // Before any add no reminder is pending; the same call returns false once the week is
        // written.
        assertTrue(SignRemindCalendarUtil.hasNoPendingRemind(activity))
        util.checkCalendarPermissions(activity, true)
        Host.waitFor { reports.isNotEmpty() }
        assertEquals(listOf(1), reports)
        val events = Host.app.contentResolver.query(Events.CONTENT_URI, arrayOf(Events.TITLE, Events.DTSTART), null, null, null)!!
            .use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) to c.getLong(1) } }
        // Keys are the title plus the local HH:mm of the start, so each of the two messages must
        // appear seven times at its own fixed time.
        assertEquals(
            mapOf("【走路达人】🧧可以登录提现啦~最高5元，看你能提多少 09:30" to 7, "【走路达人】⚠️紧急提醒，您有金额未提现，将在24时失效！ 20:30" to 7),
            events.groupingBy { "${it.first} ${DateFormatUtils.format(it.second, "HH:mm")}" }.eachCount()
        )
        // Seven distinct dates show the fourteen events are spread one pair per day rather than
        // stacked on fewer days.
        assertEquals(7, events.map { DateFormatUtils.format(it.second, "yyyyMMdd") }.toSet().size)
        assertEquals(14, rows(Reminders.CONTENT_URI))
        assertFalse(SignRemindCalendarUtil.hasNoPendingRemind(activity))
    }

    @Test
    fun alreadyAddedShowsTheSettingsToast() {
        // Reuses the first-add test as setup, so the calendar already holds the full week.
        firstAddWritesTwoRemindersADayForAWeek()
        util.checkCalendarPermissions(activity, true)
        Host.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请前往设置打开日历权限，否则将无法设置签到提现提醒。", ShadowToast.getTextOfLatestToast())
        // A repeated add reports nothing more and writes no further events.
        assertEquals(listOf(1), reports)
        assertEquals(14, rows(Events.CONTENT_URI))
    }

    @Test
    fun notSignedInAPendingFirstReminderIsKeptAndReportedOtherwiseTheToast() {
        shadowOf(Host.app).grantPermissions(READ_CALENDAR, WRITE_CALENDAR)
        val first = "【走路达人】🧧可以登录提现啦~最高5元，看你能提多少"
        val events = mutableListOf<SignCalendarRemindEvent>()
        // An anonymous subscriber; EventBus finds its @Subscribe method through its class.
        val subscriber = object {
            @Subscribe
            fun on(event: SignCalendarRemindEvent) = events.add(event)
        }
        EventBus.getDefault().register(subscriber)
        // No reminder exists yet, so the false path shows the toast and posts no event.
        util.checkCalendarPermissions(activity, false)
        Host.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(events.isEmpty())
        val now = System.currentTimeMillis()
        // Starts one minute in the past, so it has lapsed.
        CalendarHelper.insertReminder(activity, first, "", now - 60_000, 0) // lapsed
        // Starts one hour ahead, so it is still pending.
        CalendarHelper.insertReminder(activity, first, "", now + 3_600_000, 0)
        util.checkCalendarPermissions(activity, false)
        Host.waitFor { events.isNotEmpty() }
        EventBus.getDefault().unregister(subscriber)
        // The event carries isRemind false, and only the future event is left, so the lapsed one
        // was deleted and the pending one kept.
        assertFalse(events.single().isRemind)
        assertEquals(1, rows(Events.CONTENT_URI))
        assertTrue(CalendarHelper.hasReminder(activity, first))
    }
}
