/*
 * Reads the device's calendar list through the calendar content provider and exposes it, along
 * with permission state, a change counter and the user's hidden calendars, as observable values.
 * The constructor restores the hidden set from JSON in preferences, checks permission and, once
 * access is granted, loads and sorts calendars and registers one content observer.
 * onPermissionChanged repeats that load and registration when the permission changes. The
 * observing flag makes sure the observer is registered only once. isVisible checks a calendar
 * against the hidden set, and queryCalendarColors reads event colors separately.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.io.CloseableKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Repository for reading Android calendar data.
 * 
 * Integrates directly with CalendarContract content provider.
 */
public final class CalendarRepository {
    public final Context context;
    /**
     * All stored calendar settings live in the private preferences file named "calendars".
     */
    public final SharedPreferences preferences;
    
    public final MutableValue permissionState;
    public final MutableValue calendars;
    /**
     * Its value goes up by one on each permission change seen by onPermissionChanged.
     */
    public final IntState changeCounter;
    public final MutableValue hiddenCalendars;
    
    // ContentObserver for real-time calendar changes
    public final CalendarObserver calendarObserver;
    public final Handler handler;
    public final RefreshTask reloadTask;
    
    // Track if observer is registered
    public boolean observing = false;
    
    // Projections for queries
    public static final String[] CALENDAR_PROJECTION = {
        CalendarContract.Calendars._ID,
        CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
        CalendarContract.Calendars.ACCOUNT_NAME,
        CalendarContract.Calendars.ACCOUNT_TYPE,
        CalendarContract.Calendars.CALENDAR_COLOR
    };
    
    /**
     * Column order matters: readers of event cursors fetch values by index in this order.
     */
    public static final String[] EVENT_PROJECTION = {
        "_id",
        "event_id",
        "title",
        "begin",
        "end",
        "displayColor",
        "eventLocation",
        "calendar_displayName",
        "eventColor_index",
        "account_name",
        "account_type"
    };
    
    /**
     * Columns read from the colors table: account name, account type, color index and ARGB color.
     */
    public static final String[] COLOR_PROJECTION = {
        "account_name",
        "account_type",
        "color_index",
        "color"
    };
    
    public CalendarRepository(Context context) {
        this.context = context;
        // Preferences are opened first because the hidden-set restore below reads them.
        this.preferences = context.getSharedPreferences("calendars", Context.MODE_PRIVATE);
        
        this.permissionState = PositionMath.stateOf(checkPermission());
        this.calendars = PositionMath.stateOf(CollectionsKt.emptyList());
        this.changeCounter = new IntState(0);
        
        // Load hidden calendars from SharedPreferences
        String hiddenCalendarsData = preferences.getString("hiddenCalendars.v1", null);
        HiddenSet hidden;
        // With nothing saved yet, the hidden set starts empty.
        if (hiddenCalendarsData == null) {
            hidden = new HiddenSet();
        } else {
            try {
                JSONArray array = new JSONArray(hiddenCalendarsData);
                // The array indices 0 up to but not including length are walked to pull out each
                // saved object in order.
                IntRange range = RangesKt.until(0, array.length());
                ArrayList<JSONObject> objects = new ArrayList<>(IterableOps.collectionSizeOrDefault(range));
                
                IntIterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    objects.add(array.getJSONObject(iterator.nextInt()));
                }
                
                ArrayList<CalendarKey> keys = new ArrayList<>(IterableOps.collectionSizeOrDefault(objects));
                int size = objects.size();
                int i = 0;
                while (i < size) {
                    JSONObject obj = objects.get(i);
                    i++;
                    // Each object needs id, sourceID and title; a missing key makes getString
                    // throw JSONException, which empties the whole set rather than dropping one
                    // entry.
                    keys.add(new CalendarKey(
                        Objects.requireNonNull(obj.getString("id")),
                        Objects.requireNonNull(obj.getString("sourceID")),
                        Objects.requireNonNull(obj.getString("title"))
                    ));
                }
                
                // Converting to a set collapses saved entries that are equal keys.
                Set resultSet = CollectionsKt.toSet(keys);
                hidden = new HiddenSet(resultSet);
            } catch (JSONException e) {
                // Malformed saved JSON is dropped and the user starts with no hidden calendars.
                hidden = new HiddenSet();
            }
        }
        this.hiddenCalendars = PositionMath.stateOf(hidden);
        
        // Initialize ContentObserver for real-time calendar changes
        this.handler = new Handler(Looper.getMainLooper());
        this.reloadTask = new RefreshTask(this, (byte) 4);
        this.calendarObserver = new CalendarObserver(this, handler, (byte) 0);
        
