// Stand-in for Kotlin's lazy default-value function.
package unnamed;

public interface ValueProvider {
    Object provide();
}
