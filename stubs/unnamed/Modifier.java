// Stand-in for compose's Modifier, which the dispatchers here also take as their context argument.
package unnamed;

public interface Modifier {
    default ModifierChain then(Modifier other) {
        return new ModifierChain(this, other);
    }

    /** Adds the elements of this modifier, outermost first, to out. */
    default void collect(java.util.List out) {
        out.add(this);
    }
}
