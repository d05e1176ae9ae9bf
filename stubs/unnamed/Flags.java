// Stand-in for a library's int flag set.
package unnamed;

public final class Flags {
    public final int value;

    public Flags(int value) {
        this.value = value;
    }
}
