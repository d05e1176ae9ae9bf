/*
 * What identifies a calendar in the saved hidden set: its id, its source (the account) and its
 * title, as strings. Equal keys collapse in a set.
 */
package unnamed;

public final class CalendarKey {
    public final String id;
    public final String sourceID;
    public final String title;

    public CalendarKey(String id, String sourceID, String title) {
        this.id = id;
        this.sourceID = sourceID;
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarKey)) return false;
        CalendarKey k = (CalendarKey) o;
        return id.equals(k.id) && sourceID.equals(k.sourceID) && title.equals(k.title);
    }

    @Override
    public int hashCode() {
        return (id.hashCode() * 31 + sourceID.hashCode()) * 31 + title.hashCode();
    }
}
