/*
 * Concrete MessageBuilder that only forwards its BuilderParent to the superclass constructor.
 */
package unnamed;

public final class ParentWrapper extends MessageBuilder {
    public ParentWrapper(BuilderParent parent) {
        super(parent);
    }
}
