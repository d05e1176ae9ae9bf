// Stand-in for Kotlin's delegated-property table of the semantics properties (index 7 is the flag).
package unnamed;

public final class PropertyTable {
    public static final PreferenceKeyType[] PROPERTIES = new PreferenceKeyType[8];

    static {
        for (int i = 0; i < 7; i++) {
            PROPERTIES[i] = new PreferenceKeyType("property" + i);
        }
        PROPERTIES[7] = new PreferenceKeyType(PropertyKeys.flagKey.label);
    }

    private PropertyTable() {
    }
}
