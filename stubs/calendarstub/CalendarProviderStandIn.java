// Stand-in for the device's calendar provider (com.android.calendar): calendars, events and their reminders in SQLite.
package calendarstub;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/** Tables calendars, events, reminders (CalendarContract's URIs and columns); deleting an event drops its reminders. */
public class CalendarProviderStandIn extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // Kept in memory only, so rows die with the process; the device provider stores them.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calendars(_id INTEGER PRIMARY KEY, account_name, account_type, name, ownerAccount,"
                + " calendar_displayName, calendar_access_level INTEGER, calendar_timezone, visible INTEGER, sync_events INTEGER)");
        db.execSQL("CREATE TABLE events(_id INTEGER PRIMARY KEY, calendar_id INTEGER, title, description,"
                + " dtstart INTEGER, dtend INTEGER, eventTimezone, hasAlarm INTEGER)");
        db.execSQL("CREATE TABLE reminders(_id INTEGER PRIMARY KEY, event_id INTEGER, minutes INTEGER, method INTEGER)");
        db.execSQL("CREATE TRIGGER events_gone AFTER DELETE ON events BEGIN DELETE FROM reminders WHERE event_id = old._id; END");
        return true;
    }

    private static String table(Uri uri) {
        // Only the first segment counts, so events/5 reaches all events; the device provider
        // limits such a URI to that row.
        String t = uri.getPathSegments().get(0);
        if (!t.matches("calendars|events|reminders")) throw new IllegalArgumentException("Unknown URL " + uri);
        return t;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query(table(uri), projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), db.insertOrThrow(table(uri), null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete(table(uri), selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(table(uri), values, selection, args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
