// Stand-in for Glance's semantics modifier: carries an item list on a node.
package unnamed;

public final class ItemHandler implements Modifier {
    public final ItemList list;

    public ItemHandler(ItemList list) {
        this.list = list;
    }
}
