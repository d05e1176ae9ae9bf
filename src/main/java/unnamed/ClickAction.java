/*
 * What a tap on an event bar does: opens that event in the calendar app.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

/**
 * Builds a view intent for the tapped event's row in the calendar provider and starts it from the
 * held context, passing the instance's begin and end as epoch milliseconds so the app opens that
 * occurrence.
 */
public final class ClickAction {
    public final Context context;

    public ClickAction(Context context) {
        this.context = context;
    }

    public final void onClick(EventItemModel item) {
        CalendarEventRecord event = item.event;
        // FLAG_ACTIVITY_NEW_TASK is needed because startActivity may be called from a context that
        // is not an Activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, event.eventId))
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.begin.toEpochMilli())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.end.toEpochMilli())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
