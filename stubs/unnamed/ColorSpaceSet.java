// Stand-in for Compose's ColorSpaces: the colour spaces by their 6-bit ids.
package unnamed;

public class ColorSpaceSet {
    public static final Layer primary = new Layer("sRGB IEC61966-2.1", 0);
    public static final Layer secondary = new Layer("Oklab", 15);
    public static final Layer unspecified = new Layer("Unspecified", 16);

    protected ColorSpaceSet() {
    }
}
