// Stand-in for Kotlin's function types: a two-argument function (kotlin.jvm.functions.Function2).
package unnamed;

public interface BiFunction extends kotlin.jvm.functions.Function2<Object, Object, Object>, BiOperation {
    @Override
    Object invoke(Object p1, Object p2);
}
