/*
 * Compat helpers over Context: checkSelfPermission gives PackageManager.PERMISSION_GRANTED (0) or
 * PERMISSION_DENIED (-1) for this process.
 */
package unnamed;

import android.content.Context;

public class Support {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /**
     * Compose's Color(red, green, blue, alpha, colorSpace) packing: sRGB (id 0) as ARGB in the high
     * 32 bits, other spaces as half-float components, 10-bit alpha and the 6-bit id.
     */
    public static long colorOf(float red, float green, float blue, float alpha, Layer space) {
        if (space.id == 0) {
            int argb = (int) (alpha * 255f + 0.5f) << 24 | (int) (red * 255f + 0.5f) << 16 | (int) (green * 255f + 0.5f) << 8
                    | (int) (blue * 255f + 0.5f);
            return (long) argb << 32;
        }
        return (android.util.Half.toHalf(red) & 0xffffL) << 48 | (android.util.Half.toHalf(green) & 0xffffL) << 32
                | (android.util.Half.toHalf(blue) & 0xffffL) << 16 | ((long) (Math.max(0f, Math.min(alpha, 1f)) * 1023f + 0.5f) & 0x3ff) << 6
                | (space.id & 0x3f);
    }

    /** staticCompositionLocalOf: a composition local whose default comes from defaults. */
    public static CompositionLocal registerDefault(ValueProvider defaults) {
        return new CompositionLocal(defaults);
    }

    /** CompositionLocalProvider: content runs with each value provided for its local. */
    public static void provides(ProvidedValue[] values, ComposableLambda content, Composer composer, int changed) {
        composer.startProviders(values);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }
}
