/*
 * Message of the calendars chosen for display: flags and one entry per selected calendar.
 */
package unnamed;

import java.util.ArrayList;

public final class CalendarSelection implements MessageBuilder.Message {
    public static final CalendarSelection DEFAULT_INSTANCE = new CalendarSelection();
    public int flags;
    public final ArrayList entries = new ArrayList();

    /** Generated-message dispatch; 5 gives a new builder, the only call made. */
    public final Object dynamicMethod(int method) {
        if (method != 5) throw new UnsupportedOperationException("method " + method);
        return new CalendarSelectionBuilder();
    }

    public final int getFlags() { return flags; }
    public final void setFlags(int flags) { this.flags = flags; }
    public final void clearEntries() { entries.clear(); }
    public final void addEntry(CalendarSelectionItem entry) { entries.add(entry); }

    @Override
    public final CalendarSelection copy() {
        CalendarSelection c = new CalendarSelection();
        c.flags = flags;
        c.entries.addAll(entries);
        return c;
    }

    /** Message merge: set flags replace, entries are appended. */
    public final void mergeFrom(CalendarSelection other) {
        if (other.flags != 0) flags = other.flags;
        entries.addAll(other.entries);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarSelection && ((CalendarSelection) o).flags == flags && ((CalendarSelection) o).entries.equals(entries);
    }

    @Override
    public int hashCode() { return flags * 31 + entries.hashCode(); }
}
