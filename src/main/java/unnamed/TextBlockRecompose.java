/*
 * Replays LayoutUtils.TextBlock with the arguments of the run that registered it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one LayoutUtils.TextBlock call, so that invoking it with a composer
 * repeats that call with the same text, modifier, style, line limit and defaults.
 */
public final class TextBlockRecompose implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final TextStyle style;
    public final int maxLines;
    public final int changed;
    public final int defaults;

    public TextBlockRecompose(String text, Modifier modifier, TextStyle style, int maxLines, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The lowest bit is set in the saved changed flags before
        // RuntimeHelpers.updateChangedFlags adjusts them, and TextBlock receives those adjusted
        // flags.
        LayoutUtils.TextBlock(text, modifier, style, maxLines, (Composer) composer, RuntimeHelpers.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
