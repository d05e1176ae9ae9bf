// Stand-in for WorkManager's Data: an immutable key/value map compared by content.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Data {
    public static final Data EMPTY = new Data(new HashMap());

    public final Map values;

    public Data(Map values) {
        this.values = Collections.unmodifiableMap(new HashMap(values));
    }

    @Override
    public boolean equals(Object other) {
        // Array values compare by reference here, while WorkManager's Data compares them by
        // content.
        return other instanceof Data && values.equals(((Data) other).values);
    }

    @Override
    public int hashCode() {
        return 31 * values.hashCode();
    }

    @Override
    public String toString() {
        return "Data " + values;
    }
}
