// Stand-in for androidx.collection's MutableIntObjectMap: connectors keyed by packed space ids.
package unnamed;

import android.util.SparseArray;

public final class TransitionMap extends SparseArray<Object> {
}
