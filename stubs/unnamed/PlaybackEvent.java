// Stand-in for a playback event handed to PlaybackSink.onEvent.
package unnamed;

public interface PlaybackEvent {
}
