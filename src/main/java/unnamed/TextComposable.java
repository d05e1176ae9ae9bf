/*
 * Captured argument set for one text call, re-invoked with a composer to emit the same text again.
 * invoke forwards every stored value to TextComposables.compose, adding the composer and two flag
 * words passed through RuntimeHelpers.updateChangedFlags. The second argument of invoke is
 * ignored.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {

    public final String text;
    public final ModifierChain modifier;
    public final long fontSizeRaw;
    public final long lineHeightRaw;
    public final FontFamily fontFamily;
    public final long letterSpacingRaw;
    public final TextStyle textStyle;
    public final long shadowRaw;
    public final boolean softWrap;
    public final boolean singleLine;
    public final int maxLines;
    public final boolean ellipsis;
    public final ParagraphStyle paragraphStyle;
    public final int flags;
    public final short rawSize;
    public final int changedFlags;

    /**
     * softWrap and ellipsis arrive as ints and are stored as booleans, with any nonzero value
     * meaning true. invoke turns them back into 1 or 0, so a value such as 2 is forwarded as 1.
     */
    public TextComposable(
            String text,
            ModifierChain modifier,
            long fontSizeRaw,
            long lineHeightRaw,
            FontFamily fontFamily,
            long letterSpacingRaw,
            TextStyle textStyle,
            long shadowRaw,
            int softWrap,
            boolean singleLine,
            int maxLines,
            int ellipsis,
            ParagraphStyle paragraphStyle,
            int flags,
            int rawSize,
            int changedFlags) {

        this.text = text;
        this.modifier = modifier;
        this.fontSizeRaw = fontSizeRaw;
        this.lineHeightRaw = lineHeightRaw;
        this.fontFamily = fontFamily;
        this.letterSpacingRaw = letterSpacingRaw;
        this.textStyle = textStyle;
        this.shadowRaw = shadowRaw;
        this.softWrap = softWrap != 0;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.ellipsis = ellipsis != 0;
        this.paragraphStyle = paragraphStyle;
        this.flags = flags;
        // rawSize is narrowed to a short, so only values from -32768 to 32767 come back unchanged
        // in invoke. For example, 40000 is stored, and later forwarded, as -25536.
        this.rawSize = (short) rawSize;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Bit 0 of flags is always set before the update, whatever the constructor received.
        // rawSize goes through the same update without that bit, and changedFlags is passed on as
        // stored.
        int packed = RuntimeHelpers.updateChangedFlags(this.flags | 1);
        int encoded = RuntimeHelpers.updateChangedFlags(this.rawSize);
        TextComposables.compose(
                this.text,
                this.modifier,
                this.fontSizeRaw,
                this.lineHeightRaw,
                this.fontFamily,
                this.letterSpacingRaw,
                this.textStyle,
                this.shadowRaw,
                this.softWrap ? 1 : 0,
                this.singleLine,
                this.maxLines,
                this.ellipsis ? 1 : 0,
                this.paragraphStyle,
                composer,
                packed,
                encoded,
                this.changedFlags);

        return Unit.INSTANCE;
    }
}
