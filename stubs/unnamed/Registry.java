// Stand-in for a shared registry of values by key.
package unnamed;

public final class Registry {
    public static final Registry INSTANCE = new Registry();
}
