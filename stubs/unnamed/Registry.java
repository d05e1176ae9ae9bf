// Stand-in for a shared registry of values by key.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class Registry {
    public static final Registry INSTANCE = new Registry();

    public final ConcurrentHashMap<Object, Object> entries = new ConcurrentHashMap<>();
}
