// Stand-in for androidx.datastore's Preferences/MutablePreferences: a key-value map that is locked once handed back to its store.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WidgetPreferences {
    /** The lock flag, shared by name with the store's frozen state. */
    public static final class Content {
        public final AtomicBoolean locked;

        public Content(boolean locked) {
            this.locked = new AtomicBoolean(locked);
        }
    }

    public final Map<PreferenceKey, Object> values;
    public final Content content;

    public WidgetPreferences(Map<PreferenceKey, Object> values, boolean locked) {
        this.values = values;
        this.content = new Content(locked);
    }

    /** An unlocked copy to edit. */
    public WidgetPreferences toEditor() {
        return new WidgetPreferences(new LinkedHashMap<>(values), false);
    }

    public Object get(PreferenceKey key) {
        return values.get(key);
    }

    /** Sets are stored as unmodifiable copies, as the store does. */
    public void put(PreferenceKey key, Object value) {
        ensureEditable();
        values.put(key, value instanceof Set ? Collections.unmodifiableSet(new LinkedHashSet<>((Set<?>) value)) : value);
    }

    public void ensureEditable() {
        if (content.locked.get()) throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
    }

    /** A locked copy of the current values. */
    public WidgetPreferences build() {
        return new WidgetPreferences(new LinkedHashMap<>(values), true);
    }
}
