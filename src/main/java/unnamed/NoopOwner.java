/*
 * Shared Owner instance that adds no behaviour of its own and is reached through INSTANCE.
 */
package unnamed;

public final class NoopOwner extends Owner {

    public static final NoopOwner INSTANCE = new NoopOwner();
}
