// Stand-in for Compose runtime's ComposableLambda: a remembered lambda that runs its block in its own restart group.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2<Object, Object, Object>, kotlin.jvm.functions.Function3<Object, Object, Object, Object>, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public Object block;

    public ComposableLambda(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    /** Remembers the lambda at this call site and hands it the current block. */
    public static ComposableLambda remember(int key, Object block, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Markers.EMPTY) {
            value = new ComposableLambda(key, block);
            composer.updateRememberedValue(value);
        }
        ((ComposableLambda) value).block = block;
        return (ComposableLambda) value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((Function2) block).invoke(c, changed);
        c.endRestartGroup().block = (cc, f) -> invoke(cc, changed);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((kotlin.jvm.functions.Function3) block).invoke(p1, c, changed);
        c.endRestartGroup().block = (cc, f) -> invoke(p1, cc, changed);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((kotlin.jvm.functions.Function4) block).invoke(p1, p2, c, changed);
        c.endRestartGroup().block = (cc, f) -> invoke(p1, p2, cc, changed);
        return result;
    }
}
