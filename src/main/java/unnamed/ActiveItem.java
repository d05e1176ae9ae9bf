/*
 * The gesture in progress on the chart: a drag (kind 0) or a pinch (kind 1) with the hour height
 * it started from.
 */
package unnamed;

public final class ActiveItem {
    public final byte kind;
    public final float startSize;

    public ActiveItem(byte kind, float startSize) {
        this.kind = kind;
        this.startSize = startSize;
    }
}
