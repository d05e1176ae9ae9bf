/*
 * What case 10 reads events through, and the display models it has built, by day.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EventQueryContext {
    public final CalendarRepository repository;
    public final Map cache = new ConcurrentHashMap();

    public EventQueryContext(CalendarRepository repository) {
        this.repository = repository;
    }
}
