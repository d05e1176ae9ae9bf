// Stand-in for Compose's Size boxed: width float bits high, height float bits low.
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }
}
