/*
 * Lowest sun elevation (degrees) of each daylight phase, highest first; below the last is NIGHT.
 * Golden hour runs from sunrise (-0.833, refraction and the sun's radius) to 6 degrees, civil
 * twilight down to -6.
 */
package unnamed;

import kotlin.Pair;

import java.util.List;

public final class DefaultTimeGrid {
    private DefaultTimeGrid() {
    }

    public static final List ELEVATION_THRESHOLDS = List.of(
            new Pair(ColorKind.DAY, 6.0),
            new Pair(ColorKind.GOLDEN_HOUR, -0.833),
            new Pair(ColorKind.TWILIGHT, -6.0));
}
