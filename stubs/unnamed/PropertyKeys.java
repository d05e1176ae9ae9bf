// Stand-in for Compose's SemanticsProperties keys that ValueMapper sets.
package unnamed;

public final class PropertyKeys {
    /** A Boolean property. */
    public static final AccessibilityKey flagKey = new AccessibilityKey("Flag");
    /** A Unit-valued marker property. */
    public static final AccessibilityKey markerKey = new AccessibilityKey("Marker");

    private PropertyKeys() {
    }
}
