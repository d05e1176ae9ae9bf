/*
 * Replays LayoutUtils.SettingsGroup (kind 0) with the arguments of the run that registered it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one LayoutUtils.SettingsGroup run so that run can be composed again with
 * them.
 */
public final class SettingsGroupRecompose implements Function2 {
    public final PositionSource positionSource;
    public final ContentSlot content;
    public final HeaderSlot header;
    public final FooterSlot footer;
    /**
     * The flags the registering run was given; each replay passes them on again.
     */
    public final int changed;
    public final byte kind;

    public SettingsGroupRecompose(PositionSource positionSource, ContentSlot content, HeaderSlot header, FooterSlot footer,
            int changed, byte kind) {
        this.positionSource = positionSource;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The flags argument is ignored: every replay uses the stored changed value, with bit 0
        // set before updateChangedFlags.
        LayoutUtils.SettingsGroup(positionSource, content, header, footer, (Composer) composer,
                RuntimeHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
