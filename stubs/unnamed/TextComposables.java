// Stand-in for Material3's Text(text, modifier, color, fontSize, ...): a text node in the given colour and size.
package unnamed;

public final class TextComposables {
    private TextComposables() {
    }

    /**
     * fontSizeRaw is the packed text size and color the packed colour (ARGB in the high 32
     * bits) of the text; a given textStyle is used as it is. The restart block replays the call.
     */
    public static void compose(String text, ModifierChain modifier, long fontSizeRaw, long color, FontFamily fontFamily,
            long letterSpacingRaw, TextStyle textStyle, long shadowRaw, int softWrap, boolean singleLine, int maxLines, int ellipsis,
            ParagraphStyle paragraphStyle, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(1547813012);
        TextStyle style = textStyle != null ? textStyle
                : new TextStyle(new SizeRange(color, fontSizeRaw), new TextUnit(fontSizeRaw), new Shadow(), 120);
        LayoutUtils.TextBlock(text, modifier, style, singleLine ? 1 : maxLines, composer, changed & 14, 0);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextComposable(text, modifier, fontSizeRaw, color, fontFamily, letterSpacingRaw, textStyle,
                    shadowRaw, softWrap, singleLine, maxLines, ellipsis, paragraphStyle, changed, changed1, defaults);
        }
    }
}
