// Stand-in for kotlin.jvm.internal.Ref.IntRef: an int shared with lambdas.
package unnamed;

public final class PendingCount {
    public int count;
}
