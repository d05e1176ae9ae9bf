// Stand-in for androidx.collection's MutableIntSet as a set builder.
package unnamed;

import java.util.LinkedHashSet;

public final class CollectingSet extends LinkedHashSet<Integer> {
}
