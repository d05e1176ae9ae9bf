/*
 * Holds eleven coroutine bodies in one class, and caseIndex picks which one an instance runs.
 * invoke casts its two arguments and calls create to get a fresh instance of the same case. create
 * passes the captured values on and, for most cases, stores the call argument in capturedValue.
 * invokeSuspend then runs the chosen body: a sun-window span over a year of days, location
 * callbacks, an ordering test, widget-receiver preference edits, a calendar-selection message, a
 * permission or refresh step, a blocking bridge, a widget lookup, and the full day display model.
 * The day model reads calendar instances and computes sun phases, labels and event columns, then
 * caches its result.
 */
package unnamed;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.LongIterator;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.LongRange;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.glance.session.SessionWorker;

import com.ordinaryshapes.horizoncalendar.HorizonCalendarApplication;
import com.ordinaryshapes.horizoncalendar.widget.HorizonTimeWidgetReceiver;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance runs one body, fixed by caseIndex. Every cast in invoke, create and invokeSuspend
 * depends on that index, so a value of the wrong type fails with ClassCastException.
 */
public final class CalendarSuspendLambda extends BaseContinuation implements Function2 {
  /**
   * This value is given to every instance that create builds, so a copy always runs the same case
   * as the instance it came from.
   */
  public final byte caseIndex;
  /**
   * Set once at construction. Its runtime type depends on the case: a ZoneId, a callback, a range,
   * a receiver list, a name set, a filter, a requester, a function, a worker or a query context.
   */
  public final Object captured;
  /**
   * In cases 0, 7 and 10 this is a second captured value that the constructor copies. In every
   * other case create fills it with its argument, and it stays null until create runs.
   */
  public Object capturedValue;
  /**
   * The constant 2 goes to BaseContinuation along with the completion that receives the body's
   * result.
   */
  public CalendarSuspendLambda(Object value, Object data, Continuation completion, byte caseIndex) { super(2, completion); this.caseIndex = caseIndex; this.capturedValue = value; this.captured = data; }
  public CalendarSuspendLambda(Object data, Continuation completion, byte caseIndex) { super(2, completion); this.caseIndex = caseIndex; this.captured = data; }
  /**
   * This constructor leaves capturedValue null, and create sets it right after construction.
   */
  public CalendarSuspendLambda(Continuation completion, Function1 data, byte caseIndex) { super(2, completion); this.caseIndex = caseIndex; this.captured = data; }

