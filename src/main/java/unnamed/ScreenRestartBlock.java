/*
 * Replays ScreenKt.Screen (kind 1) or ScreenKt.ScreenBody (kind 0) with the arguments of the run
 * that registered it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ScreenRestartBlock implements Function2 {
    public final ScreenColors colors;
    public final ScreenOptions options;
    public final ScreenContent screenContent;
    public final Content content;
    public final int changed;
    public final byte kind;

    public ScreenRestartBlock(ScreenColors colors, ScreenOptions options, ScreenContent screenContent, Content content,
            int changed, byte kind) {
        this.colors = colors;
        this.options = options;
        this.screenContent = screenContent;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The flags passed here are not read; the stored changed value is reused with bit 1 ored in,
     * the low bit Compose uses to force the call to run again.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        // Kind 1 replays Screen; any other kind replays ScreenBody with the same arguments.
        if (kind == 1) {
            ScreenKt.Screen(colors, options, screenContent, content, (UiComposer) composer,
                    RuntimeHelpers.updateChangedFlags(changed | 1));
        } else {
            ScreenKt.ScreenBody(colors, options, screenContent, content, (UiComposer) composer,
                    RuntimeHelpers.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
