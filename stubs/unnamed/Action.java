// Stand-in for Kotlin's function types: a no-argument action.
package unnamed;

public interface Action {
    void run();
}
