// Stand-in for protobuf's ProtobufArrayList: an array-backed repeated field list, frozen once isMutable is false.
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * Any change throws UnsupportedOperationException even while isMutable holds, while protobuf's
 * list accepts changes until it is frozen.
 */
public final class GeneratedList extends AbstractList implements ProtoList {
    public boolean isMutable;
    public Object[] elements;
    public int size;

    public GeneratedList(Object[] elements, int size, boolean isMutable) {
        this.elements = elements;
        this.size = size;
        this.isMutable = isMutable;
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        return elements[index];
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int capacity) {
        if (capacity < size) throw new IllegalArgumentException();
        return new GeneratedList(Arrays.copyOf(elements, capacity), size, true);
    }
}
