// Stand-in for Compose ui's Constraints helpers under another name: the same packed constraints.
package unnamed;

public final class SizeConstraints extends Constraints {
}
