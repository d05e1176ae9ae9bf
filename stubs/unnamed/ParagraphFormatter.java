// Stand-in for Compose ui-text's debug text of a paragraph (kind 23): its text and line ranges.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ParagraphFormatter implements Function1 {
    public final byte kind;

    public ParagraphFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p) {
        switch (kind) {
            case 23: {
                ParagraphInfo i = (ParagraphInfo) p;
                return "[" + i.textStart + ", " + i.textEnd + ")";
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
