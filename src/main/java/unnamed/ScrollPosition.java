/*
 * Where the last touch on the day list was, in the list's pixels.
 */
package unnamed;

public final class ScrollPosition {
    public float x;
    public float y;
}
