// Stand-in for a session's data sink.
package unnamed;

public interface Sink {
}
