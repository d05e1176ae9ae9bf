/*
 * Size in pixels of the day list as last measured by SunCycleLayoutElement.
 */
package unnamed;

public final class LayoutData {
    public int width;
    public int height;
}
