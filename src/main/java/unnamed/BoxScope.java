/*
 * What the screen's box hands its content: the screen density and the box's constraints.
 */
package unnamed;

public final class BoxScope {
    public final Density density;
    public final long constraints;

    public BoxScope(Density density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxScope && ((BoxScope) o).constraints == constraints && ((BoxScope) o).density.density == density.density;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(constraints) * 31 + Float.hashCode(density.density);
    }
}
