/*
 * Maps int keys to objects with two parallel arrays kept sorted by key, so lookups use
 * DayPositionFactory.binarySearch over the first size entries. put overwrites an existing key, or
 * reuses a slot holding Markers.DELETED at the insertion point. Otherwise it grows the arrays if
 * full and shifts later entries right by one. Capacities follow the pattern of (2^n - 12) bytes
 * divided by four. keyAt and valueAt read by position in key order, and toString and clone build
 * on them and on the arrays.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import java.util.Arrays;

public final class IntObjectMap implements Cloneable {
    /**
     * Number of occupied slots at the front of keys and values; slots beyond it are spare
     * capacity.
     */
    public int size;
    public int[] keys;
    public Object[] values;

    public IntObjectMap() {
        // Smallest allocation of (2^n - 12) bytes that holds 40 bytes, as an int count.
        int shift = 4;
        int idealBytes;
        while (true) {
            idealBytes = 40;
            if (shift >= 32) {
                break;
            }
            idealBytes = (1 << shift) - 12;
            if (40 <= idealBytes) {
                break;
            }
            shift++;
        }
        int idealIntArraySize = idealBytes / 4;
        keys = new int[idealIntArraySize];
        values = new Object[idealIntArraySize];
    }

    public final void put(int key, Object value) {
        int i = DayPositionFactory.binarySearch(keys, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        // A negative search result is the bitwise complement of the insertion point that keeps
        // keys sorted.
        int insertion = ~i;
        // A deleted slot exactly at the insertion point is overwritten in place with no shift or
        // size change, and its neighbours keep the order valid.
        if (insertion < size && values[insertion] == Markers.DELETED) {
            keys[insertion] = key;
            values[insertion] = value;
            return;
        }
        int size = this.size;
        if (size >= keys.length) {
            // Grows to the smallest (2^n - 12)-byte size holding size + 1 ints, since shift binds
            // looser than addition. Example: for size 13, (13 + 1) << 2 = 56 bytes; 52 is too
            // small, 116 fits, giving 29 slots.
            int capacityBytes = size + 1 << 2;
            for (int shift = 4; shift < 32; shift++) {
                int idealBytes = (1 << shift) - 12;
                if (capacityBytes <= idealBytes) {
                    capacityBytes = idealBytes;
                    break;
                }
            }
            int newCapacity = capacityBytes / 4;
            keys = Arrays.copyOf(keys, newCapacity);
            values = Arrays.copyOf(values, newCapacity);
        }

        // Moves entries from the insertion point up one slot to free it, and is skipped when
        // appending at the end.
        if (this.size - insertion != 0) {
            ArraysKt.copyInto(keys, keys, insertion + 1, insertion, this.size);
            ArraysKt.copyInto(values, values, insertion + 1, insertion, this.size);
        }

        keys[insertion] = key;
        values[insertion] = value;
        this.size++;
    }

    public final int keyAt(int i) {
        // Positions at or past size throw even when the array is larger.
        if (i < this.size && i >= 0) {
            return keys[i];
        }
        throw new ArrayIndexOutOfBoundsException();
    }

    public final Object valueAt(int i) {
        if (i < this.size && i >= 0) {
            return values[i];
        }
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public final IntObjectMap clone() {
        try {
            // The arrays are copied so inserts into the clone don't alter this map, but the stored
            // values themselves are shared.
            IntObjectMap clonedMap = (IntObjectMap) super.clone();
            clonedMap.keys = keys.clone();
            clonedMap.values = values.clone();

            return clonedMap;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        if (size <= 0) {
            return "{}";
        }
        // Initial capacity allows about 28 characters per entry.
        StringBuilder sb = new StringBuilder(size * 28);
        sb.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i));
            sb.append('=');
            Object valueAt = valueAt(i);
            // A value that is this map prints as a placeholder, avoiding endless recursion.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
