// Stand-in for an int-valued entry.
package unnamed;

public final class IntEntry {
    public final int value;

    public IntEntry(int value) {
        this.value = value;
    }
}
