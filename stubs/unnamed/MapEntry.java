// Stand-in for the sorted array map's entry: a key/value pair ordered by its Comparable key.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MapEntry implements Map.Entry, Comparable {
    public final Object key;
    public Object value;

    public MapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        Object old = value;
        value = newValue;
        return old;
    }

    @Override
    public int compareTo(Object other) {
        return ((Comparable) key).compareTo(((MapEntry) other).key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry && Intrinsics.areEqual(key, ((Map.Entry) other).getKey())
                && Intrinsics.areEqual(value, ((Map.Entry) other).getValue());
    }

    @Override
    public int hashCode() {
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    /** The entry cast of the sorted map: anything but a MapEntry (or null) is refused. */
    public static MapEntry checkEntry(Object element) {
        return (MapEntry) element;
    }
}
