/*
 * The hour height of one composition run and the shared scroll holder, handed to each day row;
 * the height is also recorded on the holder for the pinch handler.
 */
package unnamed;

public final class LevelState {
    public final float itemSize;
    public final EventOffsetHolder offsetHolder;

    public LevelState(float itemSize, EventOffsetHolder offsetHolder) {
        this.itemSize = itemSize;
        this.offsetHolder = offsetHolder;
        offsetHolder.itemSize = itemSize;
    }
}
