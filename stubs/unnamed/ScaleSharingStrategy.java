// Stand-in for kotlinx.coroutines' SharingStarted.Eagerly: FlowKt.stateIn starts sharing at once and never stops.
package unnamed;

public final class ScaleSharingStrategy {
}
