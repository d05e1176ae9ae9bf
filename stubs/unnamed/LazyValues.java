// Stand-in for two lazily computed values (kotlin.Lazy) held side by side.
package unnamed;

import kotlin.Lazy;

public final class LazyValues {
    public final Lazy first;
    public final Lazy second;

    public LazyValues(Lazy first, Lazy second) {
        this.first = first;
        this.second = second;
    }
}
