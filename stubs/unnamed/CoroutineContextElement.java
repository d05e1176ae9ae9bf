// Stand-in for kotlin.coroutines' CoroutineContext.Element: a context that is its own single entry.
package unnamed;

public interface CoroutineContextElement extends CoroutineContext, ContextElement, Element {
}
