// Stand-in for the shared empty default.
package unnamed;

public final class Empties {
    public static final Empties INSTANCE = new Empties();

    private Empties() {
    }
}
