// Stand-in for Kotlin's one-argument function type as the placement and lookup blocks implement it.
package unnamed;

public interface CheckedFunctionImpl {
    Object applyTo(Object argument);
}
