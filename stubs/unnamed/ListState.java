// Stand-in for Compose foundation's PagerState: the first visible page, how far it is scrolled, and the page width last measured.
package unnamed;

public final class ListState {
    public final SelectedState firstIndex;
    public final SelectedState firstOffset;
    public int pageWidth;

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
