// Stand-in for Compose's identity Connector: a space connected to itself.
package unnamed;

public final class IdentityTransition extends Transition {
    public IdentityTransition(Layer source, Layer destination, int intent) {
        super(source, destination, intent);
    }
}
