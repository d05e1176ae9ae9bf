// Stand-in for the value the second lazy of LazyValues computes.
package unnamed;

public final class ComputedValue {
    public final Object value;

    public ComputedValue(Object value) {
        this.value = value;
    }
}
