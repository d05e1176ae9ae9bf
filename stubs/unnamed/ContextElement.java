// Stand-in for Kotlin's coroutine context element.
package unnamed;

public interface ContextElement {
}
