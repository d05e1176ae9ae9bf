/*
 * Pairs a label with a BiOperation resolver and a mutable enabled flag; toString prefixes the
 * label.
 */
package unnamed;

public final class AccessibilityKey {
    public boolean enabled;
    public final String label;
    public final BiOperation resolver;

    public AccessibilityKey(String string) {
        // Without an explicit resolver, a DefaultResolver of kind 15 is used.
        this(string, new DefaultResolver((byte) 15));
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + label;
    }

    public AccessibilityKey(String string, BiOperation function) {
        this.label = string;
        this.resolver = function;
    }

    /**
     * The int argument is not read; this form only adds enabled = true on top of the default
     * resolver.
     */
    public AccessibilityKey(String string, int flags) {
        this(string);
        enabled = true;
    }

    public AccessibilityKey(String string, boolean enabled, BiOperation function) {
        this(string, function);
        this.enabled = enabled;
    }
}
