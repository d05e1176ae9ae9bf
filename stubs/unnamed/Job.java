// Stand-in for kotlinx.coroutines' Job: the context element of a running coroutine.
package unnamed;

public interface Job extends CoroutineContextElement {
}
