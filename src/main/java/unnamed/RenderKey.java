/*
 * Identifies a rendered background: pixel size, epoch minute and the raw bits of the location.
 * Two keys are equal when all six fields are.
 */
package unnamed;

public final class RenderKey {
    public final int width;
    public final int height;
    public final long minute;
    public final long lonBits;
    public final long latBits;
    public final boolean hasLocation;

    public RenderKey(int width, int height, long minute, long lonBits, long latBits, boolean hasLocation) {
        this.width = width;
        this.height = height;
        this.minute = minute;
        this.lonBits = lonBits;
        this.latBits = latBits;
        this.hasLocation = hasLocation;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RenderKey))
            return false;
        RenderKey k = (RenderKey) o;
        return width == k.width && height == k.height && minute == k.minute && lonBits == k.lonBits
                && latBits == k.latBits && hasLocation == k.hasLocation;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(width, height, minute, lonBits, latBits, hasLocation);
    }
}
