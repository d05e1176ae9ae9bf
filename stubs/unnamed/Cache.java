// Stand-in for a cache of values by key.
package unnamed;

import java.util.HashMap;

public final class Cache {
    public final HashMap<Object, Object> entries = new HashMap<>();
}
