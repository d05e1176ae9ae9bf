// Stand-in for Compose's SpanStyle in its compiled default-argument form (mask bit i defaults argument i).
package unnamed;

public final class SpanStyleData {
    /** Compose's Color.Unspecified and TextUnit.Unspecified. */
    public static final long UNSPECIFIED_COLOR = 16L;
    public static final long UNSPECIFIED_UNIT = 0x7FC00000L;

    public final long color;
    public final long fontSize;
    public final long letterSpacing;
    public final long background;
    /** fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, baselineShift, transform, locales, decoration, shadow. */
    public final Object[] others;

    public SpanStyleData(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            Object fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList,
            long background, Object textDecoration, Object shadow, int mask) {
        this.color = (mask & 1) != 0 ? UNSPECIFIED_COLOR : color;
        this.fontSize = (mask & 2) != 0 ? UNSPECIFIED_UNIT : fontSize;
        this.letterSpacing = (mask & 128) != 0 ? UNSPECIFIED_UNIT : letterSpacing;
        this.background = (mask & 2048) != 0 ? UNSPECIFIED_COLOR : background;
        Object[] given = {fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, baselineShift,
                textGeometricTransform, localeList, textDecoration, shadow};
        int[] bits = {4, 8, 16, 32, 64, 256, 512, 1024, 4096, 8192};
        this.others = new Object[given.length];
        for (int i = 0; i < given.length; i++) {
            others[i] = (mask & bits[i]) != 0 ? null : given[i];
        }
    }
}
