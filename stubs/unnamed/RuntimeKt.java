// Stand-in for Compose runtime's and ui's top-level functions: composableLambda and materializeModifier.
package unnamed;

public final class RuntimeKt {
    private RuntimeKt() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }
}
