/*
 * Small transforms by kind: 19 (Defaults' parser) writes an element as its own text, 21 turns each
 * calendar id into a "?" placeholder of the event query.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class JoinSeparator implements Function1 {
    public final byte kind;

    public JoinSeparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 19:
                return String.valueOf(p1);
            case 21:
                return "?";
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
