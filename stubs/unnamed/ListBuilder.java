// Stand-in for kotlin.collections.builders.ListBuilder (buildList): a list whose iterators are ListBuilderIterator.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ListIterator;

public final class ListBuilder extends ArrayList {
    public ListBuilder() {
    }

    public ListBuilder(Collection elements) {
        super(elements);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ListBuilderIterator(super.listIterator(index));
    }
}
