// Stand-in for Compose ui's MeasureScope as layout modifier nodes receive it.
package unnamed;

public interface MeasureContext extends DensityScope {
}
