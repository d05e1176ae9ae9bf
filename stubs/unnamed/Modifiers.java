// Stand-in for Compose ui's Modifier companion object, under both names the code reads it by.
package unnamed;

public final class Modifiers {
    public static final EmptyModifier EMPTY = new EmptyModifier();
    public static final Modifier NONE = EMPTY;

    private Modifiers() {
    }
}
