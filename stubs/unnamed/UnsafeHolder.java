// Stand-in for kotlinx.coroutines' atomic field access: the same Unsafe access as UnsafeAccess.
package unnamed;

public final class UnsafeHolder extends UnsafeAccess {
}
