/*
 * Builder of a CalendarSelection, starting from its default instance.
 */
package unnamed;

public final class CalendarSelectionBuilder extends MessageBuilder {
    public CalendarSelectionBuilder() {
        super(CalendarSelection.DEFAULT_INSTANCE);
    }
}
