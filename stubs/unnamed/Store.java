// Stand-in for a key/value store over a map.
package unnamed;

import java.util.Map;

public final class Store {
    public final Map values;

    public Store(Map values) {
        this.values = values;
    }
}
