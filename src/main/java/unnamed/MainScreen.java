/*
 * The content MainActivity shows. Kind 0 is the root: Screen with the app's colours (dark in
 * night mode) around kind 1, with the system animation scale provided for the sheet's scrim. Kind 1 is a box that, once measured, hands SunCycleContent its
 * BoxScope (density and constraints) with the day list of the current place and time; without a
 * place it says so (kind 3, under the button). A "Calendars" button at the top right (kind 2, its label) opens the settings
 * sheet, shown by CloseSheetContent while it is open.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.ordinaryshapes.horizoncalendar.R;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class serves several bodies, chosen by kind; withKind rebuilds the class from the same
 * context, repository, location, clock, sheet, navigator and query context, so every kind reads
 * the same sheet state and preferences.
 */
public final class MainScreen implements Content {
    public final Context context;
    public final CalendarRepository repository;
    /** The place as LocationTracker keeps it: a GeoPoint, or null before the first fix. */
    public final MutableValue location;
    public final Clock clock;
    /**
     * Taken from the clock once; days uses it for today's position, the calendar state and the
     * time formatter.
     */
    public final ZoneId zone;
    /**
     * Shared by every kind through withKind: the button's modifier gets it through SwitchFunction,
     * and body shows the sheet while isVisible is true.
     */
    public final ContentState sheet;
    public final Navigator navigator;
    public final EventQueryContext queryContext;
    public final ClickAction onClick;
    public final StringsHolder strings;
    /**
     * 0 is the root, 1 the box, 3 the no-place text; any other value, such as 2, draws the button
     * label.
     */
    public final byte kind;

    /**
     * The root (kind 0) gets a fresh sheet state, a navigator and a query context over the
     * repository.
     */
    public MainScreen(Context context, CalendarRepository repository, MutableValue location, Clock clock) {
        this(context, repository, location, clock, new ContentState(), new Navigator(context), new EventQueryContext(repository),
                (byte) 0);
    }

    public MainScreen(Context context, CalendarRepository repository, MutableValue location, Clock clock, ContentState sheet,
            Navigator navigator, EventQueryContext queryContext, byte kind) {
        this.context = context;
        this.repository = repository;
        this.location = location;
        this.clock = clock;
        this.zone = clock.getZone();
        this.sheet = sheet;
        this.navigator = navigator;
        this.queryContext = queryContext;
        this.onClick = new ClickAction(context);
        this.strings = new StringsHolder(context);
        this.kind = kind;
    }

