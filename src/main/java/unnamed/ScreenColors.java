/*
 * The main screen's colours, light or dark, as Screen and the chart read them.
 */
package unnamed;

public class ScreenColors extends ColorScheme {
    public ScreenColors(boolean dark) {
        super(dark ? 0xFFF2F2F7L << 32 : 0xFF1C1C1EL << 32,
                dark ? 0xFFAEAEB2L << 32 : 0xFF636366L << 32,
                dark ? 0xFF8E8E93L << 32 : 0xFF8E8E93L << 32,
                dark ? 0xFFFFB340L << 32 : 0xFFE8890CL << 32,
                dark ? 0xFFFF453AL << 32 : 0xFFFF3B30L << 32,
                dark ? 0xFF000000L << 32 : 0xFFFFFFFFL << 32,
                dark ? 0xFF1C1C1EL << 32 : 0xFFF2F2F7L << 32,
                dark);
    }
}
