/*
 * A landscape tile of the background: asset (without .webp), width in percent of the view,
 * horizontal offset within its period, top in percent of the height, and intensity.
 */
package unnamed;

import java.util.List;

public final class Tile {
    public static final List TILES = List.of(
            new Tile("tiles/hills", 130.0, 5.0, 100.0, 62.0, 0.35),
            new Tile("tiles/ridge", 110.0, 40.0, 100.0, 70.0, 0.5));

    public final String assetName;
    public final double widthPercent;
    public final double offset;
    public final double period;
    public final double top;
    public final double intensity;

    public Tile(String assetName, double widthPercent, double offset, double period, double top, double intensity) {
        this.assetName = assetName;
        this.widthPercent = widthPercent;
        this.offset = offset;
        this.period = period;
        this.top = top;
        this.intensity = intensity;
    }
}
