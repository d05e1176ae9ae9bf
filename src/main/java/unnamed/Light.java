/*
 * A light point of the night sky: position in percent of the view, size in dp, sparkle or round
 * glow, intensity, colour, and twinkle period (s) and phase.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Light {
    /** The lights, built once by DefaultValueSupplier case 23. */
    public static final Lazy lights = LazyKt.lazy(() -> new DefaultValueSupplier((byte) 23).provide());

    public final double x;
    public final double y;
    public final double size;
    public final boolean sparkle;
    public final double intensity;
    public final Rgb color;
    public final double period;
    public final double phase;

    public Light(double x, double y, double size, boolean sparkle, double intensity, Rgb color, double period, double phase) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.sparkle = sparkle;
        this.intensity = intensity;
        this.color = color;
        this.period = period;
        this.phase = phase;
    }
}
