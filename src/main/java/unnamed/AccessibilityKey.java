/*
 * Pairs a label with a BiOperation resolver and a mutable enabled flag; toString prefixes the
 * label.
 */
package unnamed;

public final class AccessibilityKey {
    public boolean enabled;
    public final String label;
    public final BiOperation resolver;

    public AccessibilityKey(String label) {
        // Without an explicit resolver, a DefaultResolver of kind 15 is used.
        this(label, new DefaultResolver((byte) 15));
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + label;
    }

    public AccessibilityKey(String label, BiOperation resolver) {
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

    public AccessibilityKey(String label, boolean enabled, BiOperation resolver) {
        this(label, resolver);
        this.enabled = enabled;
    }
}
