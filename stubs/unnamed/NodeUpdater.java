// Stand-in for Compose runtime's Updater blocks: a setter that applies a value to the layout node being composed.
package unnamed;

public interface NodeUpdater {
    void update(LayoutNode node, Object value);
}
