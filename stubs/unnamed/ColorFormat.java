// Stand-in for Compose's Color.toString: the packed colour's components and colour space id.
package unnamed;

import android.util.Half;

public final class ColorFormat {
    private ColorFormat() {
    }

    /** Unpacks a colour packed by Support.colorOf (half-float components, 10-bit alpha, 6-bit id). */
    public static String describe(long color) {
        int id = (int) (color & 0x3f);
        if (id == 0) {
            int argb = (int) (color >>> 32);
            return "Color(" + ((argb >> 16) & 0xff) / 255f + ", " + ((argb >> 8) & 0xff) / 255f + ", " + (argb & 0xff) / 255f
                    + ", " + (argb >>> 24) / 255f + ", sRGB)";
        }
        return "Color(" + Half.toFloat((short) (color >>> 48)) + ", " + Half.toFloat((short) (color >>> 32)) + ", "
                + Half.toFloat((short) (color >>> 16)) + ", " + ((color >>> 6) & 0x3ff) / 1023f + ", "
                + (id == ColorSpaceSet.unspecified.id ? ColorSpaceSet.unspecified.name : "id " + id) + ")";
    }
}
