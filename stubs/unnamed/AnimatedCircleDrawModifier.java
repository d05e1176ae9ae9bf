// Stand-in for Compose ui's ComposeUiNode setters: kind 0 measure policy, 1 composition locals, 2 compound key hash, 3 modifier, 21 text, 22 modifier, 23 text style, 24 max lines, 28 a new composition of the node (measure it again).
package unnamed;

public final class AnimatedCircleDrawModifier implements NodeUpdater {
    public final byte kind;

    public AnimatedCircleDrawModifier(byte kind) {
        this.kind = kind;
    }

    @Override
    public void update(LayoutNode node, Object value) {
        switch (kind) {
            case 0:
                node.measurePolicy = (MeasurePolicy) value;
                break;
            case 1:
                node.locals = (CompositionLocalMap) value;
                break;
            case 2:
                node.keyHash = (Integer) value;
                break;
            case 3:
            case 22:
                node.setModifier((Modifier) value);
                break;
            case 21:
                node.text = (String) value;
                break;
            case 23:
                node.textStyle = (TextStyle) value;
                break;
            case 24:
                node.maxLines = (Integer) value;
                break;
            case 28:
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        node.requestRemeasure();
    }
}
