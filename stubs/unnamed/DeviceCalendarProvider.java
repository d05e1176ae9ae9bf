// Stand-in for the device's calendar provider (android.provider.CalendarContract): Calendars, Colors and Instances over rows read from a plain data file.
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rows live in an in-memory database, so the selection, selection arguments and sort order
 * that a caller sends filter them for real. The data file is named by the system property
 * "calendar.data"; its format is described at the top of samples/calendar.txt.
 */
public final class DeviceCalendarProvider extends ContentProvider {
    public static final String FILE_PROPERTY = "calendar.data";
    public SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, calendar_displayName TEXT, account_name TEXT, account_type TEXT, calendar_color INTEGER, sync_events INTEGER)");
        db.execSQL("CREATE TABLE colors (account_name TEXT, account_type TEXT, color_type INTEGER, color_index TEXT, color INTEGER)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, dtstart INTEGER, dtend INTEGER, allDay INTEGER, eventStatus INTEGER, eventColor INTEGER, eventColor_index TEXT, eventLocation TEXT)");
        // One instance per event; its colour is the event's own, else its calendar's.
        db.execSQL("CREATE VIEW instances AS SELECT e._id AS _id, e._id AS event_id, e.title AS title, e.dtstart AS \"begin\", e.dtend AS \"end\","
                + " COALESCE(e.eventColor, c.calendar_color) AS displayColor, e.eventLocation AS eventLocation, c.calendar_displayName AS calendar_displayName,"
                + " e.eventColor_index AS eventColor_index, c.account_name AS account_name, c.account_type AS account_type, e.calendar_id AS calendar_id,"
                + " e.allDay AS allDay, e.eventStatus AS eventStatus FROM events e JOIN calendars c ON c._id = e.calendar_id");
        String path = System.getProperty(FILE_PROPERTY);
        if (path != null) {
            try {
                load(Files.readAllLines(Paths.get(path)));
            } catch (IOException e) {
                throw new IllegalStateException("cannot read calendar data " + path, e);
            }
        }
        return true;
    }

    /** Each line is a record whose fields are split by '|'; '#' starts a comment line. */
    public final void load(List<String> lines) {
        for (String line : lines) {
            if (line.trim().isEmpty() || line.trim().startsWith("#")) continue;
            String[] f = line.split("\\|", -1);
            for (int i = 0; i < f.length; i++) f[i] = f[i].trim();
            switch (f[0]) {
                case "calendar":
                    db.execSQL("INSERT INTO calendars VALUES (?, ?, ?, ?, ?, ?)", new Object[]{Long.parseLong(f[1]), f[2], f[3], f[4], color(f[5]), Integer.parseInt(f[6])});
                    break;
                case "color":
                    db.execSQL("INSERT INTO colors VALUES (?, ?, ?, ?, ?)", new Object[]{f[1], f[2], Integer.parseInt(f[3]), f[4], color(f[5])});
                    break;
                case "event":
                    db.execSQL("INSERT INTO events VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{Long.parseLong(f[1]), Long.parseLong(f[2]), f[3], millis(f[4]), millis(f[5]),
                            Integer.parseInt(f[6]), f[7].isEmpty() ? null : Integer.valueOf(f[7]), color(f[8]), f[9].isEmpty() ? null : f[9], f[10]});
                    break;
                default:
                    throw new IllegalArgumentException("unknown calendar record: " + line);
            }
        }
    }

    /** #RRGGBB (opaque) or #AARRGGBB as an ARGB int; empty is no colour. */
    static Integer color(String s) {
        if (s.isEmpty()) return null;
        long v = Long.parseLong(s.substring(1), 16);
        return (int) (s.length() == 7 ? v | 0xFF000000L : v);
    }

    static long millis(String s) {
        return OffsetDateTime.parse(s).toInstant().toEpochMilli();
    }

    /**
     * calendars and colors are queried as they are; instances/when/BEGIN/END gives the instances that
     * overlap BEGIN..END (milliseconds, ends included), as the device's provider does. Like it, reading
     * needs READ_CALENDAR.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (getContext().checkCallingOrSelfPermission("android.permission.READ_CALENDAR") != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Permission Denial: reading calendars requires android.permission.READ_CALENDAR");
        }
        List<String> segments = uri.getPathSegments();
        String table = segments.isEmpty() ? "" : segments.get(0);
        ArrayList<String> args = new ArrayList<>();
        String where = selection;
        if (table.equals("instances") && segments.size() == 4 && segments.get(1).equals("when")) {
            where = "\"begin\" <= ? AND \"end\" >= ?" + (selection == null ? "" : " AND (" + selection + ")");
            args.add(segments.get(3));
            args.add(segments.get(2));
        } else if (!table.equals("calendars") && !table.equals("colors")) {
            throw new IllegalArgumentException("Unknown URL " + uri);
        }
        if (selectionArgs != null) args.addAll(Arrays.asList(selectionArgs));
        String sql = "SELECT " + (projection == null ? "*" : String.join(", ", projection)) + " FROM " + table
                + (where == null ? "" : " WHERE " + where) + (sortOrder == null ? "" : " ORDER BY " + sortOrder);
        return db.rawQuery(sql, args.toArray(new String[0]));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("the calendar stand-in is read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the calendar stand-in is read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the calendar stand-in is read-only");
    }
}
