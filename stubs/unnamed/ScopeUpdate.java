// Stand-in for Compose runtime's RecomposeScope: a restart group's scope, re-run through block when a value it read changes.
package unnamed;

public final class ScopeUpdate extends RestartScope {
    final Composer composer;
    Composer.Group group;
    ScopeUpdate parentScope;
    long parentHash;
    LocalsMap locals;
    boolean invalid;
    boolean requires;

    ScopeUpdate(Composer composer) {
        this.composer = composer;
    }

    public void invalidate() {
        if (group != null && !invalid) {
            invalid = true;
            composer.invalidate(this);
        }
    }
}
