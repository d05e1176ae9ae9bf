// Stand-in for kotlin.collections' array helpers (arrayListOf, copyInto, listOfNotNull).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayOps {
    private ArrayOps() {
    }

    public static ArrayList asList(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    /** copyInto: source[start until end] to destination at destinationOffset. */
    public static void copyInts(int[] source, int[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }

    public static void copyObjects(Object[] source, Object[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }

    public static List nonNullList(Object[] elements) {
        return kotlin.collections.ArraysKt.filterNotNull(elements);
    }
}
