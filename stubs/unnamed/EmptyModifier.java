// Stand-in for Compose ui's Modifier companion: the modifier without elements.
package unnamed;

public final class EmptyModifier implements Modifier {
    @Override
    public void collect(java.util.List out) {
    }
}
