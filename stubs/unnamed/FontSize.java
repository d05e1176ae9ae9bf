// Stand-in for Compose's Color as a colour producer holds it (16L is Color.Unspecified).
package unnamed;

public class FontSize extends FontSizeValue {
    public FontSize(long value) {
        super(value);
    }
}
