// Stand-in for Compose's Color boxed as a composition local value: one packed colour long.
package unnamed;

public class FontSizeValue {
    public final long value;

    public FontSizeValue(long value) {
        this.value = value;
    }
}
