/*
 * Replays ScreenKt.ScreenBody with the arguments of the run that registered it.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenBodyRestartBlock implements BiFunction {
    public final ScreenColors colors;
    public final ScreenOptions options;
    public final ScreenContent screenContent;
    public final Content content;
    public final int changed;

    public ScreenBodyRestartBlock(ScreenColors colors, ScreenOptions options, ScreenContent screenContent, Content content,
            int changed) {
        this.colors = colors;
        this.options = options;
        this.screenContent = screenContent;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ScreenKt.ScreenBody(colors, options, screenContent, content, (UiComposer) composer,
                RuntimeHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
