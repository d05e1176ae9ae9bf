// Stand-in for Kotlin's suspend function type under a second name: the same thing as SuspendFunction1.
package unnamed;

public interface DataProvider extends SuspendFunction1 {
}
