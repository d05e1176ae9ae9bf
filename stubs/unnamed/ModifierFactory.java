// Stand-in for Compose ui's Modifier.pointerInput(key, block): a modifier whose touches go to block.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static ModifierChain create(Object key, Function1 block) {
        return create(Modifiers.EMPTY, key, block);
    }

    public static ModifierChain create(Modifier modifier, Object key, Function1 block) {
        return modifier.then(new PointerInputNode(key, block));
    }
}
