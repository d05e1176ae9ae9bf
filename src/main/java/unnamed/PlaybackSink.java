/*
 * Only flush must be implemented, and the other members default to returning 0 or doing nothing.
 */
package unnamed;

public interface PlaybackSink {
    void flush();

    default int getStatus() {
        return 0;
    }

    default void onEvent(PlaybackEvent playbackEvent) {
    }

    default long getPosition(int stride) {
        return 0;
    }

    default void seekTo(int index, long position) {
    }
}