        // Load calendars if permission is granted
        if ((PermissionState) permissionState.getValue() == PermissionState.GRANTED) {
            // Calendars load only when permission is already granted; otherwise the list stays
            // EMPTY until onPermissionChanged.
            loadCalendars();
            
            // Register ContentObserver to detect calendar changes
            if (!observing) {
                observing = true;
                // The observer watches the calendar provider's root URI with descendants included,
                // so changes to any calendar table reach it.
                this.context.getContentResolver().registerContentObserver(
                    CalendarContract.CONTENT_URI,
                    true,
                    calendarObserver
                );
            }
        }
    }
    
    /**
     * Checks current permission state.
     */
    public final PermissionState checkPermission() {
        String permission = Manifest.permission.READ_CALENDAR;
        
        // A granted runtime permission always wins, whatever is stored in preferences.
        if (CompatHelpers.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return PermissionState.GRANTED;
        }
        
        // Check if permission was previously denied
        SharedPreferences prefs = context.getSharedPreferences("permissions", Context.MODE_PRIVATE);
        // A stored true flag under the permission's name in the "permissions" preferences file
        // gives DENIED; a missing or false flag gives UNDETERMINED.
        return prefs.getBoolean(permission, false) 
            ? PermissionState.DENIED 
            : PermissionState.UNDETERMINED;
    }
    
    /**
     * Fetch event colors keyed by (account_name, account_type, color_index).
     * 
     * Only colors of the event type are queried. If the provider returns no cursor,
     * the map is empty.
     */
    public final HashMap<ColorKey, Integer> queryCalendarColors() throws IOException {
        HashMap<ColorKey, Integer> map = new HashMap<>();
        
        // Only rows whose color_type is 1 are requested; with no sort order, row order is up to
        // the provider.
        Cursor cursor = context.getContentResolver().query(
            CalendarContract.Colors.CONTENT_URI,
            COLOR_PROJECTION,
            "color_type = 1",
            null,
            null
        );
        
        if (cursor == null) {
            return map;
        }
        try {
            while (cursor.moveToNext()) {
                String colorIndex = cursor.getString(2);
                // Rows with no usable index or no color value are skipped, so every map entry has
                // both.
                if (colorIndex == null || colorIndex.length() == 0 || cursor.isNull(3)) {
                    continue;
                }
                String accountName = cursor.getString(0);
                if (accountName == null) {
                    // Missing account fields become empty strings, so keys never hold null and
                    // lookups with empty names still match.
                    accountName = "";
                }
                String accountType = cursor.getString(1);
                if (accountType == null) {
                    accountType = "";
                }
                int color = cursor.getInt(3);
                // If two rows share the same account and index, the later row's color replaces the
                // earlier one.
                map.put(new ColorKey(accountName, accountType, colorIndex), color);
            }
        } catch (Throwable t) {
            // If reading fails, the cursor is closed with the failure passed along and the same
            // throwable is rethrown; the normal path closes it after the loop.
            CloseableKt.closeFinally(cursor, t);
            throw t;
        }
        cursor.close();
        
        return map;
    }
    
    /**
     * Checks if a calendar is visible (not hidden by user).
     */
    public final boolean isVisible(CalendarInfo calendar) {
        HiddenSet hidden = (HiddenSet) hiddenCalendars.getValue();

        CalendarKey key = calendar.key();
        hidden.getClass();
        // An entry counts as hidden when HiddenSet.matches accepts it for this calendar's key.
        Iterable entries = (Iterable) hidden.entries;
        // An empty collection skips the scan and the calendar is visible; other iterables are
        // scanned in full.
        if (!(entries instanceof Collection) || !((Collection) entries).isEmpty()) {
            Iterator iterator = entries.iterator();

            do {
                if (!iterator.hasNext()) {
                    return true;
                }

                Object element = iterator.next();
                if (HiddenSet.matches((CalendarKey) element, key)) {
                    // One matching entry is enough to hide the calendar.
                    return false;
                }
            } while (true);
        }

        return true;
    }
    
    /**
     * Called when permission state changes (user grants permission).
     */
    public final void onPermissionChanged() {
        PermissionState newState = checkPermission();
        PermissionState currentState = (PermissionState) permissionState.getValue();
        
        // Nothing happens, and the counter stays the same, when the state is unchanged; for
        // example UNDETERMINED to UNDETERMINED does nothing.
        if (newState != currentState) {
            permissionState.setValue(newState);
            
            // Load calendars if permission granted
            if ((PermissionState) permissionState.getValue() == PermissionState.GRANTED) {
                loadCalendars();
                
                // Register ContentObserver if not already registered
                if (!observing) {
                    // The flag is set before registering, so later grants never register the same
                    // observer twice.
                    observing = true;
                    context.getContentResolver().registerContentObserver(
                        CalendarContract.CONTENT_URI,
                        true,
                        calendarObserver
                    );
                }
            }
            
            // Signal the change to observers of the counter
            changeCounter.setIntValue(changeCounter.getIntValue() + 1);
        }
    }
    
    /**
     * Loads calendars from ContentResolver.
     */
    public final void loadCalendars() {
        try {
            // Permission is checked again here because callers can reach this method directly, not
            // only through the grant paths.
            if (checkPermission() != PermissionState.GRANTED) {
                return;
            }
            
            List<CalendarInfo> calendarList = new ArrayList<>();

            try {
                Cursor cursor = context.getContentResolver().query(
                    CalendarContract.Calendars.CONTENT_URI,
                    CALENDAR_PROJECTION,
                    CalendarContract.Calendars.SYNC_EVENTS + " = 1",
                    null,
                    null
                );
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(0);
                            String displayName = cursor.getString(1);
                            String accountName = cursor.getString(2);
                            String accountType = cursor.getString(3);
                            CalendarInfo calendar = new CalendarInfo(
                                id,
                                displayName != null ? displayName : "",
                                accountName != null ? accountName : "",
                                accountType != null ? accountType : "",
                                cursor.getInt(4)
                            );
                            calendarList.add(calendar);
                        }
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(cursor, t);
                        throw t;
                    }
                    cursor.close();
                }
            } catch (SecurityException e) {
                // Permission not granted
                return;
            }
            
            // Sort calendars using locale-aware collation for proper accent/symbol handling
            Collator collator = Collator.getInstance();
            collator.setStrength(Collator.SECONDARY); // Ignore case, keep accent differences
            
            CollatorComparator keyComparator = new CollatorComparator(collator, (byte) 0);
            CalendarComparator calendarComparator = new CalendarComparator(keyComparator, collator);
            
            // Sorting gives a new list that replaces the old value in one setValue, so observers
            // never see a half-built list.
            List sortedCalendars = CollectionsKt.sortedWith(calendarList, calendarComparator);
            calendars.setValue(sortedCalendars);
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, is rethrown unchanged instead of being
            // wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown as it is; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
