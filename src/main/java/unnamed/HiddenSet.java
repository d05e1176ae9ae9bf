/*
 * The calendars the user has hidden, as the keys restored from preferences.
 */
package unnamed;

import java.util.Set;

public final class HiddenSet {
    public final Set entries;

    public HiddenSet() {
        this(java.util.Collections.emptySet());
    }

    public HiddenSet(Set entries) {
        this.entries = entries;
    }

    /**
     * A saved entry hides a calendar with the same id, and also one with the same source and title,
     * so the choice survives a re-sync that gives the calendar a new id.
     */
    public static boolean matches(CalendarKey entry, CalendarKey key) {
        return entry.id.equals(key.id) || entry.sourceID.equals(key.sourceID) && entry.title.equals(key.title);
    }
}
