// Stand-in for Glance's semantics list: the items of a modifier.
package unnamed;

public final class ItemList {
    public final ItemArray items;

    public ItemList(ItemArray items) {
        this.items = items;
    }
}