    /**
     * Only onClick and strings are built again; the sheet, navigator and query context are the
     * same objects, so state set under one kind is seen by the others.
     */
    public final MainScreen withKind(byte kind) {
        return new MainScreen(context, repository, location, clock, sheet, navigator, queryContext, kind);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (kind) {
            case 0: {
                // Read on every run, so a change of night mode reaches the check below without a
                // new screen.
                boolean dark = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                        == Configuration.UI_MODE_NIGHT_YES;
                // The two rememberedValue calls read consecutive slots, so the colours must stay
                // before the animation scale; swapping them would hand each read the other's
                // object.
                Object colors = c.rememberedValue();
                // Rebuilt only when the dark flag differs: light colours remembered while uiMode
                // now reports night give a new ScreenColors(true).
                if (colors == Markers.EMPTY || ((ScreenColors) colors).dark != dark) {
                    colors = new ScreenColors(dark);
                    c.updateRememberedValue(colors);
                }
                // The system animation scale, read on the composer's loop, times the screen's animations.
                Object motion = c.rememberedValue();
                if (motion == Markers.EMPTY) {
                    motion = new AnimatorDurationScaleProvider(context);
                    ((AnimatorDurationScaleProvider) motion).recomposer = c.recomposerScope;
                    c.updateRememberedValue(motion);
                }
                // Must be paired with endProviders below; Screen and the kind 1 body inside it see
                // the scale, which is how it reaches the sheet's scrim.
                c.startProviders(new ProvidedValue[]{SheetComposables.MOTION.provides(motion)});
                ScreenKt.Screen((ScreenColors) colors, null, null, withKind((byte) 1), (UiComposer) c, 0);
                c.endProviders();
                break;
            }
            case 1:
                body(c);
                break;
            case 3: {
                // Reads the theme that Screen provides, so kinds 2 and 3 must be composed under
                // kind 0.
                ScreenColors colors = ((ScreenLocals) c.consume(ScreenKt.defaultTheme)).colors;
                TextComposables.compose(context.getString(R.string.no_location), SettingsSlot.PLAIN, TextUnits.packedTextSize(16),
                        colors.secondary, null, 0L, null, 0L, 1, false, 3, 1, null, c, 0, 0, 0);
                break;
            }
            default: {
                ScreenColors colors = ((ScreenLocals) c.consume(ScreenKt.defaultTheme)).colors;
                TextComposables.compose(strings.title, SettingsSlot.PLAIN, TextUnits.packedTextSize(16), colors.accent, null, 0L,
                        null, 0L, 1, true, 1, 1, null, c, 0, 0, 0);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the box node, then the place-dependent content, then the button, then the sheet while
     * it is visible.
     */
    public final void body(Composer c) {
        ScreenColors colors = ((ScreenLocals) c.consume(ScreenKt.defaultTheme)).colors;
        Object remembered = c.rememberedValue();
        if (remembered == Markers.EMPTY) {
            // Starts as null; ConstraintsBox receives this state, and days runs only once it holds
            // a Long.
            remembered = SnapshotStates.mutableStateOf(null);
            c.updateRememberedValue(remembered);
        }
        SelectedState constraintsState = (SelectedState) remembered;
        // The node is created while the composer is inserting and reused otherwise; end(true) at
        // the bottom closes it.
        c.startReusableNode();
        if (c.inserting) {
            c.createNode(NodeFactories.layoutNode);
        } else {
            c.useNode();
        }
        LayoutUtils.updateIfChanged(LayoutKeys.setMeasurePolicy, c, new ConstraintsBox(constraintsState, new Arrangement(1.0F, -1.0F)));
        LayoutUtils.updateIfChanged(LayoutKeys.setModifier, c, new SheetSurfaceNode(colors.background, 0.0F, 0.0F, 0.0F));
        GeoPoint geo = (GeoPoint) location.getValue();
        Long constraints = (Long) constraintsState.getValue();
        // Keys 1 and 2 give the two branches separate groups, so going from no place to a place
        // drops the no-place text's slots; a place with null constraints leaves group 2 empty.
        c.startReplaceableGroup(geo == null ? 1 : 2);
        if (geo == null) {
            // Placed 48 dp down, under the Calendars button.
            Spacing none = new Spacing(0.0F, 3);
            SheetComposables.emit(c, new Measurer(Arrangement.START),
                    new PaddingModifier(none, none, new Spacing(48.0F, 2), none, none, none), withKind((byte) 3));
        } else if (constraints != null) {
            days(c, geo, constraints);
        }
        c.endGroup(false);
        // Emitted outside the replaceable group, so the button stays in both branches.
        SheetComposables.emit(c, new Measurer(Arrangement.START),
                ModifierFactory.create(CompositionKeys.SHEET, new SwitchFunction(sheet, (byte) 23)), withKind((byte) 2));
        if (sheet.isVisible()) {
            Function0 hide = new StateLambda(sheet, (byte) 21);
            // The same hide lambda fills both dismiss slots, so either one closes the sheet
            // through the sheet state.
            new CloseSheetContent(sheet, strings, hide, 0x52000000L << 32, Modifiers.EMPTY.then(Modifiers.EMPTY), hide, 240.0F, true,
                    new SheetSlot(32.0F), new FooterContent(repository, strings, colors),
                    new SheetColors(colors.surface), 0L, 0L, new SheetSlot(28.0F)).invoke(c, 0);
        }
        // Closes the reusable node started above.
        c.end(true);
    }

    // The chart range over the year (case 0) and the day list are kept while the place stays.
    public final void days(Composer c, GeoPoint geo, long constraints) {
        Density density = c.applier.density;
        // Cut to the minute: 10:37:42 becomes 10:37:00, so within one minute every run gives the
        // same instant.
        Instant now = clock.instant().truncatedTo(ChronoUnit.MINUTES);
        LocalDayPosition today = DayPositionFactory.fromInstant(now, geo, zone);
        // Called on every run, before rememberedValue, to keep the slots in order; a new place
        // rebuilds the whole calendar state.
        boolean placeChanged = c.changed(geo);
        Object remembered = c.rememberedValue();
        if (placeChanged || remembered == Markers.EMPTY) {
            // The range is taken at once by invoking the lambda with null arguments, before the
            // state that holds it is made.
            DurationPair range = (DurationPair) new CalendarSuspendLambda(geo, zone, null, (byte) 0).invoke(null, null);
            CalendarState state = new CalendarState(new ListState(0, 0), c.recomposerScope, queryContext, geo, zone, range,
                    new TimeFormatter(zone, Locale.getDefault()), now);
            state.requested.add(today);
            // Loads today through today.shift(13), 14 days: a 1 January today ends the window on
            // 14 January.
            new DelayedLaunchTask(state.scope, state, today, today.shift(13), state.loads, (byte) 0).invoke();
            remembered = state;
            c.updateRememberedValue(remembered);
        }
        CalendarState state = (CalendarState) remembered;
        // Set on every run, so a kept state follows the clock without being rebuilt.
        state.now.setValue(now);
        Object selected = c.rememberedValue();
        if (selected == Markers.EMPTY) {
            selected = SnapshotStates.mutableStateOf(null);
            c.updateRememberedValue(selected);
        }
        Object height = c.rememberedValue();
        if (height == Markers.EMPTY) {
            // The preference is read only when the slot is empty, with 60 as the fallback; later
            // runs reuse the remembered FloatState.
            height = new FloatState(navigator.hourHeight(60.0F));
            c.updateRememberedValue(height);
        }
        // Range length in hours: a range of 129600 s gives 36.0.
        float hours = state.range.length.getSeconds() / 3600.0F;
        // The BoxScope is built from the applier's density and the measured constraints.
        new SunCycleContent(0.0F, hours, today, geo, zone, state.range, now, density.density, 1, state.scope, navigator,
                (SelectedState) selected, (FloatState) height, state, onClick).invoke(new BoxScope(density, constraints), c, 0);
    }
}
