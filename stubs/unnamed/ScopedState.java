// Stand-in for Compose foundation-layout's insets consumer node: a modifier node holding an InsetsState; invalidateState measures its layout node again.
package unnamed;

public abstract class ScopedState extends ModifierNode {
    public InsetsState state;
    public boolean attached;

    public ScopedState(InsetsState initialState) {
        this.state = initialState;
    }

    public void invalidateState() {
        if (layoutNode != null) layoutNode.requestRemeasure();
    }

    @Override
    public void onAttach() {
        attached = true;
    }

    @Override
    public void onDetach() {
        attached = false;
    }
}
