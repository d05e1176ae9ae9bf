// Stand-in for Kotlin's function types: a two-argument operation.
package unnamed;

public interface BiOperation {
    Object invoke(Object p1, Object p2);
}
