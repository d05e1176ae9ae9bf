/*
 * The measured primary text of one time label and its optional measured sub-label.
 */
package unnamed;

public final class LabelPair {
    public final TextLayout primary;
    public final TextLayout secondary;

    public LabelPair(TextLayout primary, TextLayout secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
