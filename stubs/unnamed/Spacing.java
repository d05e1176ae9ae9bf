// Stand-in for Glance's PaddingDimension: a padding in dp (kind 2 given, kind 3 none).
package unnamed;

public final class Spacing {
    public final float dp;
    public final int kind;

    public Spacing(float dp, int kind) {
        this.dp = dp;
        this.kind = kind;
    }
}
