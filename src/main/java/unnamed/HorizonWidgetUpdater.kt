/*
 * Keeps home-screen time widgets refreshed and arms the alarm for the next refresh. updateWidgets
 * writes a fresh timestamp into each widget's state and refreshes the widget, then calls
 * scheduleTick. scheduleTick reads the last saved coordinates, asks nextRefreshTime for the next
 * moment to redraw, and arms or cancels a broadcast alarm to WidgetTickReceiver.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.ordinaryshapes.horizoncalendar.widget.HorizonTimeWidgetReceiver
import com.ordinaryshapes.horizoncalendar.widget.WidgetTickReceiver
import java.time.Duration
import java.time.Instant

@Suppress("unused")
object HorizonWidgetUpdater {
    val TICK_KEY: PreferenceKey = PreferenceKey("tick")

    /**
     * A fallback gap, used only when there is neither an upcoming event nor a transition.
     */
    val UPDATE_INTERVAL: Duration = Duration.ofMinutes(5L)

    @JvmField
    val SCOPE: WorkScope = ScopeUtils.create(ListOps.combine(JobUtils.newJob(), WorkDispatchers.background))

    /** Earliest upcoming event for [location], or [UPDATE_INTERVAL] from [instant] when there is none. */
    @JvmStatic
    fun nextRefreshTime(location: GeoPoint?, instant: Instant): Instant? {
        // Without a known location nothing can be computed, and scheduleTick then cancels the
        // alarm.
        if (location == null) return null
        val event = ListOps.nextEvent(location, instant)
        val eventTime = event?.time
        val transition = ListOps.nextTransition(location, instant)
        // Takes the earlier of the next event and the next transition, ignoring whichever is
        // missing. From 10:00, with an event at 10:20 and a transition at 10:07, the result is
        // 10:07; with neither, it is 10:05.
        val earliest = listOfNotNull(eventTime, transition?.time).minOrNull()
        return earliest ?: instant.plus(UPDATE_INTERVAL)
    }

    fun scheduleTick(context: Context) {
        val alarmManager = context.getSystemService(AlarmManager::class.java) ?: return
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, WidgetTickReceiver::class.java).setAction("com.ordinaryshapes.horizoncalendar.action.WIDGET_TICK"),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val widgetManager = AppWidgetManager.getInstance(context)
        var nextTick: Instant? = null
        if (widgetManager != null) {
            val appWidgetIds = widgetManager.getAppWidgetIds(ComponentName(context, HorizonTimeWidgetReceiver::class.java))
            if (appWidgetIds.isNotEmpty()) {
                val sharedPreferences = context.getSharedPreferences("horizon_shared", Context.MODE_PRIVATE)
                // Coordinates are stored as raw double bits inside longs; both keys must exist, so
                // the 0 defaults are never decoded.
                val location = if (sharedPreferences.contains("lastLatitude") && sharedPreferences.contains("lastLongitude")) {
                    GeoPoint(
                        java.lang.Double.longBitsToDouble(sharedPreferences.getLong("lastLatitude", 0L)),
                        java.lang.Double.longBitsToDouble(sharedPreferences.getLong("lastLongitude", 0L))
                    )
                } else null
                nextTick = nextRefreshTime(location, Instant.now())
            }
        }
        // No widgets placed: drop any pending tick
        if (nextTick == null) {
            alarmManager.cancel(pendingIntent)
            return
        }
        val triggerAtMillis = nextTick.toEpochMilli()
        // Exact alarms are tried where the platform allows them, otherwise an inexact alarm; a
        // SecurityException from either falls through to the plain set below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            try {
                alarmManager.setExact(AlarmManager.RTC, triggerAtMillis, pendingIntent)
                return
            } catch (_: SecurityException) {
            }
        } else {
            try {
                alarmManager.set(AlarmManager.RTC, triggerAtMillis, pendingIntent)
                return
            } catch (_: SecurityException) {
            }
        }
        // This last fallback is unguarded, so an exception here reaches the caller.
        alarmManager.set(AlarmManager.RTC, triggerAtMillis, pendingIntent)
    }

    suspend fun updateWidgets(context: Context) {
        val idSource = WidgetIdSource(context)
        val now = System.currentTimeMillis()
        val widget = TimeWidget(0.toByte())
        val ids = idSource.idsFor(TimeWidget::class.java) as List<*>
        for (item in ids) {
            val glanceId = item as WidgetId?
            val stateUpdate = StateUpdate(TimedAction(now, 1.toByte()), 15.toByte())
            if (glanceId == null) {
                Checks.fail("The glance ID is not the one of an App Widget")
                return
            }
            WidgetStateStore.updateState(context, StateDefinition.DEFAULT, Utils.idSetOf(glanceId.id), stateUpdate)
            if (Utils.isInvalid(glanceId)) {
                Checks.fail("Invalid Glance ID")
                return
            }
            // The refresh comes after the state write, so the widget redraws from the updated
            // state.
            TimeWidget.refresh(widget, context, glanceId.id)
        }
        // Rescheduling happens only after every id has been processed; an early return skips it.
        scheduleTick(context)
    }
}
