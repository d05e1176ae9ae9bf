/*
 * Sun texts, the sky theme of a time and place, and drawing a measured text.
 */
package unnamed;

import java.time.Instant;
import java.util.Locale;

public final class SunCalcUtils {
    private SunCalcUtils() {
    }

    /** "after sunrise" or "before sunset". */
    public static String describe(SunInfo info) {
        return (info.type == SunEventType.ELAPSED ? "after " : "before ") + info.event.title.toLowerCase(Locale.ROOT);
    }

    /** The duration in whole minutes: "2h 5m", or "45m" under an hour. */
    public static String formatPeriod(SunInfo info) {
        long minutes = info.duration.toMinutes();
        return minutes >= 60 ? minutes / 60 + "h " + minutes % 60 + "m" : minutes + "m";
    }

    /**
     * The theme for the sun's elevation at that time and place: the first of ThemeConfig.CONFIGS
     * whose SOLAR_EVENTS elevation the sun is at or above, else the last (night). Its gradient is
     * centred at the given height.
     */
    public static ThemeConfig themeAt(Instant instant, GeoPoint place, SunAngle angle) {
        double elevation = SunMath.elevationAt(TimeMath.toMillisDouble(instant), place.latitude, place.longitude);
        int i = 0;
        while (i < ThemeConfig.SOLAR_EVENTS.size() && elevation < ((Number) ThemeConfig.SOLAR_EVENTS.get(i)).doubleValue()) i++;
        ThemeConfig config = (ThemeConfig) ThemeConfig.CONFIGS.get(i);
        return new ThemeConfig(config.theme, new ThemeConfig.Gradient(config.gradient.centerX, angle.value, config.gradient.radius),
                config.colors, config.tileOpacity, config.lightOpacity);
    }

    /**
     * Paints a measured text with its top-left at the packed offset. Bit 3 of flags (alpha left at
     * its default) keeps the text's own alpha; otherwise alpha multiplies it.
     */
    public static void drawText(DrawScope drawScope, TextLayout layout, long topLeft, float alpha, int flags) {
        layout.draw(drawScope.canvas, Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) topLeft),
                (flags & 8) != 0 ? Float.NaN : alpha);
    }
}
