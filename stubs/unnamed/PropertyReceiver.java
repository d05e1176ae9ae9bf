// Stand-in for Compose's SemanticsPropertyReceiver: semantics properties set by key.
package unnamed;

import java.util.LinkedHashMap;

public final class PropertyReceiver {
    public final LinkedHashMap<AccessibilityKey, Object> values = new LinkedHashMap<>();

    public void set(AccessibilityKey key, Object value) {
        values.put(key, value);
    }
}
