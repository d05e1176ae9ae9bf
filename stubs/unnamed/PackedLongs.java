// Stand-in for Compose's inline value-class equality on packed longs.
package unnamed;

public final class PackedLongs {
    private PackedLongs() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
