// Stand-in for Compose runtime's and ui's top-level functions: composableLambda and materializeModifier.
package unnamed;

public final class RuntimeKt {
    private RuntimeKt() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    /** The modifier as the node takes it; its elements need no composition of their own. */
    public static ModifierChain materializeModifier(Composer composer, ModifierChain modifier) {
        return modifier;
    }

    /** kotlinx.coroutines' Channel(capacity, onBufferOverflow, onUndeliveredElement). */
    public static Channel createChannel(int capacity, int overflow, Object onUndelivered) {
        return new Channel(capacity);
    }
}
