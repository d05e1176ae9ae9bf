// Stand-in for a timed action: kind 0 is a wake time for a WakeController, kind 1 writes the time under HorizonWidgetUpdater.INSTANCE.getTICK_KEY().
package unnamed;

public final class TimedAction {
    public final long time;
    public final byte kind;

    public TimedAction(long time, byte kind) {
        this.time = time;
        this.kind = kind;
    }

    /** Kind 1 edits the widget state. */
    public void applyTo(WidgetPreferences editor) {
        editor.put(HorizonWidgetUpdater.INSTANCE.getTICK_KEY(), time);
    }
}
