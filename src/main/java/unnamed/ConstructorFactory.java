/*
 * Shared ValueProvider whose provide creates a new Constructed on every call. Its FunctionBase
 * arguments name the no-argument constructor of Constructed.
 */
package unnamed;

public final class ConstructorFactory extends FunctionBase implements ValueProvider {
    public static final ConstructorFactory CONSTRUCTOR_FACTORY = new ConstructorFactory(0, Constructed.class, "<init>", "<init>()V", 0);

    @Override
    public final Object provide() {
        return new Constructed();
    }

    public ConstructorFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
