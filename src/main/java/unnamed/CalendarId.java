/*
 * A calendar's provider id as a message value.
 */
package unnamed;

public final class CalendarId {
    public final long id;

    public CalendarId(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) { return o instanceof CalendarId && ((CalendarId) o).id == id; }

    @Override
    public int hashCode() { return Long.hashCode(id); }
}
