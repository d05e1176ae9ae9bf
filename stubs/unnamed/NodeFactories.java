// Stand-in for Compose ui's ComposeUiNode.Constructor.
package unnamed;

public final class NodeFactories {
    public static final NodeFactory layoutNode = new NodeFactory(null, (byte) 1);

    private NodeFactories() {
    }
}
