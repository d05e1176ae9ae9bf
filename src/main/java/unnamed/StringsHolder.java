/*
 * The settings sheet's texts, read from the app's resources.
 */
package unnamed;

import android.content.Context;

import com.ordinaryshapes.horizoncalendar.R;

public final class StringsHolder {
    public final String title;
    public final String noCalendars;
    public final String noAccess;

    /**
     * Each string is read once here, from the given context, so the fields keep those values for
     * the holder's lifetime.
     */
    public StringsHolder(Context context) {
        this.title = context.getString(R.string.calendars);
        this.noCalendars = context.getString(R.string.no_calendars);
        this.noAccess = context.getString(R.string.calendar_permission);
    }
}
