// Stand-in for Compose runtime's LaunchedEffect: after the composition is applied, effect runs as a coroutine in the composition's scope; a new key cancels it and runs the new one.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    static final class Effect implements Composer.Forgettable {
        Job job;
        boolean forgotten;

        @Override
        public void forget() {
            forgotten = true;
            if (job instanceof JobHandle) ((JobHandle) job).cancel(null);
        }
    }

    public static void createEffect(Function2 effect, Composer composer, Object key) {
        composer.startReplaceableGroup(1036442245);
        boolean changed = composer.changed(key);
        Object slot = composer.rememberedValue();
        if (changed || slot == Markers.EMPTY) {
            Effect e = new Effect();
            composer.updateRememberedValue(e);
            composer.afterApply.add(() -> {
                if (!e.forgotten) e.job = CalendarUiUtils.launch(composer.recomposerScope, null, StartMode.UNDISPATCHED, effect, 0);
            });
        }
        composer.endGroup(false);
    }
}
