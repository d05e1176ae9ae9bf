// Stand-in for the source object an exhausted iterator was made from.
package unnamed;

public interface IterableSource {
}
