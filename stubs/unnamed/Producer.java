// Stand-in for Kotlin's function types: the no-argument function under its other name.
package unnamed;

public interface Producer extends Thunk {
}
