/*
 * Keeps sign-in reminders as events in a local calendar owned by an account named after the
 * package; the calendar is created on first write. Reads go through pendingTitles, which counts
 * only events that end after now. Writes go through prepareReminder, which deletes ended events
 * for a title, and insertReminder, which adds an event with an alert. Every call uses the calendar
 * provider, so the app needs calendar read and write permissions.
 */
package com.garrilix.walk.utils.calendarutil

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import java.util.TimeZone

/**
 * The sign-in reminders as events in the app's own local calendar. Only events still to come count
 * as reminders, so a week's set lapses and can be written again.
 */
object CalendarHelper {

    /** Both reminder titles have events still to come (the app's calendar holds only those two). */
    fun isRemindAdded(context: Context) = pendingTitles(context).distinct().size >= 2

    /**
     * True when at least one future event has this title, whatever its description.
     */
    fun hasReminder(context: Context, title: String) =
        pendingTitles(context, " AND ${Events.TITLE}=?", title).isNotEmpty()

    /**
     * Stricter than hasReminder: a future event must match both the title and the description.
     */
    fun checkReminder(context: Context, title: String, description: String) =
        pendingTitles(context, " AND ${Events.TITLE}=? AND ${Events.DESCRIPTION}=?", title, description).isNotEmpty()

    /** Makes sure the app's calendar exists and removes the lapsed events of [title]; those still to come stay. */
    fun prepareReminder(context: Context, title: String) {
        // Creates the calendar if needed; if that fails, nothing is deleted.
        val id = calendarId(context, true) ?: return
        // DTEND <= now selects only ended events. An event ending exactly now counts as ended here
        // and as not pending in pendingTitles, which uses DTEND > now.
        context.contentResolver.delete(
            Events.CONTENT_URI, "${Events.CALENDAR_ID}=? AND ${Events.TITLE}=? AND ${Events.DTEND}<=?",
            arrayOf(id.toString(), title, System.currentTimeMillis().toString())
        )
    }

    /** An event at [startMillis] with an alert [minutesBefore] it. */
    fun insertReminder(context: Context, title: String, description: String, startMillis: Long, minutesBefore: Int) {
        val id = calendarId(context, true) ?: return
        val event = context.contentResolver.insert(Events.CONTENT_URI, ContentValues().apply {
            put(Events.CALENDAR_ID, id)
            put(Events.TITLE, title)
            put(Events.DESCRIPTION, description)
            put(Events.DTSTART, startMillis)
            // DTEND equals DTSTART, so the event ends the moment it starts and stops counting as
            // pending at startMillis.
            put(Events.DTEND, startMillis)
            put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(Events.HAS_ALARM, 1)
        }) ?: return
        // The alert row needs the new event's id, parsed from the returned URI; a failed event
        // insert returns before this step.
        context.contentResolver.insert(Reminders.CONTENT_URI, ContentValues().apply {
            put(Reminders.EVENT_ID, ContentUris.parseId(event))
            put(Reminders.MINUTES, minutesBefore)
            put(Reminders.METHOD, Reminders.METHOD_ALERT)
        })
    }

    private fun pendingTitles(context: Context, where: String = "", vararg args: String): List<String> {
        // Never creates the calendar; when none exists, every check reads as no reminders.
        val id = calendarId(context, false) ?: return emptyList()
        // where is appended after the two fixed conditions, so its ? placeholders take args in
        // order, after the id and the time.
        return context.contentResolver.query(
            Events.CONTENT_URI, arrayOf(Events.TITLE), "${Events.CALENDAR_ID}=? AND ${Events.DTEND}>?$where",
            arrayOf(id.toString(), System.currentTimeMillis().toString(), *args), null
        )?.use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }.orEmpty()
    }

    /** The app's local calendar, created when [create] and missing. */
    private fun calendarId(context: Context, create: Boolean): Long? {
        val account = context.packageName
        context.contentResolver.query(
            Calendars.CONTENT_URI, arrayOf(Calendars._ID), "${Calendars.ACCOUNT_NAME}=? AND ${Calendars.ACCOUNT_TYPE}=?",
            arrayOf(account, CalendarContract.ACCOUNT_TYPE_LOCAL), null
        )?.use { if (it.moveToFirst()) return it.getLong(0) }
        if (!create) return null
        // Inserting a calendar needs the sync-adapter flag, with the account name and type, on the
        // URI, as CalendarContract requires.
        val uri = Calendars.CONTENT_URI.buildUpon().appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(Calendars.ACCOUNT_NAME, account)
            .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build()
        return context.contentResolver.insert(uri, ContentValues().apply {
            put(Calendars.ACCOUNT_NAME, account)
            put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(Calendars.NAME, account)
            put(Calendars.OWNER_ACCOUNT, account)
            put(Calendars.CALENDAR_DISPLAY_NAME, context.applicationInfo.loadLabel(context.packageManager).toString())
            put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER)
            put(Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
            put(Calendars.VISIBLE, 1)
            put(Calendars.SYNC_EVENTS, 1)
        })?.let(ContentUris::parseId)
    }
}
