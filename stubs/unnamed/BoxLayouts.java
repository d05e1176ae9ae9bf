// Stand-in for Compose foundation's Box measure policy under its other name.
package unnamed;

public final class BoxLayouts extends BoxPolicies {
    public BoxLayouts(Arrangement alignment, boolean propagateMin) {
        super(alignment, propagateMin);
    }
}
