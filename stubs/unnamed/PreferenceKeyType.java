// Stand-in for kotlin.reflect.KProperty as delegated-property tables hold it: a property's name.
package unnamed;

public class PreferenceKeyType {
    public final String name;

    public PreferenceKeyType(String name) {
        this.name = name;
    }
}
