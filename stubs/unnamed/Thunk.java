// Stand-in for Kotlin's function types: a function without arguments (kotlin.jvm.functions.Function0).
package unnamed;

public interface Thunk extends kotlin.jvm.functions.Function0<Object> {
}
