// Stand-in for Kotlin's map builder (buildMap): filled by put, frozen by build.
package unnamed;

import java.util.LinkedHashMap;

public final class ValueMap extends LinkedHashMap<Object, Object> {
    private boolean built;

    public ValueMap(int size) {
        super(Math.max(4, size * 2));
    }

    @Override
    public Object put(Object key, Object value) {
        if (built) throw new UnsupportedOperationException();
        return super.put(key, value);
    }

    public ValueMap build() {
        built = true;
        return this;
    }
}
