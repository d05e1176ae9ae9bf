/*
 * ScreenBody's content under the provided locals (kind 0): runs content with the caller's flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenBodyLambda implements Function2 {
    public final ScreenContent screenContent;
    public final Content content;
    public final byte kind;

    public ScreenBodyLambda(ScreenContent screenContent, Content content, byte kind) {
        this.screenContent = screenContent;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        // The second argument is false only when the low two bits are 2, and true for 0, 1 or 3;
        // when the composer declines to execute, the rest of the group is skipped.
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            content.invoke(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
