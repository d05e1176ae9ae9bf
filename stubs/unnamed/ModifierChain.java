// Stand-in for Compose ui's CombinedModifier: an outer modifier followed by an inner one.
package unnamed;

/**
 * Flattens nested chains in collect, adding outer elements before inner ones.
 */
public class ModifierChain implements Modifier {
    public final Modifier outer;
    public final Modifier inner;

    public ModifierChain(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void collect(java.util.List out) {
        outer.collect(out);
        inner.collect(out);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModifierChain && outer.equals(((ModifierChain) o).outer) && inner.equals(((ModifierChain) o).inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() * 31 + inner.hashCode();
    }
}
