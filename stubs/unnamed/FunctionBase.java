// Stand-in for Kotlin's FunctionReferenceImpl: arity, owner class, name and JVM signature of a referenced function.
package unnamed;

public abstract class FunctionBase {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionBase(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
