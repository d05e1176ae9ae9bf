// Stand-in for Compose ui's ComposeUiNode setters and Alignment.TopStart, as Layout applies them to its node.
package unnamed;

public final class LayoutKeys {
    public static final NodeUpdater setMeasurePolicy = new AnimatedCircleDrawModifier((byte) 0);
    public static final NodeUpdater setCompositionLocals = new AnimatedCircleDrawModifier((byte) 1);
    public static final NodeUpdater setCompositeKeyHash = new AnimatedCircleDrawModifier((byte) 2);
    public static final NodeUpdater setModifier = new AnimatedCircleDrawModifier((byte) 3);
    public static final Arrangement defaultAlignment = Arrangement.START;

    private LayoutKeys() {
    }
}
