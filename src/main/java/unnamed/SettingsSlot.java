/*
 * The parts of the calendar settings group: kind 0 the title, kind 1 one row per calendar (or the
 * "no calendars" text), kind 2 the note that calendar access is missing, shown only then.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * One class serves as header, content and footer; kind picks the part, and each part reads owner's
 * repository, strings and colors on every invoke.
 */
public final class SettingsSlot implements HeaderSlot, ContentSlot, FooterSlot {
    /**
     * One modifier chain shared by all three texts.
     */
    public static final ModifierChain PLAIN = Modifiers.EMPTY.then(Modifiers.EMPTY);

    public final FooterContent owner;
    public final byte kind;

    public SettingsSlot(FooterContent owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        CalendarRepository repository = owner.repository;
        // Any kind other than 0 and 1 falls to the default branch, not just kind 2.
        switch (kind) {
            case 0:
                TextComposables.compose(owner.strings.title, PLAIN, TextUnits.packedTextSize(20), owner.colors.primary, null, 0L,
                        null, 0L, 1, true, 1, 1, null, c, 0, 0, 0);
                break;
            case 1: {
                List calendars = (List) repository.calendars.getValue();
                // With no calendars, the text replaces the rows, and the loop below never runs.
                if (calendars.isEmpty()) {
                    TextComposables.compose(owner.strings.noCalendars, PLAIN, TextUnits.packedTextSize(14), owner.colors.secondary,
                            null, 0L, null, 0L, 1, true, 1, 1, null, c, 0, 0, 0);
                    break;
                }
                repository.hiddenCalendars.getValue();
                for (Object item : calendars) {
                    CalendarInfo calendar = (CalendarInfo) item;
                    // Each row sits in a group keyed by its calendar's id, so a row keeps its own
                    // group when calendars are added, removed or reordered.
                    c.startReplaceableGroup((int) calendar.id);
                    // The row gets its current visibility from isVisible and a CalendarToggle for
                    // that repository and calendar.
                    CalendarRowNode row = new CalendarRowNode(calendar, repository.isVisible(calendar),
                            new CalendarToggle(repository, calendar), owner.colors);
                    // The row is both the node's measure policy and its modifier, and it has no
                    // children.
                    SheetComposables.emit(c, row, row, null);
                    // Closes the per-calendar group opened above; the two calls must stay paired
                    // for each row.
                    c.endGroup(false);
                }
                break;
            }
            default:
                // With permission granted the footer composes nothing.
                if (repository.permissionState.getValue() != PermissionState.GRANTED) {
                    TextComposables.compose(owner.strings.noAccess, PLAIN, TextUnits.packedTextSize(14), owner.colors.secondary,
                            null, 0L, null, 0L, 1, false, 3, 1, null, c, 0, 0, 0);
                }
        }
        return Unit.INSTANCE;
    }
}
