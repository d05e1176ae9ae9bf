/*
 * Tests the data layer under Robolectric with a calendar provider fed from a temporary text file.
 * Location tests cover seeding from the last known fix, the one-kilometre threshold for saving a
 * new place, and a stored denial. Calendar tests check sorting, hidden calendars read from JSON,
 * event colours, loading after a later grant, and reloading on change. The day-model test shows
 * overlapping events split into columns, and the last test filters a calendar selection by allowed
 * colour.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.provider.CalendarContract;

import java.io.File;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    final Application app = RuntimeEnvironment.getApplication();

    static Location fix(double lat, double lng) {
        // All fixes come from the "network" provider, the one the first test enables.
        Location l = new Location("network");
        l.setLatitude(lat);
        l.setLongitude(lng);
        return l;
    }

    @Test public void locationSeedsFromLastKnownFixAndKeepsOneKilometre() {
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION");
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled("network", true);
        shadowOf(lm).setLastKnownLocation("network", fix(52.52, 13.405));
        LocationTracker tracker = new LocationTracker(app, new LocationProvider(app));
        // With coarse location granted and a last known fix present, this publishes GRANTED and
        // the fix as the current place.
        tracker.requestLocationUpdates();
        assertEquals(PermissionState.GRANTED, tracker.permissionState.getValue());
        GeoPoint seeded = new GeoPoint(52.52, 13.405);
        assertEquals(seeded, tracker.locationState.getValue());
        // The seeded place is also saved, so a fresh LocationProvider reads it back.
        assertEquals(seeded, new LocationProvider(app).getCachedLocation());
        // about 500 m north: dropped
        tracker.saveLocation(fix(52.5245, 13.405));
        assertEquals(seeded, new LocationProvider(app).getCachedLocation());
        // A fix far away, unlike the 500 m step above, replaces the saved place.
        tracker.saveLocation(fix(48.85, 2.35));
        assertEquals(new GeoPoint(48.85, 2.35), new LocationProvider(app).getCachedLocation());
    }

    @Test public void locationCallbackGetsSavedPlaceAndOrderingCheckComparesStarts() {
        new LocationTracker(app, new LocationProvider(app)).saveLocation(fix(1.5, 2.5));
        Function1 echo = location -> location;
        // Case 1 reads the saved place through the provider and passes it to the callback, which
        // returns it unchanged.
        assertEquals(new GeoPoint(1.5, 2.5), new CalendarSuspendLambda((Continuation) null, echo, (byte) 1).invoke(new LocationProvider(app), null));
        // Case 3 compares the two TimeRange starts: 5 against 5 gives true, 5 against 7 gives
        // false.
        assertEquals(true, new CalendarSuspendLambda(new TimeRange(5), null, (byte) 3).invoke(new TimeRange(5), null));
        assertEquals(false, new CalendarSuspendLambda(new TimeRange(5), null, (byte) 3).invoke(new TimeRange(7), null));
    }

    @Test public void storedDenialWithoutGrantIsDenied() {
        // A stored denial flag for fine location with no grant in place makes the tracker report
        // DENIED and publish no place.
        app.getSharedPreferences("permissions", 0).edit().putBoolean("android.permission.ACCESS_FINE_LOCATION", true).commit();
        LocationTracker tracker = new LocationTracker(app, new LocationProvider(app));
        tracker.requestLocationUpdates();
        assertEquals(PermissionState.DENIED, tracker.permissionState.getValue());
        assertNull(tracker.locationState.getValue());
    }

    static void calendarData(String... lines) throws Exception {
        File file = File.createTempFile("calendar", ".txt");
        Files.write(file.toPath(), Arrays.asList(lines));
        // The file property is set before the provider is created, so the provider reads this
        // file.
        System.setProperty(DeviceCalendarProvider.FILE_PROPERTY, file.getPath());
        Robolectric.buildContentProvider(DeviceCalendarProvider.class).create(CalendarContract.AUTHORITY);
    }

    CalendarRepository repository(String hiddenJson) throws Exception {
        shadowOf(app).grantPermissions("android.permission.READ_CALENDAR");
        // Pipe-separated rows with calendars, colours and events. Calendar 4 has a last field of 0
        // and is named unsynced, and event 15 is named cancelled. Events 13 and 14 lie just
        // outside the day that the day-model test queries.
        calendarData(
                "calendar | 1 | Zeta | me | com.google | #112233 | 1",
                "calendar | 2 | école | me | com.google | #445566 | 1",
                "calendar | 3 | Birthdays | me | com.google | #778899 | 1",
                "calendar | 4 | Unsynced | me | com.google | #000000 | 0",
                "color | me | com.google | 1 | 5 | #F6BF26",
                "color | me | com.google | 0 | 6 | #AC725E",
                "event | 10 | 1 | A | 2026-06-21T09:00+02:00 | 2026-06-21T10:00+02:00 | 0 | 1 | | 5 |",
                "event | 11 | 1 | B | 2026-06-21T09:30+02:00 | 2026-06-21T09:50+02:00 | 0 | 1 | | |",
                "event | 12 | 3 | C | 2026-06-21T12:00+02:00 | 2026-06-21T13:00+02:00 | 0 | | | |",
                "event | 13 | 1 | ends at range start | 2026-06-20T22:00+02:00 | 2026-06-21T00:00+02:00 | 0 | 1 | | |",
                "event | 14 | 1 | next day | 2026-06-22T01:00+02:00 | 2026-06-22T02:00+02:00 | 0 | 1 | | |",
                "event | 15 | 1 | cancelled | 2026-06-21T15:00+02:00 | 2026-06-21T16:00+02:00 | 0 | 2 | | |",
                "event | 16 | 4 | unsynced calendar | 2026-06-21T15:00+02:00 | 2026-06-21T16:00+02:00 | 0 | 1 | | |");
        // Written under the key the repository reads its hidden calendars from, before the
        // repository is created.
        if (hiddenJson != null) app.getSharedPreferences("calendars", 0).edit().putString("hiddenCalendars.v1", hiddenJson).commit();
        return new CalendarRepository(app);
    }

    @Test public void calendarsLoadSortedWithHiddenSetAndEventColours() throws Exception {
        CalendarRepository repo = repository("[{\"id\":\"1\",\"sourceID\":\"me\",\"title\":\"Zeta\"}]");
        ArrayList names = new ArrayList();
        for (Object c : (List) repo.calendars.getValue()) names.add(((CalendarInfo) c).displayName);
        // Sorted so that "école" comes between "Birthdays" and "Zeta". In plain char order é comes
        // after Z, so the comparison is not raw code points.
        assertEquals(Arrays.asList("Birthdays", "école", "Zeta"), names);
        List calendars = (List) repo.calendars.getValue();
        // Index 2 is Zeta, the calendar named in the hidden JSON; Birthdays at index 0 stays
        // visible.
        assertFalse(repo.isVisible((CalendarInfo) calendars.get(2)));
        assertTrue(repo.isVisible((CalendarInfo) calendars.get(0)));
        HashMap colors = repo.queryCalendarColors();
        // Only one of the two colour rows is returned, keyed by account, account type and colour
        // key "5".
        assertEquals(1, colors.size());
        assertEquals(0xFFF6BF26, colors.get(new ColorKey("me", "com.google", "5")));
    }

    @Test public void laterGrantLoadsAndObserverReloads() throws Exception {
        calendarData("calendar | 1 | Zeta | me | com.google | #112233 | 1");
        CalendarRepository repo = new CalendarRepository(app);
        // Without the calendar grant the state is UNDETERMINED and no calendars load.
        assertEquals(PermissionState.UNDETERMINED, repo.permissionState.getValue());
        assertTrue(((List) repo.calendars.getValue()).isEmpty());
        shadowOf(app).grantPermissions("android.permission.READ_CALENDAR");
        // The permission change reloads the calendars and increases changeCounter from 0 to 1.
        repo.onPermissionChanged();
        assertEquals(1, ((List) repo.calendars.getValue()).size());
        assertEquals(1, repo.changeCounter.getIntValue());
        Object before = repo.calendars.getValue();
        // A change to the calendars URI reaches the repository's observer once the main looper
        // runs, and the observer loads a new list.
        app.getContentResolver().notifyChange(CalendarContract.Calendars.CONTENT_URI, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotSame(before, repo.calendars.getValue());
    }

    @Test public void malformedHiddenJsonStartsEmpty() throws Exception {
        // An entry without sourceID and title is treated as malformed, so the hidden set starts
        // empty and every calendar is visible.
        CalendarRepository repo = repository("[{\"id\":\"1\"}]");
        assertTrue(((HiddenSet) repo.hiddenCalendars.getValue()).entries.isEmpty());
        for (Object c : (List) repo.calendars.getValue()) assertTrue(repo.isVisible((CalendarInfo) c));
    }

    @Test public void dayModelPlacesOverlappingEventsInColumns() throws Exception {
        CalendarRepository repo = repository(null);
        ZoneId zone = ZoneId.of("Europe/Berlin");
        GeoPoint geo = new GeoPoint(52.52, 13.405);
        LocalDayPosition day = DayPositionFactory.fromInstant(Instant.parse("2026-06-21T10:00:00Z"), geo, zone);
        Instant start = LocalDate.of(2026, 6, 21).atStartOfDay(zone).toInstant();
        // Berlin midnight to 86400 s later, a full day on 2026-06-21. Only calendars 1 and 3 are
        // queried, so calendar 4's event is out.
        CalendarDayData data = new CalendarDayData(new TimeInterval(start, start.plusSeconds(86400)),
                new SunDayWindow(SunEventFinder.findSunCycle(day, geo)), new SunDayWindow(SunEventFinder.findSunCycle(day.shift(1), geo)),
                geo, new TimeFormatter(zone, Locale.US), Arrays.asList(1L, 3L), true);
        EventQueryContext ctx = new EventQueryContext(repo);
        // Case 10 builds the day's display model directly through invokeSuspend, without a
        // coroutine.
        CalendarDisplayModel model = (CalendarDisplayModel) new CalendarSuspendLambda(data, ctx, null, (byte) 10).invokeSuspend(Unit.INSTANCE);
        ArrayList got = new ArrayList();
        for (Object o : model.events) {
            EventItemModel e = (EventItemModel) o;
            got.add(e.title + " " + e.column + "/" + e.columnCount);
        }
        // A (09:00–10:00) and B (09:30–09:50) overlap, so their group has two columns: A takes 0
        // and B takes 1. C (12:00–13:00) is alone, in 0 of 1. Event 13 ends at the range start,
        // event 14 is on the next day and event 15 is cancelled, so none of them appears.
        assertEquals(Arrays.asList("A 0/2", "B 1/2", "C 0/1"), got);
        // A has colour key 5, so it takes that row's colour rather than its calendar's.
        assertEquals(0xFFF6BF26, ((EventItemModel) model.events.get(0)).colorArgb);
        // The built model is cached under its day data.
        assertEquals(model, ctx.cache.get(data));
    }

    @Test public void selectionKeepsCalendarsWithAllowedColour() {
        CalendarSelection old = new CalendarSelection();
        old.setFlags(3);
        CalendarSelectionItem stale = new CalendarSelectionItem();
        stale.setCalendarId(new CalendarId(9));
        old.addEntry(stale);
        LinkedHashMap colors = new LinkedHashMap();
        colors.put(new CalendarId(1), 0xFFFF0000);
        colors.put(new CalendarId(2), 0xFF0000FF);
        colors.put(new CalendarId(3), 0xFFFF0000);
        EventFilter filter = new EventFilter(colors, Set.of(0xFFFF0000));
        // Case 6 keeps only the calendars whose colour is in the allowed set: 1 and 3 are red, 2
        // is blue, and the stale entry for 9 has no colour.
        CalendarSelection result = (CalendarSelection) new CalendarSuspendLambda(filter, null, (byte) 6).invoke(old, null);
        // The old selection's flags carry over.
        assertEquals(3, result.getFlags());
        assertEquals(2, result.entries.size());
        assertEquals(new CalendarId(1), ((CalendarSelectionItem) result.entries.get(0)).calendarId);
        assertEquals(new CalendarId(3), ((CalendarSelectionItem) result.entries.get(1)).calendarId);
        // Each kept entry records its calendar's colour as selected.
        assertEquals(0xFFFF0000, ((CalendarSelectionItem) result.entries.get(1)).selected);
        // The old selection is left as it was, still holding its single stale entry.
        assertEquals(1, old.entries.size());
    }
}
