/*
 * The body of a settings group (kind 1): header, content and footer one below the other, with the
 * group's position provided to them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsContent implements Function2 {
    /** The position source of the settings group around the caller. */
    public static final CompositionLocal POSITION = new CompositionLocal(() -> null);

    public final HeaderSlot header;
    public final ContentSlot content;
    public final FooterSlot footer;
    public final ProvidedValue position;
    public final byte kind;

    public SettingsContent(HeaderSlot header, ContentSlot content, FooterSlot footer, ProvidedValue position, byte kind) {
        this.header = header;
        this.content = content;
        this.footer = footer;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            c.startProviders(new ProvidedValue[]{position});
            header.invoke(c, 0);
            content.invoke(c, 0);
            footer.invoke(c, 0);
            c.endProviders();
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
