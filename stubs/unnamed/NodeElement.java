// Stand-in for Compose ui's ModifierNodeElement: creates the node of a modifier and updates it on later compositions.
package unnamed;

public abstract class NodeElement implements Modifier {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
