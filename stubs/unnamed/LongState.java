// Stand-in for Compose's mutable long state.
package unnamed;

public final class LongState {
    public long value;

    public LongState(long value) {
        this.value = value;
    }
}
