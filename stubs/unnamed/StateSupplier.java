// Stand-in for Kotlin's function types: a no-argument function run for its result.
package unnamed;

public interface StateSupplier {
    Object run();
}
