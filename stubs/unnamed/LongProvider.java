// Stand-in for Compose's ColorProducer: produces a packed colour long on each call.
package unnamed;

public interface LongProvider {
    long get();
}
