/*
 * The settings sheet's composables: node emission, the scrim's animated alpha and the sheet body.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetComposables {
    private SheetComposables() {
    }

    /** A layout node with policy and modifier, its children composed by children (may be null). */
    public static void emit(Composer c, MeasurePolicy policy, Modifier modifier, Function2 children) {
        c.startReusableNode();
        if (c.inserting) {
            c.createNode(NodeFactories.layoutNode);
        } else {
            c.useNode();
        }
        LayoutUtils.updateIfChanged(LayoutKeys.setMeasurePolicy, c, policy);
        LayoutUtils.updateIfChanged(LayoutKeys.setModifier, c, modifier);
        if (children != null) {
            children.invoke(c, 0);
        }
        c.end(true);
    }

    public static ModifierChain materialize(Composer c, ModifierChain modifier) {
        return RuntimeKt.materializeModifier(c, modifier);
    }

    /** The animation duration scale (a MotionDurationScale) around the caller; none gives 1. */
    public static final CompositionLocal MOTION = new CompositionLocal(() -> null);

    /** animateFloatAsState: one AnimatedFloat per call site, sent to target over spec's scaled duration. */
    public static AnimatedFloat animateFloat(float target, AnimSpec spec, AnimSpec animSpec, Object finished, String label,
            Composer c, int changed, int defaults) {
        Object value = c.rememberedValue();
        if (value == Markers.EMPTY) {
            value = new AnimatedFloat(target, label);
            c.updateRememberedValue(value);
        }
        MotionDurationScale motion = (MotionDurationScale) c.consume(MOTION);
        ((AnimatedFloat) value).animateTo(target, spec, motion != null ? motion.getScaleFactor() : 1.0F);
        return (AnimatedFloat) value;
    }

    /**
     * The sheet: a surface in colors.container with shape's top corner radius, at least sheetHeight
     * dp tall, holding handle (the drag handle, whose tap calls onSwipe) over body (the sheet's content).
     */
    public static void sheetContent(ModifierChain modifier, ContentState state, Function0 onSwipe, float sheetHeight,
            boolean dismissible, SheetSlot handle, FooterContent body, SheetColors colors, long minHeight, long maxHeight,
            float elevation, SheetSlot shape, Composer c, int changed) {
        SheetSurfaceNode surface = new SheetSurfaceNode(colors.container, 0.0F, sheetHeight, shape.size);
        emit(c, surface, modifier.then(surface), new SheetBody(handle, body, onSwipe, dismissible));
    }

    /** The sheet's children: the handle, tappable when the sheet may be dismissed, then the body. */
    public static final class SheetBody implements Function2 {
        public final SheetSlot handle;
        public final FooterContent body;
        public final Function0 onSwipe;
        public final boolean dismissible;

        public SheetBody(SheetSlot handle, FooterContent body, Function0 onSwipe, boolean dismissible) {
            this.handle = handle;
            this.body = body;
            this.onSwipe = onSwipe;
            this.dismissible = dismissible;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            Modifier tap = dismissible ? ModifierFactory.create(CompositionKeys.SHEET, new SwitchFunction(onSwipe, (byte) 22)) : Modifiers.NONE;
            emit(c, new SheetSurfaceNode(0L, 0.0F, 24.0F, 0.0F), tap, handle);
            body.invoke(c, 0);
            return Unit.INSTANCE;
        }
    }
}
