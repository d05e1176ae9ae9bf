/*
 * LinkedHashMap that can be frozen. clear, put, putAll and remove call checkMutable and throw
 * UnsupportedOperationException once the map is frozen. equals and hashCode handle byte[] keys and
 * values by their contents rather than by array identity. EMPTY is a shared frozen instance, and
 * mutableCopy gives a writable copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenMap extends LinkedHashMap {
    public static final FrozenMap EMPTY;
    /**
     * Only the no-arg constructor and mutableCopy set this to true; the copy constructor leaves it
     * false, so a plain copy starts frozen.
     */
    public boolean mutable;

    public FrozenMap() {
        super();
        mutable = true;
    }

    public FrozenMap(Map other) {
        super(other);
    }

    public final void checkMutable() {
        if (!mutable)
            throw new UnsupportedOperationException();
    }

    public final FrozenMap mutableCopy() {
        // An empty source gives a new mutable map without copying; otherwise the copy is unfrozen
        // after it is built.
        if (isEmpty()) return new FrozenMap();
        FrozenMap copy = new FrozenMap(this);
        copy.mutable = true;
        return copy;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns the shared empty set instead of its own live view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object other) {
        // Matches any Map of the same size whose keys map to equal values. Two byte[] values count
        // as equal when their contents match.
        if (other instanceof Map) {
            Map otherMap = (Map)other;
            if (this == otherMap) {
                return true;
            }
            if (size() != otherMap.size()) {
                return false;
            }
            for (Map.Entry entry : (Set<Map.Entry>)entrySet()) {
                if (!otherMap.containsKey(entry.getKey())) return false;
                Object thisVal = entry.getValue();
                Object otherVal = otherMap.get(entry.getKey());
                if (thisVal instanceof byte[] && otherVal instanceof byte[]) {
                    if (!Arrays.equals((byte[])thisVal, (byte[])otherVal)) return false;
                } else if (!thisVal.equals(otherVal)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int sum = 0;
        
        // Sums key-hash XOR value-hash over the entries, as Map.hashCode does, so order doesn't
        // matter. byte[] parts are hashed through ByteArrays.hash over their full length, and a
        // hash of 0 is replaced by 1.
        for (Map.Entry entry : (Set<Map.Entry>)entrySet()) {
            int keyHash;
            Object key = entry.getKey();
            if (key instanceof byte[]) {
                byte[] keyBytes = (byte[])key;
                int hash = ByteArrays.hash(keyBytes.length, keyBytes, 0, keyBytes.length);
                keyHash = hash != 0 ? hash : 1;
            } else {
                keyHash = key.hashCode();
            }
            int valueHash;
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] valueBytes = (byte[])value;
                int hash = ByteArrays.hash(valueBytes.length, valueBytes, 0, valueBytes.length);
                valueHash = hash != 0 ? hash : 1;
            } else {
                valueHash = value.hashCode();
            }
            sum += keyHash ^ valueHash;
        }
        return sum;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        // Null keys and values throw NullPointerException here, before anything is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map from) {
        checkMutable();
        // Every key and value is checked before super.putAll runs, so a null anywhere throws with
        // the map unchanged.
        for (Object key : from.keySet()) {
            key.getClass();
            Object value = from.get(key);
            value.getClass();
        }
        super.putAll(from);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    static {
        EMPTY = new FrozenMap();
        EMPTY.mutable = false;
    }
}
