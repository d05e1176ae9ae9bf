// Stand-in for Kotlin's compiled coroutine code: the continuation type, joined to kotlin.coroutines.Continuation.
package unnamed;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
