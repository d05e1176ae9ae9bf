/*
 * Light or dark palette of the text and chart.
 */
package unnamed;

public enum Theme {
    LIGHT,
    DARK
}
