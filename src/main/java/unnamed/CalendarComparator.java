/*
 * Orders calendars by display name with the key comparator; equal names go by account name with
 * the collator.
 */
package unnamed;

import java.text.Collator;
import java.util.Comparator;

public final class CalendarComparator implements Comparator {
    public final Comparator keyComparator;
    public final Collator collator;

    public CalendarComparator(Comparator keyComparator, Collator collator) {
        this.keyComparator = keyComparator;
        this.collator = collator;
    }

    @Override
    public int compare(Object a, Object b) {
        CalendarInfo x = (CalendarInfo) a;
        CalendarInfo y = (CalendarInfo) b;
        int byName = keyComparator.compare(x.displayName, y.displayName);
        return byName != 0 ? byName : collator.compare(x.accountName, y.accountName);
    }
}
