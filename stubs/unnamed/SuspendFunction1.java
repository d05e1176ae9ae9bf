// Stand-in for Kotlin's function types: a one-argument function (kotlin.jvm.functions.Function1).
package unnamed;

public interface SuspendFunction1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
