// Stand-in for androidx.collection's MutableIntList as LayoutUtils keeps a max-heap in it.
package unnamed;

/**
 * An int array that doubles when full. set returns nothing, unlike MutableIntList.set, which
 * returns the old value.
 */
public final class IntHeap {
    public int[] data = new int[16];
    public int size;

    public int get(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        return data[index];
    }

    public void set(int index, int value) {
        get(index);
        data[index] = value;
    }

    public void add(int value) {
        if (size == data.length) data = java.util.Arrays.copyOf(data, size * 2);
        data[size++] = value;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
