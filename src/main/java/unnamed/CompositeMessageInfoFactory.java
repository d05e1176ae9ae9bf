/*
 * Delegates message info lookup to the first factory in the array that accepts a class, so array
 * order sets priority when several support the same type. isSupported is true as soon as any
 * factory accepts the class.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {

    /**
     * Must be assigned before either method runs: a null array fails on its length, and an empty
     * one supports nothing.
     */
    public MessageInfoFactory[] factories;

    @Override
    public final MessageInfo messageInfoFor(Class clazz) {
        MessageInfoFactory[] factories = this.factories;
        int i = 0;
        while (i < factories.length) {
            MessageInfoFactory factory = factories[i];
            if (factory.isSupported(clazz)) {
                return factory.messageInfoFor(clazz);
            }
            i = i + 1;
        }
        // Reached only when no factory accepts clazz, so callers that cannot take the exception
        // check isSupported first.
        throw new UnsupportedOperationException("No factory is available for message type: " + clazz.getName());
    }

    @Override
    public final boolean isSupported(Class clazz) {
        MessageInfoFactory[] factories = this.factories;
        int i = 0;
        while (i < factories.length) {
            MessageInfoFactory factory = factories[i];
            if (factory.isSupported(clazz)) {
                return true;
            }
            i = i + 1;
        }
        return false;
    }
}
