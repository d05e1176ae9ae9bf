// Stand-in for Glance's Box composable and Kotlin's checkRadix.
package unnamed;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int checkRadix(int radix) {
        return Radix.check(radix);
    }

    /** A layout node with modifier whose children, composed by content, are aligned in it by alignment. */
    public static void surface(Modifier modifier, Arrangement alignment, ComposableLambda content, Composer composer, int changed) {
        composer.startReplaceableGroup(733328855);
        composer.startReusableNode();
        if (composer.inserting) composer.createNode(NodeFactories.layoutNode);
        else composer.useNode();
        LayoutUtils.updateIfChanged(LayoutKeys.setMeasurePolicy, composer, BoxPolicies.measurePolicy(alignment, false));
        LayoutUtils.updateIfChanged(LayoutKeys.setModifier, composer, modifier);
        content.invoke(composer, (changed >> 6) & 14);
        composer.end(true);
        composer.endGroup(false);
    }
}