  /**
   * completion must be the Continuation. argument is cast to the case's type and passed to create,
   * which builds a fresh instance; invokeSuspend then runs with Unit as the first resumed result.
   * Case 7 discards the body's return value and always returns Unit.INSTANCE.
   */
  @Override public final Object invoke(Object argument, Object completion) {
    switch (caseIndex) {
      case 0: return ((CalendarSuspendLambda) create((Continuation) completion, (WidgetScope) argument)).invokeSuspend(Unit.INSTANCE);
      case 1: return ((CalendarSuspendLambda) create((Continuation) completion, (LocationProvider) argument)).invokeSuspend(Unit.INSTANCE);
      case 2: return ((CalendarSuspendLambda) create((Continuation) completion, (LocationProvider) argument)).invokeSuspend(Unit.INSTANCE);
      case 3: return ((CalendarSuspendLambda) create((Continuation) completion, (TimedValue) argument)).invokeSuspend(Unit.INSTANCE);
      case 4: return ((CalendarSuspendLambda) create((Continuation) completion, (WidgetPreferences) argument)).invokeSuspend(Unit.INSTANCE);
      case 5: return ((CalendarSuspendLambda) create((Continuation) completion, (WidgetPreferences) argument)).invokeSuspend(Unit.INSTANCE);
      case 6: return ((CalendarSuspendLambda) create((Continuation) completion, (CalendarSelection) argument)).invokeSuspend(Unit.INSTANCE);
      case 7: ((CalendarSuspendLambda) create((Continuation) completion, (WidgetScope) argument)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE;
      case 8: return ((CalendarSuspendLambda) create((Continuation) completion, (WidgetScope) argument)).invokeSuspend(Unit.INSTANCE);
      case 9: return ((CalendarSuspendLambda) create((Continuation) completion, (WidgetRepository) argument)).invokeSuspend(Unit.INSTANCE);
      default: return ((CalendarSuspendLambda) create((Continuation) completion, (WidgetScope) argument)).invokeSuspend(Unit.INSTANCE);
    }
  }

  /**
   * Cases 0, 7 and the default copy both captured slots and ignore argument. Others copy captured
   * and keep argument as capturedValue. The default branch builds index 10, so any index above 9
   * runs the last body.
   */
  @Override public final Continuation create(Continuation completion, Object argument) {
    switch (caseIndex) {
      case 0: return new CalendarSuspendLambda((GeoPoint) capturedValue, (ZoneId) captured, completion, (byte) 0);
      case 1: { CalendarSuspendLambda lambda = new CalendarSuspendLambda(completion, (Function1) captured, (byte) 1); lambda.capturedValue = argument; return lambda; }
      case 2: { CalendarSuspendLambda lambda = new CalendarSuspendLambda(completion, (DataProvider) captured, (byte) 2); lambda.capturedValue = argument; return lambda; }
      case 3: { CalendarSuspendLambda lambda = new CalendarSuspendLambda((TimeRange) captured, completion, (byte) 3); lambda.capturedValue = argument; return lambda; }
      case 4: { CalendarSuspendLambda lambda = new CalendarSuspendLambda((ArrayList) captured, completion, (byte) 4); lambda.capturedValue = argument; return lambda; }
      case 5: { CalendarSuspendLambda lambda = new CalendarSuspendLambda((Set) captured, completion, (byte) 5); lambda.capturedValue = argument; return lambda; }
      case 6: { CalendarSuspendLambda lambda = new CalendarSuspendLambda((EventFilter) captured, completion, (byte) 6); lambda.capturedValue = argument; return lambda; }
      case 7: return new CalendarSuspendLambda((HorizonCalendarApplication) capturedValue, (PermissionRequester) captured, completion, (byte) 7);
      case 8: { CalendarSuspendLambda lambda = new CalendarSuspendLambda((Function2) captured, completion, (byte) 8); lambda.capturedValue = argument; return lambda; }
      case 9: { CalendarSuspendLambda lambda = new CalendarSuspendLambda((SessionWorker) captured, completion, (byte) 9); lambda.capturedValue = argument; return lambda; }
      default: return new CalendarSuspendLambda((CalendarDayData) capturedValue, (EventQueryContext) captured, completion, (byte) 10);
    }
  }

  /**
   * Only case 8 waits in place. Every other body runs to the end in one call. All throwables,
   * checked ones included, pass through rethrow unchanged.
   */
  @Override public final Object invokeSuspend(Object $result) {
    try {
      switch (caseIndex) {
      case 0: {
        CoroutineUtils.throwOnFailure($result);
        Instant now = Instant.now();
        // getClass results are ignored here and below. Each call only forces a
        // NullPointerException when the value is null.
        now.getClass();
        GeoPoint geo = (GeoPoint) capturedValue;
        ZoneId zone = (ZoneId) captured;
        zone.getClass();
        LocalDayPosition centerPosition = DayPositionFactory.fromInstant(now, geo, zone);
        centerPosition.getClass();
        // i and the first shift share the same offset. The loop below pairs each day's window with
        // the next one, from 183 days before today to 184 days after.
        int i = -183;
        LocalDayPosition startPos = centerPosition.shift(-183);
        SunCycle startCycle = SunEventFinder.findSunCycle(startPos, geo);
        DayWindow combinedWindow;
        // When findSunCycle returns null for a day, the window falls back to the local calendar
        // day in zone, from its midnight to the next midnight.
        if (startCycle != null) {
          combinedWindow = new SunDayWindow(startCycle);
        } else {
          LocalDate date = startPos.toLocalDate();
          Instant dayStart = date.atStartOfDay(zone).toInstant();
          Instant dayEnd = date.plusDays(1L).atStartOfDay(zone).toInstant();
          dayStart.getClass();
          dayEnd.getClass();
          TimeInterval span = new TimeInterval(dayStart, dayEnd);
          combinedWindow = new PolarDayWindow(startPos, span);
        }
        // The infinite starting values make the first pair's offsets always replace them. The loop
        // runs 367 times, so both values are finite by the end.
        double minOffset = Double.POSITIVE_INFINITY;
        double maxOffset = Double.NEGATIVE_INFINITY;
        // each day's window is combined with the following day's to find the widest extent
        while (i < 184) {
          // i is incremented before use, so the loop visits offsets -182 through 184 and pairs
          // each with the window of the offset before it.
          i++;
          LocalDayPosition next = centerPosition.shift(i);
          SunCycle nextCycle = SunEventFinder.findSunCycle(next, geo);
          DayWindow nextWindow;
          if (nextCycle != null) {
            nextWindow = new SunDayWindow(nextCycle);
          } else {
            LocalDate nextDate = next.toLocalDate();
            Instant start = nextDate.atStartOfDay(zone).toInstant();
            Instant end = nextDate.plusDays(1L).atStartOfDay(zone).toInstant();
            start.getClass();
            end.getClass();
            TimeInterval span = new TimeInterval(start, end);
            nextWindow = new PolarDayWindow(next, span);
          }
          TimeInterval span = combinedWindow.combineWith(nextWindow, geo);
          // Offsets are measured in seconds from the UTC start of the earlier window's day. This
          // lets windows on different dates be compared as positions within one day.
          Instant windowStart = UtcZone.UTC.startOf(combinedWindow, geo);
          minOffset = Math.min(minOffset, TimeMath.secondsBetween(windowStart, span.start));
          maxOffset = Math.max(maxOffset, TimeMath.secondsBetween(windowStart, span.end));
          // The current window becomes the earlier half of the next pair, so each day's window is
          // built only once.
          combinedWindow = nextWindow;
        }
        // align to 15-minute steps
        double startAligned = Math.floor(minOffset / 900.0) * 900.0;
        // floor moves the start down and ceil moves the end up, so the aligned span always
        // contains both extremes. Example: minOffset = -1000 gives -1800, and maxOffset = 90100 gives
        // 90900.
        double endAligned = Math.ceil(maxOffset / 900.0) * 900.0;
        Duration startOffset = Duration.ofSeconds((long) startAligned);
        startOffset.getClass();
        // The second duration is the span's length, not its end. With the numbers above the pair
        // is (-1800 s, 92700 s).
        Duration spanLength = Duration.ofSeconds((long) (endAligned - startAligned));
        spanLength.getClass();
        return new DurationPair(startOffset, spanLength);
      }
      case 1: {
        CoroutineUtils.throwOnFailure($result);
        LocationProvider source = (LocationProvider) capturedValue;
        source.getClass();
        // The location is read first and then passed to the captured block. The block's result is
        // returned unchanged as this body's result.
        LocationResult location = ((LocationSource) source).getLocation();
        final Function1 block = (Function1) captured;
        return block.invoke(location);
      }
      case 2: {
        CoroutineUtils.throwOnFailure($result);
        LocationProvider source = (LocationProvider) capturedValue;
        source.getClass();
        LocationResult location = ((LocationSource) source).getLocation();
        final DataProvider provider = (DataProvider) captured;
        // Works like case 1, but the captured value is a DataProvider, which is invoked with the
        // location.
        return provider.invoke(location);
      }
      case 3: {
        TimedValue current = (TimedValue) capturedValue;
        CoroutineUtils.throwOnFailure($result);
        // Returns true only when the current value is a TimeRange whose start is at or before the
        // captured range's start. Any other TimedValue gives false.
        if (current instanceof TimeRange) {
          return ((TimeRange) current).start <= ((TimeRange) captured).start;
        }
        return false;
      }
      case 4: {
        CoroutineUtils.throwOnFailure($result);
        // Edits go to a copy made by toEditor. capturedValue is only read, and the edited copy is
        // what gets built and returned.
        WidgetPreferences installed = ((WidgetPreferences) capturedValue).toEditor();
        ArrayList receivers = (ArrayList) captured;
        PreferenceKey receiverNames = PreferenceKeys.receiverNamesKey;
        ArrayList classNames = new ArrayList(IterableOps.collectionSizeOrDefault(receivers));
        for (int index = 0; index < receivers.size(); index++) {
          classNames.add(((HorizonTimeWidgetReceiver) receivers.get(index)).getClass().getName());
        }
        // toSet collapses duplicate receiver classes, so the same class listed twice is stored
        // once under receiverNamesKey.
        Set receiverClassNames = CollectionsKt.toSet(classNames);
        receiverNames.getClass();
        installed.put(receiverNames, receiverClassNames);
        Iterator iterator = receivers.iterator();
        while (iterator.hasNext()) {
          HorizonTimeWidgetReceiver receiver = (HorizonTimeWidgetReceiver) iterator.next();
          PreferenceKeyFactory factory = PreferenceKeys.keyFactory;
          factory.getClass();
          String canonicalName = receiver.getClass().getCanonicalName();
          // Java returns a null canonical name for anonymous and local classes. In that case the
          // whole edit is abandoned and null is returned instead of a partly filled preference
          // set.
          if (canonicalName != null) {
            PreferenceKey key = PreferenceKeyFactory.keyFor(canonicalName);
            String providerCanonicalName = receiver.provider.getClass().getCanonicalName();
            if (providerCanonicalName != null) {
              // Each receiver's own key maps to its provider's canonical class name.
              installed.put(key, providerCanonicalName);
            } else {
              Logger.warn("no provider name");
              return null;
            }
          } else {
            Logger.warn("no receiver name");
            return null;
          }
        }
        return installed.build();
      }
      case 5: {
        CoroutineUtils.throwOnFailure($result);
        WidgetPreferences editor = (WidgetPreferences) capturedValue;
        PreferenceKey receiverNames = PreferenceKeys.receiverNamesKey;
        Set names = (Set) editor.get(receiverNames);
        // With no stored name set the editor is returned unchanged. Names that appear in the
        // captured set are kept, and every other stored name is stale.
        if (names != null) {
          Set currentNames = (Set) captured;
          ArrayList stale = new ArrayList();
          Iterator iterator = names.iterator();
          while (iterator.hasNext()) {
            Object el = iterator.next();
            String name = (String) el;
            if (!currentNames.contains(name)) stale.add(el);
          }
          if (!stale.isEmpty()) {
            // This branch runs only when at least one stored name is stale. Otherwise the same
            // editor instance is returned at the end, without building a copy.
            WidgetPreferences updated = editor.toEditor();
            Collection kept;
            if (stale.isEmpty()) {
              kept = CollectionsKt.toSet(names);
            } else {
              if (stale instanceof Set) {
                Collection c = new LinkedHashSet();
                Iterator it = names.iterator();
                while (it.hasNext()) {
                  Object el = it.next();
                  if (!((Set) stale).contains(el)) c.add(el);
                }
                kept = c;
              } else {
                // Copying into a LinkedHashSet keeps the names in their stored order while
                // removeAll drops the stale ones.
                LinkedHashSet c = new LinkedHashSet((Collection) names);
                c.removeAll(stale);
                kept = c;
              }
            }
            receiverNames.getClass();
            // The reduced set is stored first. Then each stale name's own key is deleted, so no
            // entry outlives its receiver name.
            updated.put(receiverNames, kept);
            Iterator staleIterator = stale.iterator();
            while (staleIterator.hasNext()) {
              String name = (String) staleIterator.next();
              PreferenceKeyFactory factory = PreferenceKeys.keyFactory;
              factory.getClass();
              PreferenceKey key = PreferenceKeyFactory.keyFor(name);
              // values is changed directly rather than through put, so ensureEditable is called
              // before every removal.
              updated.ensureEditable();
              updated.values.remove(key);
            }
            return updated.build();
          }
        }
        return editor;
      }
      case 6: {
        CoroutineUtils.throwOnFailure($result);
        CalendarSelection selection = (CalendarSelection) capturedValue;
        MessageBuilder builder = (MessageBuilder) selection.dynamicMethod(5);
        // The builder comes from the selection's dynamicMethod. It is merged with the selection
        // only when the selection differs from the builder's default instance. ensureMutable is
        // called before every change to the message.
        if (!builder.defaultInstance.equals(selection)) {
          builder.ensureMutable();
          MessageBuilder.mergeInto(builder.message, selection);
        }
        EventFilter filter = (EventFilter) captured;
        MessageBuilder selectionBuilder = (CalendarSelectionBuilder) builder;
        int existingFlags = ((CalendarSelection) selectionBuilder.message).getFlags();
        selectionBuilder.ensureMutable();
        ((CalendarSelection) selectionBuilder.message).setFlags(existingFlags);
        selectionBuilder.ensureMutable();
        ((CalendarSelection) selectionBuilder.message).clearEntries();
        // Entries are added in the iteration order of calendarColors. A calendar gets an entry
        // only when its color is in allowedColors, and that color is stored as the entry's
        // selected value.
        for (Map.Entry entry : (Set<Map.Entry>) filter.calendarColors.entrySet()) {
          CalendarId key = (CalendarId) entry.getKey();
          int color = ((Number) entry.getValue()).intValue();
          if (filter.allowedColors.contains(new Integer(color))) {
            MessageBuilder entryBuilder = CalendarSelectionItem.newBuilder();
            entryBuilder.ensureMutable();
            ((CalendarSelectionItem) entryBuilder.message).setCalendarId(key);
            entryBuilder.ensureMutable();
            ((CalendarSelectionItem) entryBuilder.message).setSelected(color);
            selectionBuilder.ensureMutable();
            ((CalendarSelection) selectionBuilder.message).addEntry((CalendarSelectionItem) entryBuilder.build());
          }
        }
        return selectionBuilder.build();
      }
      case 7: {
        CoroutineUtils.throwOnFailure($result);
        HorizonCalendarApplication application = (HorizonCalendarApplication) capturedValue;
        // While the permission state is UNDETERMINED, coarse location is requested. In any other
        // state, granted or not, the container refreshes.
        if (((PermissionState) application.container().permissionState.getValue()) == PermissionState.UNDETERMINED) {
          ((PermissionRequester) captured).request(Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
          application.container().refresh();
        }
        return Unit.INSTANCE;
      }
      case 8: {
        CoroutineUtils.throwOnFailure($result);
        // The scope's context must contain a Job, or getClass throws a NullPointerException. The
        // captured function then runs in an undispatched async tied to that job, and it completes
        // the deferred.
        Element key = ((WidgetScope) capturedValue).getCoroutineContext().get(JobKey.KEY);
        key.getClass();
        final Job job = (Job) key;
        final OptionalSuccess completed = CoroutineBuilders.createDeferred();
        BlockingBridge bridge = new BlockingBridge(completed, (Function2) captured, null, (byte) 21);
        CalendarUiUtils.createAsyncState(DefaultScope.INSTANCE, job, StartMode.UNDISPATCHED, bridge);
        // block until the deferred completes, waiting again when interrupted
        while (completed.getState() instanceof SuspendMarker) {
          Object res;
          try {
            res = CoroutineBuilders.awaitWith(job, new WaitForResult(completed, null, (byte) 10));
          } catch (InterruptedException e) {
            continue;
          }
          return res;
        }
        // Reached only when the deferred had already left the SuspendMarker state, so await
        // returns its stored outcome.
        return completed.await();
      }
      case 9: {
        CoroutineUtils.throwOnFailure($result);
        WidgetRepository repository = (WidgetRepository) capturedValue;
        // The worker's key is the key used to look up the widget data in repository.widgets.
        String instanceId = ((SessionWorker) captured).key;
        return (WidgetData) repository.widgets.get(instanceId);
      }
      default: {
        EventQueryContext ctx = (EventQueryContext) captured;
        CoroutineUtils.throwOnFailure($result);
        CalendarDayData day = (CalendarDayData) capturedValue;
        // range is both the query window for calendar instances and the reference for every x
        // position computed below.
        TimeInterval range = day.range;
        Iterable events;
        if (day.queryEvents) {
            CalendarRepository repo = ctx.repository;
            List calendarIds = day.calendarIds;
            repo.getClass();
            range.getClass();
            // Events are queried only when queryEvents is set, the repository reports GRANTED, and
            // at least one calendar id is given. Otherwise the event list is empty.
            if (repo.checkPermission() == PermissionState.GRANTED && !calendarIds.isEmpty()) {
                Uri.Builder uriBuilder = CalendarContract.Instances.CONTENT_URI.buildUpon();
                // CalendarContract.Instances takes the begin and end of the time window as
                // millisecond path segments on its content URI.
                ContentUris.appendId(uriBuilder, range.start.toEpochMilli());
                ContentUris.appendId(uriBuilder, range.end.toEpochMilli());
                Uri uri = uriBuilder.build();
                String joined = CollectionsKt.joinToString(calendarIds, ",", "", "", -1, "...", new JoinSeparator((byte) 21));
                String selection = StringFormat.concat("calendar_id IN (", joined, ") AND allDay = 0 AND (eventStatus IS NULL OR eventStatus != 2)");
                ArrayList collected = new ArrayList();
                try {
                    HashMap colorsByKey = repo.queryCalendarColors();
                    ContentResolver resolver = repo.context.getContentResolver();
                    String[] projection = CalendarRepository.EVENT_PROJECTION;
                    // argList holds each calendar id as a decimal string and is passed to the
                    // query as selection arguments.
                    ArrayList argList = new ArrayList(IterableOps.collectionSizeOrDefault(calendarIds));
                    Iterator iterator = calendarIds.iterator();
                    while (iterator.hasNext()) { argList.add(String.valueOf(((Number) iterator.next()).longValue())); }
                    // Rows come back ordered by begin time, ascending. Column indices below follow
                    // the order of EVENT_PROJECTION.
                    Cursor cursor = resolver.query(uri, projection, selection, (String[]) argList.toArray(new String[0]), "begin ASC");
                    // A null cursor leaves collected empty rather than failing.
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                long instanceId = cursor.getLong(0);
                                long eventId = cursor.getLong(1);
                                String title = cursor.getString(2);
                                if (title == null) { title = ""; }
                                Instant begin = Instant.ofEpochMilli(cursor.getLong(3));
                                Instant end = Instant.ofEpochMilli(cursor.getLong(4));
                                String colorIndex = cursor.getString(8);
                                int color;
                                // When column 8 is null or empty, the row's own color in column 5
                                // is used. Otherwise an override is looked up by account type,
                                // account name and that value, and column 5 is the fallback when
                                // there is no override.
                                if (colorIndex == null || colorIndex.length() == 0) {
                                    color = cursor.getInt(5);
                                } else {
                                    String accountName = cursor.getString(9);
                                    if (accountName == null) { accountName = ""; }
                                    String accountType = cursor.getString(10);
                                    if (accountType == null) { accountType = ""; }
                                    Integer override = (Integer) colorsByKey.get(new EventKey(accountName, accountType, colorIndex));
                                    color = override != null ? override.intValue() : cursor.getInt(5);
                                }
                                String eventLocation = cursor.getString(6);
                                if (eventLocation == null) { eventLocation = ""; }
                                String calendarName = cursor.getString(7);
                                if (calendarName == null) { calendarName = ""; }
                                collected.add(new CalendarEventRecord(instanceId, eventId, title, begin, end, color, eventLocation, calendarName));
                            }
                        } catch (Throwable t) {
                            try {
                                throw t;
                            } catch (Throwable t2) {
                                CloseableKt.closeFinally(cursor, t);
                                throw t2;
                            }
                        }
                        cursor.close();
                    }
                    events = collected;
                } catch (SecurityException e) {
                    events = CollectionsKt.emptyList();
                }
                ArrayList filtered = new ArrayList();
                for (Object obj : events) {
                    CalendarEventRecord event = (CalendarEventRecord) obj;
                    // Keeps events that overlap the range, plus events that begin exactly at range
                    // start. So a zero-length event at 06:00 with a range starting at 06:00 fails
                    // the overlap test but is still kept.
                    if ((event.begin.isBefore(range.end) && event.end.isAfter(range.start)) || event.begin.equals(range.start)) {
                        filtered.add(obj);
                    }
                }
                events = filtered;
            } else {
                events = CollectionsKt.emptyList();
            }
        } else {
            events = CollectionsKt.emptyList();
        }
        DayWindow window = day.window;
        DayWindow nextWindow = day.nextWindow;
        GeoPoint geo = day.geo;
        TimeFormatter formatter = day.formatter;
        window.getClass();
        nextWindow.getClass();
        range.getClass();
        Instant rangeEnd = range.end;
        Instant rangeStart = range.start;
        formatter.getClass();
        // combined is the sun-based grid. Its start and end are compared with the range for edge
        // markers and the clipped flag.
        TimeInterval combined = window.combineWith(nextWindow, geo);
        Instant gridStart = combined.start;
        Instant gridEnd = combined.end;
        List sunThresholds = DefaultTimeGrid.ELEVATION_THRESHOLDS;
        double startMillis = TimeMath.toMillisDouble(rangeStart);
        double endMillis = TimeMath.toMillisDouble(rangeEnd);
        HashSet edgeSet = new HashSet();
        // sun crossings of every elevation threshold, one day beyond the range on both sides
        for (double dayMillis = startMillis - 8.64E07; dayMillis <= endMillis + 8.64E07; dayMillis += 8.64E07) {
            Iterator thresholdIterator = sunThresholds.iterator();
            while (thresholdIterator.hasNext()) {
                double elevation = ((Number) ((Pair) thresholdIterator.next()).getSecond()).doubleValue();
                // Each day and threshold gives two crossing times, x and y. Only those strictly
                // inside the range are kept, and the HashSet drops exact duplicates.
                Point point = SunMath.crossingOf(dayMillis, geo.latitude, geo.longitude, elevation);
                ArrayList crossings = CollectionsKt.arrayListOf(new Double[]{point.x, point.y});
                for (int index = 0; index < crossings.size(); index++) {
                    double edge = ((Number) crossings.get(index)).doubleValue();
                    if (startMillis < edge && edge < endMillis) edgeSet.add(edge);
                }
            }
        }
        // Range start and end bracket the crossings, so the segments cover the whole range.
        ArrayList edges = new ArrayList(edgeSet.size() + 2);
        edges.add(Double.valueOf(startMillis));
        edges.addAll(CollectionsKt.sorted(edgeSet));
        edges.add(Double.valueOf(endMillis));
        ArrayList segments = new ArrayList();
        for (int i = 0; i < edges.size() - 1; i++) {
            Object a = edges.get(i);
            a.getClass();
            double start = ((Number) a).doubleValue();
            Object b = edges.get(i + 1);
            b.getClass();
            double end = ((Number) b).doubleValue();
            // Empty or reversed pairs of edges make no segment.
            if (start >= end) {
              continue;
            }
            // sun elevation at the middle of the segment decides its phase
            double midpoint = TimeMath.toMillisDouble(TimeMath.fromMillis((start + end) / 2.0));
            double lat = geo.latitude;
            // Longitude is negated before it is converted to radians. Latitude is used as given.
            double lon = -geo.longitude;
            double days = SunMath.daysSinceJ2000(midpoint);
            double meanAnomaly = SunMath.meanAnomaly(days);
            EquatorialCoordinates sun = SunMath.equatorialCoordinates(meanAnomaly);
            // RAD is π/180. Dividing by it turns the altitude from radians back
            // into degrees.
            double elevationDeg = SunMath.altitudeOf(SunMath.siderealTime(days, lon * SunMath.RAD) - sun.rightAscension, lat * SunMath.RAD, sun.declination) / SunMath.RAD;
            Iterator iterator = sunThresholds.iterator();
            Object match;
            do {
              if (!iterator.hasNext()) { match = null; break; }
              match = iterator.next();
            } while (!(elevationDeg > ((Number) ((Pair) match).getSecond()).doubleValue()));
            Pair threshold = (Pair) match;
            ColorKind phase = threshold != null ? (ColorKind) threshold.getFirst() : null;
            if (phase == null) {
                phase = ColorKind.NIGHT;
            }
            Zone last = (Zone) CollectionsKt.lastOrNull(segments);
            // A segment whose phase matches the previous one extends it instead of adding a new
            // entry, so adjacent zones always differ in phase.
            if (last == null || last.phase != phase) {
                segments.add(new Zone(phase, new TimeInterval(TimeMath.fromMillis(start), TimeMath.fromMillis(end))));
            } else {
                int index = segments.size() - 1;
                segments.set(index, new Zone(phase, new TimeInterval(last.interval.start, TimeMath.fromMillis(end))));
            }
        }
        ArrayList segmentItems = new ArrayList(IterableOps.collectionSizeOrDefault(segments));
        Iterator segmentIterator = segments.iterator();
        while (segmentIterator.hasNext()) {
            Zone zone = (Zone) segmentIterator.next();
            ColorKind phase = zone.phase;
            TimeInterval interval = zone.interval;
            segmentItems.add(new DaySegment(phase, PositionMath.xPosition(range, interval.start), PositionMath.xPosition(range, interval.end)));
        }
        List activeCycles;
        // A sun-based window uses the cycles of the previous, current and next day. A whole-day
        // window has none. Any other DayWindow type fails.
        if (window instanceof SunDayWindow) {
            SunCycle centerCycle = ((SunDayWindow) window).cycle;
            SunCycle previousCycle = SunEventFinder.findSunCycle(centerCycle.date.shift(-1), geo);
            SunCycle nextCycle = SunEventFinder.findSunCycle(centerCycle.date.shift(1), geo);
            activeCycles = CollectionsKt.arrayListOf(new SunCycle[]{previousCycle, centerCycle, nextCycle});
        } else if (window instanceof PolarDayWindow) {
            activeCycles = CollectionsKt.emptyList();
        } else {
            Assertions.noBranchMatched(window);
            throw null;
        }
        ArrayList timeLabelsSource;
        if (window instanceof SunDayWindow) {
            ArrayList eventPairs = new ArrayList();
            Iterator cycleIterator = activeCycles.iterator();
            while (cycleIterator.hasNext()) {
                SunCycle cycle = (SunCycle) cycleIterator.next();
                // Each cycle adds a sunrise label and a sunset label. The last cycle also adds one
                // for its next sunrise.
                Pair sunrisePair = PositionMath.sunEventPair(formatter, range, cycle.sunrise, SunTime.SUNRISE);
                Pair sunsetPair = PositionMath.sunEventPair(formatter, range, cycle.sunset, SunTime.SUNSET);
                CollectionsKt.addAll(eventPairs, ListOps.listOf(new Pair[]{sunrisePair, sunsetPair}));
            }
            Pair lastPair = null;
            SunCycle finalCycle = (SunCycle) CollectionsKt.lastOrNull(activeCycles);
            if (finalCycle != null) {
                lastPair = PositionMath.sunEventPair(formatter, range, finalCycle.nextSunrise, SunTime.SUNRISE);
            }
            List sunsetPairs = CollectionsKt.plus(eventPairs, lastPair != null ? ListOps.singletonList(lastPair) : CollectionsKt.emptyList());
            ArrayList partitionPairs = new ArrayList();
            Iterator partitionIterator = activeCycles.iterator();
            while (partitionIterator.hasNext()) {
                SunCycle cycle = (SunCycle) partitionIterator.next();
                Instant sunrise = cycle.sunrise;
                Instant sunset = cycle.sunset;
                // Daytime and nighttime periods of each cycle are split into DayPeriods. Each
                // becomes an "hour:00" label at its start instant.
                CollectionsKt.addAll(partitionPairs, CollectionsKt.plus(SunCycle.buildHourlyTicks(sunrise, sunset, SunTime.SUNRISE, SunTime.SUNSET), SunCycle.buildHourlyTicks(sunset, cycle.nextSunrise, SunTime.SUNSET, SunTime.SUNRISE)));
            }
            ArrayList mappedPairs = new ArrayList(IterableOps.collectionSizeOrDefault(partitionPairs));
            Iterator pairIterator = partitionPairs.iterator();
            while (pairIterator.hasNext()) {
                DayPeriod period = (DayPeriod) pairIterator.next();
                Instant instant = period.start;
                float xPos = PositionMath.xPosition(range, instant);
                String text = period.hour + ":00";
                SunInfo meta = period.meta;
                String formatted = formatter.format(period.start);
                mappedPairs.add(new Pair(instant, new TimeLabel(xPos, text, meta, formatted, null)));
            }
            List allPairs = CollectionsKt.plus(sunsetPairs, mappedPairs);
            ArrayList rangeFiltered = new ArrayList();
            Iterator rangeIterator = allPairs.iterator();
            while (rangeIterator.hasNext()) {
                Object pair = rangeIterator.next();
                Instant instant = (Instant) ((Pair) pair).getFirst();
                instant.getClass();
                // Labels are kept only when their instant is inside the range, both ends included.
                // They are then sorted with the comparator, and only the label half of each pair
                // is kept.
                if (!instant.isBefore(rangeStart) && !instant.isAfter(rangeEnd)) {
                    rangeFiltered.add(pair);
                }
            }
            Iterable sortedPairs = CollectionsKt.sortedWith(rangeFiltered, new EventComparator((byte) 13));
            ArrayList mappedLabels = new ArrayList(IterableOps.collectionSizeOrDefault(sortedPairs));
            Iterator mappedIterator = sortedPairs.iterator();
            while (mappedIterator.hasNext()) {
                mappedLabels.add(((Pair) mappedIterator.next()).getSecond());
            }
            timeLabelsSource = mappedLabels;
        } else if (window instanceof PolarDayWindow) {
            // without sunrise and sunset, label every full hour
            Instant polarStart = ((PolarDayWindow) window).span.start;
            // Hours are counted from the window's start. ceil gives the first whole hour at or
            // after range start, and floor gives the last one at or before range end. Example:
            // starts at 00:00, range from 05:30 to 29:10 gives fromHour 6 and throughHour 29.
            long fromHour = (long) Math.ceil(TimeMath.secondsBetween(polarStart, rangeStart) / 3600.0);
            long throughHour = (long) Math.floor(TimeMath.secondsBetween(polarStart, rangeEnd) / 3600.0);
            LongRange hourRange = new LongRange(fromHour, throughHour);
            ArrayList polarLabels = new ArrayList(IterableOps.collectionSizeOrDefault(hourRange));
            Iterator hourIterator = hourRange.iterator();
            while (true) {
                LongIterator hourRangeIterator = (LongIterator) hourIterator;
                if (!hourRangeIterator.hasNext()) {
                    break;
                }
                long hourValue = hourRangeIterator.nextLong();
                Instant instant = polarStart.plusSeconds(hourValue * 3600L);
                instant.getClass();
                float xPos = PositionMath.xPosition(range, instant);
                String formatted = formatter.format(instant);
                polarLabels.add(new TimeLabel(xPos, formatted, null, "", null));
            }
            timeLabelsSource = polarLabels;
        } else {
            Assertions.noBranchMatched(window);
            throw null;
        }
        ListBuilder edgePositions = ListOps.create();
        // A marker is added only where the grid begins after range start or ends before range end.
        // distinct removes a repeated position.
        if (rangeStart.isBefore(gridStart)) {
            edgePositions.add(Float.valueOf(PositionMath.xPosition(range, gridStart)));
        }
        if (gridEnd.isBefore(rangeEnd)) {
            edgePositions.add(Float.valueOf(PositionMath.xPosition(range, gridEnd)));
        }
        ListBuilder distinctEdges = ListOps.distinct(edgePositions);
        ArrayList sunriseTimestamps = new ArrayList(IterableOps.collectionSizeOrDefault(activeCycles));
        Iterator activeIterator = activeCycles.iterator();
        while (activeIterator.hasNext()) {
            SunCycle cycle = (SunCycle) activeIterator.next();
            Instant sunrise = cycle.sunrise;
            // Each value is the midpoint between a cycle's sunrise and sunset. Sunrise 06:00 and
            // sunset 18:00 give 12:00. A whole-day window gives none.
            Instant periodTimestamp = sunrise.plus(Duration.between(sunrise, cycle.sunset).dividedBy(2L));
            periodTimestamp.getClass();
            sunriseTimestamps.add(periodTimestamp);
        }
        ArrayList filteredTimestamps = new ArrayList();
        Iterator timestampIterator = sunriseTimestamps.iterator();
        while (timestampIterator.hasNext()) {
            Object timestamp = timestampIterator.next();
            Instant periodInstant = (Instant) timestamp;
            periodInstant.getClass();
            if (!periodInstant.isBefore(rangeStart) && !periodInstant.isAfter(rangeEnd)) {
                filteredTimestamps.add(timestamp);
            }
        }
        ArrayList periodEdges = new ArrayList(IterableOps.collectionSizeOrDefault(filteredTimestamps));
        Iterator edgeIterator = filteredTimestamps.iterator();
        while (edgeIterator.hasNext()) {
            Instant instant = (Instant) edgeIterator.next();
            periodEdges.add(Float.valueOf(PositionMath.xPosition(range, instant)));
        }
        ArrayList calendarSpans = new ArrayList(IterableOps.collectionSizeOrDefault(events));
        Iterator recordIterator = events.iterator();
        while (recordIterator.hasNext()) {
            CalendarEventRecord event = (CalendarEventRecord) recordIterator.next();
            Long eventId = event.id;
            Instant spanStart = event.begin;
            Instant spanEnd = event.end;
            calendarSpans.add(new EventSpan(eventId, spanStart, spanEnd));
        }
        List sortedSpans = CollectionsKt.sortedWith(calendarSpans, new SpanComparator((byte) 8));
        HashMap slotIdByEvent = new HashMap();
        ArrayList activeSlots = new ArrayList();
        ArrayList releaseTimes = new ArrayList();
        // Instant.MIN makes the first span start a new group. releaseEnded then runs on empty
        // lists.
        Instant assignmentWindowEnd = Instant.MIN;
        // assign overlapping events to columns; each event is treated as at least 20 minutes long
        Iterator sortedSpanIterator = sortedSpans.iterator();
        while (sortedSpanIterator.hasNext()) {
            EventSpan span = (EventSpan) sortedSpanIterator.next();
            Instant spanStart = (Instant) span.begin;
            Long eventId = span.id;
            Instant spanEnd = (Instant) span.end;
            // Spans shorter than 20 minutes are stretched only for column placement. Event items
            // below still use the real end.
            Instant minimumEnd = spanStart.plusSeconds(1200L);
            if (!spanEnd.isAfter(minimumEnd)) {
                spanEnd = minimumEnd;
            }
            // Once a span starts at or after the current group's latest end, releaseEnded gets the
            // finished group along with slotIdByEvent. slotIdByEvent is only read later, so its
            // EventSlot entries come from these calls.
            if (!spanStart.isBefore(assignmentWindowEnd)) {
                TimeMath.releaseEnded(activeSlots, slotIdByEvent, releaseTimes);
            }
            int reusableSlot = -1;
            // The first column whose release time is at or before this start is reused, else a new
            // column is added. Example: A 09:00–10:00 takes column 0 and B 09:30–09:50 takes
            // column 1. C at 09:55 reuses column 1, since 09:50 is not after 09:55.
            for (int slotIndex = 0; slotIndex < releaseTimes.size(); slotIndex++) {
                if (!((Instant) releaseTimes.get(slotIndex)).isAfter(spanStart)) {
                    reusableSlot = slotIndex;
                    break;
                }
            }
            if (reusableSlot >= 0) {
                releaseTimes.set(reusableSlot, spanEnd);
                activeSlots.add(new Pair(eventId, Integer.valueOf(reusableSlot)));
            } else {
                releaseTimes.add(spanEnd);
                activeSlots.add(new Pair(eventId, Integer.valueOf(releaseTimes.size() - 1)));
            }
            // The group's end tracks the latest span end seen. When this span is the only active
            // one, its end starts the window.
            if (activeSlots.size() == 1 || assignmentWindowEnd.compareTo(spanEnd) < 0) {
                assignmentWindowEnd = spanEnd;
            }
        }
        // The last group never meets a later span, so it is released here.
        TimeMath.releaseEnded(activeSlots, slotIdByEvent, releaseTimes);
        ArrayList eventItems = new ArrayList(IterableOps.collectionSizeOrDefault(events));
        Iterator eventIterator = events.iterator();
        while (eventIterator.hasNext()) {
            CalendarEventRecord event = (CalendarEventRecord) eventIterator.next();
            Instant beginTime = event.begin;
            Instant endTime = event.end;
            SunTimesResult morningSunTimes = ListOps.sunTimesFirst(geo, beginTime);
            String sunSummary = null;
            if (morningSunTimes != null) {
                // The first sun result gives the summary, and a second result, if any, is added in
                // parentheses. With no first result there is no summary.
                SunTimesResult eveningSunTimes = ListOps.sunTimesSecond(geo, beginTime);
                sunSummary = morningSunTimes.describe();
                if (eveningSunTimes != null) {
                    sunSummary = sunSummary + " (" + eveningSunTimes.describe() + ")";
                }
            }
            EventSlot slot = (EventSlot) slotIdByEvent.get(event.id);
            // An event with no assigned slot gets EventSlot(0, 1).
            if (slot == null) {
                slot = new EventSlot(0, 1);
            }
            float xStart = PositionMath.xPosition(range, beginTime);
            String title = event.title;
            String formattedTime = formatter.format(beginTime);
            String subtitle = CollectionsKt.joinToString(CollectionsKt.arrayListOf(new String[]{sunSummary, formattedTime}), " · ", "", "", -1, "...", null);
            // xEnd is at least 0.33333334 past xStart, so short events keep a minimum width.
            float xEnd = Math.max(PositionMath.xPosition(range, endTime), xStart + 0.33333334F);
            int defaultColor = event.color;
            // && binds tighter than ||. An event is flagged when it begins at or after the grid
            // end, or when it ends at or before the grid start without beginning exactly at it.
            boolean isClipped = !beginTime.isBefore(gridEnd) || !endTime.isAfter(gridStart) && !beginTime.equals(gridStart);
            eventItems.add(new EventItemModel(event, title, subtitle, xStart, xEnd, defaultColor, isClipped, slot.column, slot.columnCount));
        }
        float startCircleX = PositionMath.xPosition(range, gridStart);
        float endCircleX = PositionMath.xPosition(range, gridEnd);
        Duration totalDuration = Duration.between(rangeStart, rangeEnd);
        totalDuration.getClass();
        // The last argument is the range length in hours. A 24-hour range gives 86,400,000 /
        // 3,600,000 = 24.0.
        CalendarDisplayModel result = new CalendarDisplayModel(combined, range, segmentItems, timeLabelsSource, distinctEdges, periodEdges, eventItems, startCircleX, endCircleX, ((float) ((double) totalDuration.toMillis() / 3600000.0)));
        // The model is stored under this day before it is returned, replacing any earlier entry
        // for the same key.
        ctx.cache.put(day, result);
        return result;
      }
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * The unchecked cast lets any Throwable, checked ones included, be thrown without being
   * declared. It never returns normally, and the RuntimeException return type only lets callers
   * write throw rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
