// Stand-in for Compose ui's UiApplier and Owner: the root layout node of a composition, the screen density, and the view to redraw.
package unnamed;

public final class ComposeNode {
    public final LayoutNode root = new LayoutNode();
    public Density density;
    public android.view.View view;

    public ComposeNode(Density density) {
        this.density = density;
        root.owner = this;
        root.measurePolicy = BoxPolicies.measurePolicy(Arrangement.START, false);
    }
}
