// Stand-in for Compose ui's requireView: the View that hosts a modifier node's composition.
package unnamed;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static View findView(ModifierNode node) {
        return node.layoutNode.owner.view;
    }
}
