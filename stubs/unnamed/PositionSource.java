// Stand-in for Compose foundation's scroll position source of a settings group.
package unnamed;

public interface PositionSource {
}
