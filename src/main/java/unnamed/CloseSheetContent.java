/*
 * Composable body that places a scrim and a bottom sheet inside a box layout. Values kept across
 * recompositions use the remember pattern: rememberedValue returns Composers.EMPTY the first time,
 * and the new value is then stored with updateRememberedValue. Each call reads the next slot in
 * order, so these blocks must keep their order and number between compositions.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.ordinaryshapes.horizoncalendar.R;

public final class CloseSheetContent implements Function2 {
    public final ContentState contentState;
    public final StringsHolder strings;
    public final Function0 onDismiss;
    public final long scrimColor;
    public final ModifierChain sheetModifier;
    public final Function0 onSwipe;
    public final float sheetHeight;
    public final boolean dismissible;
    public final SheetSlot shape;
    public final SheetSlot header;
    public final FooterContent footer;
    public final SheetColors colors;
    public final long minHeight;
    public final long maxHeight;

    public CloseSheetContent(ContentState contentState, StringsHolder strings, Function0 onDismiss, long scrimColor, ModifierChain sheetModifier, Function0 onSwipe, float sheetHeight, boolean dismissible, SheetSlot header, FooterContent footer, SheetColors colors, long minHeight, long maxHeight, SheetSlot shape) {
        this.contentState = contentState;
        this.strings = strings;
        this.onDismiss = onDismiss;
        this.scrimColor = scrimColor;
        this.sheetModifier = sheetModifier;
        this.onSwipe = onSwipe;
        this.sheetHeight = sheetHeight;
        this.dismissible = dismissible;
        this.header = header;
        this.footer = footer;
        this.colors = colors;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        // When the flags report no changed inputs and skipping is allowed, the whole group is
        // skipped with skipToGroupEnd.
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            CompositionKey key = CompositionKeys.SHEET;
            Object modifier = c.rememberedValue();
            Object empty = Markers.EMPTY;
            if (modifier == empty) {
                modifier = new SwitchFunction((byte) 21);
                c.updateRememberedValue(modifier);
            }
            ModifierChain scope = ModifierFactory.create(key, (Function1) modifier);
            // The scrim fills the box; the sheet sits on its bottom edge.
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(new Arrangement(0.0F, 1.0F), false);
            int tag = Long.hashCode(c.compoundKeyHash);
            LocalsMap locals = c.currentLocals();
            ModifierChain combinedModifier = SheetComposables.materialize(c, scope);
            UiNodes.COMPANION.getClass();
            // On first composition a new layout node is created; later ones reuse the existing
            // node and only update its policy, locals, key hash and modifier.
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                c.useNode();
            }
            LayoutUtils.updateIfChanged(LayoutKeys.setMeasurePolicy, c, measurePolicy);
            LayoutUtils.updateIfChanged(LayoutKeys.setCompositionLocals, c, locals);
            LayoutUtils.updateIfChanged(LayoutKeys.setCompositeKeyHash, c, tag);
            LayoutUtils.emitCompositionEffect(c);
            LayoutUtils.updateIfChanged(LayoutKeys.setModifier, c, combinedModifier);
            ContentState state = contentState;
            boolean stateChanged = c.changed(state);
            Object rememberedModifier = c.rememberedValue();
            // The StateModifier is rebuilt whenever contentState changes; the derived visibility
            // state below is created once and kept.
            if (stateChanged || rememberedModifier == empty) {
                rememberedModifier = new StateModifier(state);
                c.updateRememberedValue(rememberedModifier);
            }
            StateModifier scopeState = (StateModifier) rememberedModifier;
            Object target = c.rememberedValue();
            if (target == empty) {
                target = DerivedStates.of(new StateLambda(state, (byte) 19));
                c.updateRememberedValue(target);
            }
            StateValue providerState = (StateValue) target;
            boolean visible = (Boolean) providerState.getValue();
            // Visibility drives the scrim alpha target, 1 when visible and 0 when hidden, animated
            // under the "ScrimAlphaAnimation" label.
            float targetAlpha = visible ? 1.0f : 0.0f;
            AnimSpec animSpec = AnimSpec.rememberTween(3, c);
            c.startReplaceGroup(1144320933);
            c.endGroup(false);
            String label = "ScrimAlphaAnimation";
            AnimatedFloat scrimAlpha = SheetComposables.animateFloat(targetAlpha, AnimationSpecs.DEFAULT, animSpec, null, label, c, 24576, 0);
            String desc = StringResources.get(R.string.close_sheet, c);
            strings.getClass();
            boolean alphaChanged = c.changed(scrimAlpha);
            Object rememberedAlpha = c.rememberedValue();
            // The alpha lambda is rebuilt whenever the animated alpha object changes, so it always
            // reads the current animation.
            if (alphaChanged || rememberedAlpha == empty) {
                rememberedAlpha = new StateLambda(scrimAlpha, (byte) 20);
                c.updateRememberedValue(rememberedAlpha);
            }
            Function0 alpha = (Function0) rememberedAlpha;
            // The scrim gets the localized close-sheet description and onDismiss, and is drawn
            // before the sheet so the sheet sits on top.
            ListOps.drawScrim(desc, null, onDismiss, alpha, scrimColor, c, 0);
            ModifierPart modifiers = new ModifierPart();
            // The sheet's modifier chain is sheetModifier, then a new ModifierPart, combined with
            // the remembered StateModifier.
            SheetComposables.sheetContent(ModifierOps.combine(sheetModifier.then(modifiers), scopeState), state, onSwipe, sheetHeight, dismissible, header, footer, colors, minHeight, maxHeight, 0.0f, shape, c, 0);
            // Closes the node group opened by startReusableNode.
            c.endGroup(true);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
