// Stand-in for Compose ui's Modifier.Node as size modifier nodes extend it.
package unnamed;

public abstract class LayoutModifierBase extends ModifierNode {
}
