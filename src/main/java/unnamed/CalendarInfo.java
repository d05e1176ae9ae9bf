/*
 * One calendar of the device: provider id, display name, account and colour (ARGB).
 */
package unnamed;

public final class CalendarInfo {
    public final long id;
    public final String displayName;
    public final String accountName;
    public final String accountType;
    public final int color;

    public CalendarInfo(long id, String displayName, String accountName, String accountType, int color) {
        this.id = id;
        this.displayName = displayName;
        this.accountName = accountName;
        this.accountType = accountType;
        this.color = color;
    }

    /** The key that the hidden set stores for this calendar: id, account name as source, display name as title. */
    public final CalendarKey key() {
        return new CalendarKey(String.valueOf(id), accountName, displayName);
    }
}
