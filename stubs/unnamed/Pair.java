// Stand-in for kotlin.Pair: two values, equal when both are equal.
package unnamed;

import java.util.Objects;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override public boolean equals(Object o) {
        return o instanceof Pair && Objects.equals(first, ((Pair) o).first) && Objects.equals(second, ((Pair) o).second);
    }

    @Override public int hashCode() { return Objects.hashCode(first) * 31 + Objects.hashCode(second); }

    @Override public String toString() { return "(" + first + ", " + second + ")"; }
}
