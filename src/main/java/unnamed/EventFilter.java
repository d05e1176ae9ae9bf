/*
 * Which calendars to select: each calendar's colour, and the colours that are allowed.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class EventFilter {
    public final Map calendarColors;
    public final Set allowedColors;

    public EventFilter(Map calendarColors, Set allowedColors) {
        this.calendarColors = calendarColors;
        this.allowedColors = allowedColors;
    }
}
