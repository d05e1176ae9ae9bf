// Stand-in for kotlin.collections.builders.ListBuilder (buildList): a list whose iterators are KotlinIterator.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ListIterator;

public final class FloatList extends ArrayList {
    public FloatList() {
    }

    public FloatList(Collection elements) {
        super(elements);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new KotlinIterator(super.listIterator(index));
    }
}
