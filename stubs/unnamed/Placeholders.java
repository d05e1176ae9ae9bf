// Stand-in for androidx.collection's shared empty int-object map.
package unnamed;

public final class Placeholders {
    public static final TransitionMap EMPTY = new TransitionMap();

    private Placeholders() {
    }
}
