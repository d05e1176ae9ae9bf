/*
 * Composable body, called with a box scope, a composer and a change mask, that lays out the sun
 * cycle list inside a gesture-handling container sized from the available height. Item size comes
 * from the box height, the insets, the selected value and animatedHeight. A shared
 * EventOffsetHolder and several states live in the composer's remembered slots, and handlers are
 * rebuilt only when their inputs change. The scroll, layout and release handlers reach the input
 * handler through updated-state holders and readers, and the list is emitted through
 * ScrollableRows inside a reusable layout node.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.time.Instant;
import java.time.ZoneId;

public final class SunCycleContent implements Function3 {
    /**
     * Both values feed the size formulas. leftInset is subtracted from the height along with a
     * fixed 48, and rangeHours divides what remains. rangeHours also multiplies itemSize in the
     * overflow offset.
     */
    public final float leftInset;
    public final float rangeHours;
    public final LocalDayPosition date;
    public final GeoPoint place;
    public final ZoneId zone;
    public final DurationPair range;
    public final Instant now;
    public final float scale;
    public final int maxCount;
    public final CoroutineScope scope;
    public final Navigator navigator;
    public final SelectedState selected;
    public final FloatState animatedHeight;
    public final CalendarState state;
    public final ClickAction onClick;

    public SunCycleContent(
            float leftInset,
            float rangeHours,
            LocalDayPosition date,
            GeoPoint place,
            ZoneId zone,
            DurationPair range,
            Instant now,
            float scale,
            int maxCount,
            CoroutineScope scope,
            Navigator navigator,
            SelectedState selected,
            FloatState animatedHeight,
            CalendarState state,
            ClickAction onClick) {

        super();

        this.leftInset = leftInset;
        this.rangeHours = rangeHours;
        this.date = date;
        this.place = place;
        this.zone = zone;
        this.range = range;
        this.now = now;
        this.scale = scale;
        this.maxCount = maxCount;
        this.scope = scope;
        this.navigator = navigator;
        this.selected = selected;
        this.animatedHeight = animatedHeight;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScope boxScope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When neither bit 1 nor bit 2 is set, the scope's status is unknown, so the composer is
        // asked and 4 (changed) or 2 (unchanged) is recorded.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // Skip when nothing changed and the composer allows skipping
        boolean shouldRun = composer.shouldExecute(changed & 1, (changed & 0x13) != 18);
        Unit unit = Unit.INSTANCE;
        if (shouldRun) {
            Density density = boxScope.density;
            long constraints = boxScope.constraints;
            // Height in dp when the constraints bound it, otherwise infinity, which drives both
            // minItemSize and itemSize to their 240 cap.
            float maxHeight = Constraints.isFinite(constraints)
                    ? density.toDp(Constraints.maxDimension(constraints))
                    : Float.POSITIVE_INFINITY;
            float leftInset = this.leftInset;
            float rangeHours = this.rangeHours;
            // Example: maxHeight 600, leftInset 40 and rangeHours 24 give (600 - 40 - 48) / 24 ≈
            // 21.3, raised to the 45 floor. A 6000 dp height gives about 246, capped at 240.
            float minItemSize = CoroutineUtils.coerceIn((maxHeight - leftInset - 48.0F) / rangeHours, 45.0F, 240.0F);
            SelectedState selected = this.selected;
            Float selectedValue = (Float) selected.getValue();
            FloatState animatedHeight = this.animatedHeight;
            // A non-null selected value wins over animatedHeight, and either one is kept between
            // minItemSize and 240, so minItemSize also bounds a user-chosen size.
            float itemSize = CoroutineUtils.coerceIn(
                    selectedValue != null ? selectedValue.floatValue() : animatedHeight.get(), minItemSize, 240.0F);
            // Remembered values are read in call order, one slot per rememberedValue call. The
            // sequence of these blocks must therefore stay the same on every run, or each block
            // reads another block's value.
            Object remembered = composer.rememberedValue();
            LocalDayPosition date = this.date;
            GeoPoint place = this.place;
            ZoneId zone = this.zone;
            DurationPair range = this.range;
            Instant now = this.now;
            float scale = this.scale;
            Object empty = Markers.EMPTY;
            if (remembered == empty) {
                // The offset holder is computed once, from the first run's inputs, and is reused
                // afterwards even when those inputs change.
                remembered = new EventOffsetHolder(CalendarUiUtils.computeEventOffset(maxHeight, leftInset, scale,
                        itemSize, date, range, place, now, zone));
                composer.updateRememberedValue(remembered);
            }
            EventOffsetHolder offsetHolder = (EventOffsetHolder) remembered;
            // The offset is how far rangeHours times itemSize, plus 48 plus leftInset, exceeds
            // maxHeight, multiplied by scale and never negative. With rangeHours 24, itemSize 45,
            // leftInset 40 and maxHeight 600, that is 1168 - 600 = 568 times scale.
            offsetHolder.offset = Math.max(0.0F, (rangeHours * itemSize + 48.0F + leftInset - maxHeight) * scale);
            // A new LevelState is built on every run from the current itemSize and the shared
            // holder, and is handed to the list content.
            LevelState levelState = new LevelState(itemSize, offsetHolder);

            // The non-short-circuit | makes every changed call run, since each one also records
            // its argument in a slot. With ||, an early true would skip the remaining calls and
            // shift later slots.
            boolean inputsChanged = composer.changedInstance(date) | composer.changedInstance(place)
                    | composer.changedInstance(zone) | composer.changedInstance(range)
                    | composer.changed(maxHeight) | composer.changed(leftInset) | composer.changedInstance(now)
                    | composer.changed(scale) | composer.changed(itemSize);
            Object rememberedState = composer.rememberedValue();
            if (inputsChanged || rememberedState == empty) {
                rememberedState = new SunCycleState(itemSize, maxHeight, leftInset, scale, date, range, place,
                        now, zone);
                composer.updateRememberedValue(rememberedState);
            }
            // The SunCycleState is wrapped so the count and range effects receive stateHolder
            // rather than a fixed instance.
            SelectedState stateHolder = SnapshotStates.rememberUpdatedState((Function0) rememberedState, composer);

            Object rememberedCount = composer.rememberedValue();
            int maxCount = this.maxCount;
            // countState is seeded with the first maxCount and is not reseeded here; later values
            // of maxCount go to the effect instead.
            if (rememberedCount == empty) {
                rememberedCount = SnapshotStates.mutableStateOf(maxCount);
                composer.updateRememberedValue(rememberedCount);
            }
            SelectedState countState = (SelectedState) rememberedCount;
            boolean countChanged = composer.changed(maxCount) | composer.changed(stateHolder);
            Object countEffect = composer.rememberedValue();
            if (countChanged || countEffect == empty) {
                countEffect = new CountChangeEffect(maxCount, offsetHolder, countState, stateHolder, null);
                composer.updateRememberedValue(countEffect);
            }
            // maxCount is the key of the effect, so a new count gives the effect a new key.
            ComposeRuntime.createEffect((Function2) countEffect, composer, maxCount);

            Object rememberedRange = composer.rememberedValue();
            // Same pattern as the count: rangeState keeps the first range, and the current
            // range keys the effect.
            if (rememberedRange == empty) {
                rememberedRange = SnapshotStates.mutableStateOf(range);
                composer.updateRememberedValue(rememberedRange);
            }
            SelectedState rangeState = (SelectedState) rememberedRange;
            boolean rangeChanged = composer.changedInstance(range) | composer.changed(stateHolder);
            Object rangeEffect = composer.rememberedValue();
            if (rangeChanged || rangeEffect == empty) {
                rangeEffect = new RangeChangeEffect(range, offsetHolder, rangeState, stateHolder, null);
                composer.updateRememberedValue(rangeEffect);
            }
            ComposeRuntime.createEffect((Function2) rangeEffect, composer, range);

            Object rememberedActive = composer.rememberedValue();
            if (rememberedActive == empty) {
                // activeState starts null. It is shared with the scroll, layout and state-sync
                // handlers, and its null-ness later sets noActiveItem for the layout element.
                rememberedActive = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(rememberedActive);
            }
            SelectedState activeState = (SelectedState) rememberedActive;
            CoroutineScope scope = this.scope;
            boolean scrollChanged = composer.changed(scale) | composer.changed(leftInset) | composer.changed(itemSize)
                    | composer.changedInstance(scope);
            Object scrollHandler = composer.rememberedValue();
            // Rebuilt when scale, leftInset, itemSize or scope change. selected is captured but is
            // not a key.
            if (scrollChanged || scrollHandler == empty) {
                scrollHandler = new ScrollHandler(offsetHolder, scale, leftInset, itemSize, scope, activeState,
                        selected);
                composer.updateRememberedValue(scrollHandler);
            }
            SelectedState scrollHandlerState = SnapshotStates.rememberUpdatedState((Function1) scrollHandler,
                    composer);

            boolean layoutChanged = composer.changed(minItemSize) | composer.changed(scale)
                    | composer.changed(leftInset) | composer.changed(rangeHours) | composer.changed(maxHeight);
            Object layoutHandler = composer.rememberedValue();
            // Rebuilt when minItemSize, scale, either inset or maxHeight change; itemSize itself
            // is not a key here.
            if (layoutChanged || layoutHandler == empty) {
                layoutHandler = new LayoutHandler(activeState, offsetHolder, scale, minItemSize, selected, leftInset,
                        rangeHours, maxHeight);
                composer.updateRememberedValue(layoutHandler);
            }
            SelectedState layoutHandlerState = SnapshotStates.rememberUpdatedState((Function1) layoutHandler,
                    composer);

            Navigator navigator = this.navigator;
            boolean navigatorChanged = composer.changedInstance(navigator);
            Object stateSync = composer.rememberedValue();
            // Only navigator is a key, so selected, animatedHeight and activeState stay as
            // captured on the first run with a given navigator.
            if (navigatorChanged || stateSync == empty) {
                stateSync = new StateUpdateLambda(selected, navigator, animatedHeight, activeState, (byte) 2);
                composer.updateRememberedValue(stateSync);
            }
            SelectedState stateSyncState = SnapshotStates.rememberUpdatedState((Function0) stateSync, composer);

            ScrollPosition scrollPosition = ScrollPositions.remember(composer);
            EmptyModifier modifier = Modifiers.EMPTY;

            boolean scrollHandlerChanged = composer.changed(scrollHandlerState);
            Object scrollReader = composer.rememberedValue();
            // Each reader is keyed only on its state holder object, so it is rebuilt only when the
            // composer reports that holder as changed.
            if (scrollHandlerChanged || scrollReader == empty) {
                scrollReader = new StateReader(scrollHandlerState, (byte) 2);
                composer.updateRememberedValue(scrollReader);
            }
            Function1 onScroll = (Function1) scrollReader;

            boolean layoutHandlerChanged = composer.changed(layoutHandlerState);
            Object layoutReader = composer.rememberedValue();
            if (layoutHandlerChanged || layoutReader == empty) {
                layoutReader = new StateReader(layoutHandlerState, (byte) 3);
                composer.updateRememberedValue(layoutReader);
            }
            Function1 onLayout = (Function1) layoutReader;

            boolean stateSyncChanged = composer.changed(stateSyncState);
            Object stateSyncReader = composer.rememberedValue();
            if (stateSyncChanged || stateSyncReader == empty) {
                stateSyncReader = new StateThunk(stateSyncState, (byte) 11);
                composer.updateRememberedValue(stateSyncReader);
            }
            Function0 onRelease = (Function0) stateSyncReader;

            // The input handler receives the readers rather than the handler instances themselves.
            // The scroll position element is chained after it on the same modifier.
            ModifierChain gestureModifier = ModifierFactory.create(modifier, unit,
                    new SunCycleInputHandler(onScroll, onLayout, onRelease, this.state.listState))
                    .then(new ScrollPositionElement(scrollPosition));
            LayoutData layoutData = offsetHolder.layoutData;
            // Whether an item is active is read from activeState during this run and passed to the
            // layout element.
            boolean noActiveItem = activeState.getValue() == null;
            ModifierChain contentModifier = gestureModifier
                    .then(new SunCycleLayoutElement(layoutData, scrollPosition, noActiveItem));

            // Emit the layout node holding the list
            MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(LayoutKeys.defaultAlignment, false);
            // The compound key hash is folded from long to int before it is stored on the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = RuntimeKt.materializeModifier(composer, contentModifier);
            // startReusableNode pairs with composer.end(true) after the list. A new layout node is
            // created while inserting; otherwise the existing node is reused. The setters below
            // then apply the measure policy, locals and key hash, reconcile, and finally set the
            // modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            LayoutUtils.updateIfChanged(LayoutKeys.setMeasurePolicy, composer, measurePolicy);
            LayoutUtils.updateIfChanged(LayoutKeys.setCompositionLocals, composer, localMap);
            LayoutUtils.updateIfChanged(LayoutKeys.setCompositeKeyHash, composer, keyHash);
            LayoutUtils.emitCompositionEffect(composer);
            LayoutUtils.updateIfChanged(LayoutKeys.setModifier, composer, materialized);

            CalendarState state = this.state;
            ListState listState = state.listState;
            boolean stateChanged = composer.changed(state);
            Object stateCallback = composer.rememberedValue();
            if (stateChanged || stateCallback == empty) {
                // The list callback depends only on state, so a new CalendarState gives a new
                // callback.
                stateCallback = new StateCallback(state, (byte) 11);
                composer.updateRememberedValue(stateCallback);
            }
            // The list is driven by listState from the current state, and its items come from
            // SunCycleListContent with onClick, state and this run's LevelState.
            ScrollableRows.compose(listState, modifier, null, null, 1, null, null, false,
                    (Function1) stateCallback, null, null, null, null,
                    RuntimeKt.composableLambda(-264766543, new SunCycleListContent(onClick, state, levelState),
                            composer),
                    composer, 24624);
            // Closes the node opened by startReusableNode, so every executed run must reach this
            // call.
            composer.end(true);
            return unit;
        }

        // A skipped run leaves the whole group, including the node and the list, as it was last
        // composed.
        composer.skipToGroupEnd();

        return unit;
    }
}
