// Stand-in for Compose ui's Modifier.Node: the live part of a modifier on one layout node; a node may also stand in the chain itself. draw paints behind the node's content and onTouch sees pointer events in node coordinates.
package unnamed;

import android.view.MotionEvent;

public abstract class ModifierNode implements Modifier {
    /** The layout node this modifier node is attached to. */
    public LayoutNode layoutNode;

    /** Called when the node joins a layout node's modifiers, and when it leaves them. */
    public void onAttach() {
    }

    public void onDetach() {
    }

    public void draw(DrawScope scope) {
    }

    public boolean onTouch(MotionEvent event, float x, float y) {
        return false;
    }
}
