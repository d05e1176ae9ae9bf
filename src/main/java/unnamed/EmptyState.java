/*
 * Implements ResourceHost with no content. Every switch on classId has only a default branch, so
 * whatever byte is passed, asMap returns the shared empty map and both index getters return 0.
 * reset, clearState and releaseResources do nothing.
 */
package unnamed;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class EmptyState implements ResourceHost {
    public static final EmptyState EMPTY = new EmptyState((byte) 0);
    public final byte classId;

    public EmptyState(byte classId) {
        this.classId = classId;
    }

    private final void clearState() {
        switch (this.classId) {
            default:
                return;
        }
    }

    private final void releaseResources() {
        switch (this.classId) {
            default:
                return;
        }
    }

    @Override
    public final Map asMap() {
        switch (this.classId) {
            default:
                return MapsKt.emptyMap();
        }
    }

    @Override
    public final void reset() {
        switch (this.classId) {
            default:
                return;
        }
    }

    @Override
    public final int getFirstIndex() {
        switch (this.classId) {
            default:
                return 0;
        }
    }

    @Override
    public final int getLastIndex() {
        switch (this.classId) {
            default:
                return 0;
        }
    }
}
