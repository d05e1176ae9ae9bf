// Stand-in for restored selection state: an index and whether it is selected.
package unnamed;

public final class IndexSelection {
    public final int index;
    public final boolean selected;

    public IndexSelection(int index, boolean selected) {
        this.index = index;
        this.selected = selected;
    }
}
