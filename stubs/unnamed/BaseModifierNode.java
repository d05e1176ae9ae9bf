// Stand-in for Compose ui's Modifier.Node as layout modifier nodes extend it.
package unnamed;

public abstract class BaseModifierNode extends ModifierNode {
}
