// Stand-in for a parser built from a separator function and a flag byte.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SeparatorParser {
    public final Function1 separator;
    public final byte flags;

    public SeparatorParser(Function1 separator, byte flags) {
        this.separator = separator;
        this.flags = flags;
    }
}
