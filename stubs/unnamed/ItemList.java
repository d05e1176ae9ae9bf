// Stand-in for Glance's semantics list: the items of a modifier.
package unnamed;

import java.util.List;

public final class ItemList {
    public final List items;

    public ItemList(List items) {
        this.items = items;
    }
}
