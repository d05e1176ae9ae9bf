// Stand-in for Compose foundation's LazyListState: the first visible item and how far it is scrolled.
package unnamed;

public final class ListState {
    public final SelectedState firstIndex;
    public final SelectedState firstOffset;

    public ListState(int index, int offset) {
        this.firstIndex = new SelectedState(index);
        this.firstOffset = new SelectedState(offset);
    }

    public final int getFirstVisibleItemIndex() {
        return (Integer) firstIndex.getValue();
    }

    public final int getFirstVisibleItemScrollOffset() {
        return (Integer) firstOffset.getValue();
    }

    public final void scrollToItem(int index, int offset) {
        firstIndex.setValue(index);
        firstOffset.setValue(offset);
    }
}
