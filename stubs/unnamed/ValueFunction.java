// Stand-in for Kotlin's function types: a one-argument function (kotlin.jvm.functions.Function1).
package unnamed;

public interface ValueFunction {
    Object invoke(Object p1);
}
