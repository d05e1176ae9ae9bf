/*
 * The settings sheet's body: a settings group whose header is the title, whose content lists the
 * device's calendars with a visibility switch each, and whose footer says when calendar access
 * is missing. It is also the group's position source.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FooterContent implements Function2, PositionSource {
    public final CalendarRepository repository;
    public final StringsHolder strings;
    public final ScreenColors colors;

    public FooterContent(CalendarRepository repository, StringsHolder strings, ScreenColors colors) {
        this.repository = repository;
        this.strings = strings;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        LayoutUtils.SettingsGroup(this, new SettingsSlot(this, (byte) 1), new SettingsSlot(this, (byte) 0),
                new SettingsSlot(this, (byte) 2), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
