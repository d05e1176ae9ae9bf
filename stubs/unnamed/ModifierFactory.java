// Stand-in for Compose ui's Modifier.pointerInput(key, block): a modifier whose touches go to block.
package unnamed;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static ModifierChain create(Object key, SuspendFunction1 block) {
        return create(Modifiers.EMPTY, key, block);
    }

    public static ModifierChain create(Modifier modifier, Object key, SuspendFunction1 block) {
        return modifier.then(new PointerInputNode(key, block));
    }
}
