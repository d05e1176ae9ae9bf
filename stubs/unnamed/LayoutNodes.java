// Stand-in for Compose ui's LayoutNode constructor under the name the sheet creates its node by.
package unnamed;

public final class LayoutNodes {
    public static final NodeFactory CONSTRUCTOR = NodeFactories.layoutNode;

    private LayoutNodes() {
    }
}
