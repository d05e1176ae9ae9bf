/*
 * Watches the calendar provider and schedules the repository's reload on its handler; changes that
 * come in a burst collapse into one pending reload.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class CalendarObserver extends ContentObserver {
    public final CalendarRepository repository;
    public final Handler handler;
    public final byte kind;

    public CalendarObserver(CalendarRepository repository, Handler handler, byte kind) {
        super(handler);
        this.repository = repository;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        handler.removeCallbacks(repository.reloadTask);
        handler.post(repository.reloadTask);
    }
}
