/*
 * Map backed by an Object array that may be left unsorted between writes. Every read that depends
 * on order or count first calls sortAndCompact, which sorts the first size slots and then marks
 * the map sorted. immutable blocks every mutator through checkMutable. entrySet is created lazily
 * and cached. Lookups and removals with a null key go through throwIfNonEmpty, and non-null keys
 * are found by a binary search of the sorted entries.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SortedArrayMap extends AbstractMap {
    public static final int INITIAL_INDEX;
    public volatile EntrySet entrySetCache;
    public boolean immutable = false;
    /**
     * Null until the first ensureCapacity, and reset to null by clear.
     */
    public Object[] elements = null;
    public int size = 0;
    /**
     * Volatile so the unlocked first check in sortAndCompact sees updates made by other threads.
     */
    public volatile boolean sorted = true;

    static {
        INITIAL_INDEX = 0;
    }

    public final void throwIfNonEmpty() {
        int last = size - 1;
        if (last >= 0) {
            // last >>> 1 is the middle index; for size 5, last is 4 and the index is 2. Only an
            // empty map returns normally.
            MapEntry.checkEntry(elements[last >>> 1]);
            throw null;
        }
    }

    public final void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final void ensureCapacity(int capacity) {
        Object[] elements = this.elements;
        // A null or empty array is replaced by one of at least 16 slots; for example, capacity 5
        // allocates 16.
        if (elements != null && elements.length != 0) {
            if (capacity > elements.length) {
                // Compacting may free enough room, in which case no growth is needed.
                if (!this.sorted) {
                    sortAndCompact();
                    if (capacity <= this.elements.length) {
                        return;
                    }
                }
                Object[] current = this.elements;
                int length = current.length;
                // Grows by half: a length of 16 gives 24, so a request for 20 gets 24 and a
                // request for 30 gets 30. The result is capped at 2147483639, which is
                // Integer.MAX_VALUE - 8.
                int grown = length + (length >> 1);
                if (grown - capacity >= 0) {
                    capacity = grown;
                }
                this.elements = Arrays.copyOf(current, capacity - 2147483639 > 0 ? 2147483639 : capacity);
            }
            return;
        }
        this.elements = new Object[Math.max(16, capacity)];
    }

    @Override
    public final void clear() {
        checkMutable();
        if (size != 0) {
            // Drops the array, so the next write reallocates through ensureCapacity.
            elements = null;
            size = 0;
            sorted = true;
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        if (key == null) {
            sortAndCompact();
            throwIfNonEmpty();
        } else {
            return indexOf(key) >= 0;
        }
        return false;
    }

    public final void sortAndCompact() {
        if (!immutable && !this.sorted) {
            synchronized (this) {
                // Rechecked under the lock so that only one thread sorts.
                if (!this.sorted) {
                    int count = this.size;
                    // With 0 or 1 entries, it returns without setting sorted, so the check repeats
                    // on later calls.
                    if (count <= 1) {
                        return;
                    }
                    Object[] elements = this.elements;
                    int read = 0;
                    // Arrays.sort needs the stored elements to be mutually Comparable, or it
                    // throws ClassCastException.
                    Arrays.sort(elements, 0, count);
                    int write = 0;
                    int current;
                    while (true) {
                        current = this.size;
                        if (read >= current) {
                            break;
                        }
                        Object[] array = this.elements;
                        MapEntry entry = MapEntry.checkEntry(array[read]);
                        // A later entry with the same key replaces the one before it.
                        if (write > 0 && MapEntry.checkEntry(array[write - 1]).compareTo(entry) == 0) {
                            array[write - 1] = entry;
                            read++;
                            continue;
                        }
                        array[write] = entry;
                        write++;
                        read++;
                    }
                    // When entries were dropped, size shrinks and the tail is nulled so the array
                    // holds no dropped entries.
                    if (write < current) {
                        this.size = write;
                        Object[] array = this.elements;
                        Arrays.fill(array, write, array.length, null);
                    }
                    this.sorted = true;
                    return;
                }
            }
            return;
        }
    }

    public final MapEntry firstEntry() {
        sortAndCompact();
        if (size <= 0) {
            // On an empty map this throws ArrayIndexOutOfBoundsException(0) instead of returning
            // null.
            throw new ArrayIndexOutOfBoundsException(0);
        }
        return MapEntry.checkEntry(elements[0]);
    }

    @Override
    public final Set entrySet() {
        sortAndCompact();
        if (entrySetCache == null) {
            entrySetCache = new EntrySet(this, (byte) 1);
        }
        return entrySetCache;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortedArrayMap)) {
            // Other Map types fall back to AbstractMap's entry-by-entry comparison.
            return super.equals(obj);
        }
        SortedArrayMap other = (SortedArrayMap) obj;
        // Both sides are compacted before sizes are compared, because size can still count entries
        // that compaction would drop.
        sortAndCompact();
        int count = this.size;
        other.sortAndCompact();
        if (count != other.size) {
            return false;
        }
        Object[] elements = this.elements;
        Object[] otherElements = other.elements;
        for (int i = 0; i < count; i++) {
            // Position-by-position comparison is valid only because both arrays were just sorted
            // by the same ordering.
            if (!elements[i].equals(otherElements[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(Object key) {
        if (key == null) {
            sortAndCompact();
            throwIfNonEmpty();
        } else {
            int index = indexOf(key);
            if (index >= 0) {
                return MapEntry.checkEntry(elements[index]).value;
            }
        }
        return null;
    }

    /** Index of the key's entry after sortAndCompact, or a negative number when it is absent. */
    private int indexOf(Object key) {
        sortAndCompact();
        return size == 0 ? -1 : Arrays.binarySearch(elements, 0, size, new MapEntry(key, null));
    }

    @Override
    public final int hashCode() {
        sortAndCompact();
        int count = this.size;
        int total = 0;
        for (int i = 0; i < count; i++) {
            // A sum of element hashes, so the result does not depend on order.
            total += elements[i].hashCode();
        }
        return total;
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final Object put(Object key, Object value) {
        // A null key checks mutability and then throws. Any other key is appended, and the map
        // stays unsorted until the next read; that read keeps this later entry of a repeated key.
        if (key == null) {
            checkMutable();
            throw null;
        }
        checkMutable();
        Object previous = get(key);
        ensureCapacity(size + 1);
        elements[size++] = new MapEntry(key, value);
        sorted = false;
        return previous;
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        boolean sameType = map instanceof SortedArrayMap;
        int count = this.size;
        if (sameType) {
            SortedArrayMap other = (SortedArrayMap) map;
            // Reserves room for both maps before copying.
            ensureCapacity(count + other.size);
            int current = this.size;
            // Appends the other map's entries after this map's; the next read sorts them in.
            if (current < other.size + current) {
                System.arraycopy(other.elements, 0, elements, current, other.size);
                size = current + other.size;
                sorted = false;
            }
        } else {
            ensureCapacity(map.size() + count);
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                put(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public final Object remove(Object key) {
        // Mutability is checked before compacting, so an immutable map rejects remove even when
        // the key is absent.
        checkMutable();
        sortAndCompact();
        if (key == null) {
            throwIfNonEmpty();
        } else {
            int index = indexOf(key);
            if (index >= 0) {
                Object previous = MapEntry.checkEntry(elements[index]).value;
                System.arraycopy(elements, index + 1, elements, index, --size - index);
                elements[size] = null;
                return previous;
            }
        }
        return null;
    }

    @Override
    public final int size() {
        // Compacts first, so the count excludes entries that compaction drops.
        sortAndCompact();
        return size;
    }
}
