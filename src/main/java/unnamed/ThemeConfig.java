/*
 * Sky theme: palette, radial gradient (centre and radius as fractions of the width and height,
 * colours from centre out), and how strongly tiles and lights show.
 */
package unnamed;

import java.util.List;

public final class ThemeConfig {
    /** Lowest sun elevation (degrees) of each of CONFIGS but the last, highest first. */
    public static final List SOLAR_EVENTS = List.of(4.0, -2.0, -8.0);
    /** Day, low sun, blue hour, night. */
    public static final List CONFIGS = List.of(
            new ThemeConfig(Theme.LIGHT, new Gradient(0.5, 0.75, 1.2), List.of(Rgb.of("#fff8e7"), Rgb.of("#dbe9ff"), Rgb.of("#a9c8f0")), 0.5, 0.0),
            new ThemeConfig(Theme.LIGHT, new Gradient(0.5, 0.75, 1.1), List.of(Rgb.of("#ffe2b8"), Rgb.of("#f6c7a1"), Rgb.of("#c9b6d8")), 0.45, 0.0),
            new ThemeConfig(Theme.DARK, new Gradient(0.5, 0.75, 1.1), List.of(Rgb.of("#5a6a9a"), Rgb.of("#2d3a63"), Rgb.of("#141b33")), 0.3, 0.5),
            new ThemeConfig(Theme.DARK, new Gradient(0.5, 0.75, 1.0), List.of(Rgb.of("#1d2340"), Rgb.of("#0e1226"), Rgb.of("#05070f")), 0.2, 1.0));

    public final Theme theme;
    public final Gradient gradient;
    public final List<Rgb> colors;
    public final double tileOpacity;
    public final double lightOpacity;

    public ThemeConfig(Theme theme, Gradient gradient, List<Rgb> colors, double tileOpacity, double lightOpacity) {
        this.theme = theme;
        this.gradient = gradient;
        this.colors = colors;
        this.tileOpacity = tileOpacity;
        this.lightOpacity = lightOpacity;
    }

    public static final class Gradient {
        public final double centerX;
        public final double centerY;
        public final double radius;

        public Gradient(double centerX, double centerY, double radius) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
        }
    }
}
