// Stand-in for Kotlin's shared empty map (kotlin.collections.EmptyMap).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class MapUtils {
    public static final Map EMPTY_MAP = EmptyMapValue.INSTANCE;

    private MapUtils() {
    }
}
