// Stand-in for Compose's Color boxed as a composition local value: one packed colour long.
package unnamed;

public class LocalColorValue {
    public final long value;

    public LocalColorValue(long value) {
        this.value = value;
    }
}
