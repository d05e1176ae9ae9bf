// Stand-in for Kotlin's joinToString; mask bit 0 leaves the separator at ", ".
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(List items, String separator, Function1 transform, int mask) {
        StringBuilder sb = new StringBuilder();
        for (Object o : items) {
            if (sb.length() > 0) sb.append((mask & 1) != 0 ? ", " : separator);
            sb.append(transform != null ? transform.invoke(o) : o);
        }
        return sb.toString();
    }
}
