// Stand-in for Compose ui's LayoutDirection holder of a measure scope.
package unnamed;

public interface DensityProvider {
    default Direction getLayoutDirection() {
        return Direction.Ltr;
    }
}
