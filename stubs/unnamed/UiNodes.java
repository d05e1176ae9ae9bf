// Stand-in for Compose ui's ComposeUiNode companion object.
package unnamed;

public final class UiNodes {
    public static final UiNodes COMPANION = new UiNodes();
}
