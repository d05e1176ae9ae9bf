/*
 * Pairs a label with a Function2 resolver and a mutable enabled flag; toString prefixes the
 * label.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
    public boolean enabled;
    public final String label;
    public final Function2 resolver;

    public AccessibilityKey(String label) {
        // Without an explicit resolver, a DefaultResolver of kind 15 is used.
        this(label, new DefaultResolver((byte) 15));
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + label;
    }

    public AccessibilityKey(String label, Function2 resolver) {
        this.label = label;
        this.resolver = resolver;
    }

    /**
     * The int argument is not read; this form only adds enabled = true on top of the default
     * resolver.
     */
    public AccessibilityKey(String label, int flags) {
        this(label);
        enabled = true;
    }

    public AccessibilityKey(String label, boolean enabled, Function2 resolver) {
        this(label, resolver);
        this.enabled = enabled;
    }
}
