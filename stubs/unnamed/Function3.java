// Stand-in for Kotlin's function types: a three-argument function (kotlin.jvm.functions.Function3).
package unnamed;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
