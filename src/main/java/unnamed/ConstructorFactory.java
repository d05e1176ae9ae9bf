/*
 * Shared ValueProvider whose provide creates a new Constructed on every call. Its FunctionReferenceImpl
 * arguments name the no-argument constructor of Constructed.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConstructorFactory extends FunctionReferenceImpl implements ValueProvider {
    public static final ConstructorFactory CONSTRUCTOR_FACTORY = new ConstructorFactory(0, Constructed.class, "<init>", "<init>()V", 0);

    @Override
    public final Object provide() {
        return new Constructed();
    }

    public ConstructorFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
