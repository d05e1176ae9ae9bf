/*
 * Daylight phases by sun elevation, in the order of LayoutUtils.colorForType's colours.
 */
package unnamed;

public enum ColorKind {
    DAY,
    GOLDEN_HOUR,
    TWILIGHT,
    NIGHT
}
