// Stand-in for Glance's clipToOutline: what the node and its children draw is clipped to the node's bounds.
package unnamed;

public final class CropOption extends ModifierNode {
    @Override
    public void draw(DrawScope scope) {
        scope.canvas.clipRect(0f, 0f, scope.width, scope.height);
    }
}
