// Stand-in for a saved list index (a value class over one int).
package unnamed;

public final class IndexValue {
    public final int index;

    public IndexValue(int index) {
        this.index = index;
    }
}
