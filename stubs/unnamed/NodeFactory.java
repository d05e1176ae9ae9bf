// Stand-in for Compose ui's node constructors: kind 0 a text node for provider, kind 1 a layout node.
package unnamed;

public final class NodeFactory {
    public final NodeProvider provider;
    public final byte kind;

    public NodeFactory(NodeProvider provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    public LayoutNode create() {
        switch (kind) {
            case 0: {
                LayoutNode node = new LayoutNode();
                node.text = "";
                return node;
            }
            case 1:
                return new LayoutNode();
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
