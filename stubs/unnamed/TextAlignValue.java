// Stand-in for Compose ui-text's value class of a line height alignment.
package unnamed;

public final class TextAlignValue {
    public final int value;

    public TextAlignValue(int value) {
        this.value = value;
    }
}
