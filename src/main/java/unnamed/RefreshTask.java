/*
 * A posted refresh: kind 4 reloads a CalendarRepository's calendars, kind 8 makes a HorizonView
 * render again and schedule its next refresh.
 */
package unnamed;

public final class RefreshTask implements Runnable {
    public final Object target;
    public final byte kind;

    public RefreshTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ((CalendarRepository) target).loadCalendars();
                return;
            default:
                ((HorizonView) target).invalidateCache();
                ((HorizonView) target).scheduleRefresh();
        }
    }
}
