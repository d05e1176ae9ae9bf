/*
 * The restart block of ScreenKt.ScreenBody: ScreenRestartBlock of kind 0.
 */
package unnamed;

public final class ScreenBodyRestartBlock extends ScreenRestartBlock {
    public ScreenBodyRestartBlock(ScreenColors colors, ScreenOptions options, ScreenContent screenContent, Content content,
            int changed) {
        super(colors, options, screenContent, content, changed, (byte) 0);
    }
}
