/*
 * A stretch of one daylight phase on a day chart, from start to end in hours from the range start.
 */
package unnamed;

public final class DaySegment {
    public final ColorKind kind;
    public final float start;
    public final float end;

    public DaySegment(ColorKind kind, float start, float end) {
        this.kind = kind;
        this.start = start;
        this.end = end;
    }
}
