/*
 * One entry of a CalendarSelection: the calendar and the colour it is selected with.
 */
package unnamed;

import java.util.Objects;

/**
 * A mutable selection entry: setters fill the calendar and its selected value, copy duplicates
 * both fields, and equality and hashing cover both, allowing a null calendarId.
 */
public final class CalendarSelectionItem implements MessageBuilder.Message {
    public static final CalendarSelectionItem DEFAULT_INSTANCE = new CalendarSelectionItem();
    public CalendarId calendarId;
    public int selected;

    /**
     * Each builder starts from the shared default instance, through an empty anonymous subclass.
     */
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE) {};
    }

    public final void setCalendarId(CalendarId calendarId) { this.calendarId = calendarId; }
    public final void setSelected(int selected) { this.selected = selected; }

    @Override
    public final CalendarSelectionItem copy() {
        CalendarSelectionItem c = new CalendarSelectionItem();
        // The CalendarId reference is shared, but its id is final, so the copies still change
        // independently.
        c.calendarId = calendarId;
        c.selected = selected;
        return c;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarSelectionItem && Objects.equals(((CalendarSelectionItem) o).calendarId, calendarId) && ((CalendarSelectionItem) o).selected == selected;
    }

    @Override
    public int hashCode() { return Objects.hashCode(calendarId) * 31 + selected; }
}
