/*
 * Pairs a Scope with a Table(0) that is created fresh for each instance.
 */
package unnamed;

public final class NodeContext {
    public final Scope context;
    public final Table registry;

    public NodeContext(Scope scope) {
        this.context = scope;
        this.registry = new Table(0);
    }
}
