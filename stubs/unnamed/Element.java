// Stand-in for kotlin.coroutines' CoroutineContext.Element under the name case 8 gives it; CoroutineContextElement is one.
package unnamed;

public interface Element {
}
