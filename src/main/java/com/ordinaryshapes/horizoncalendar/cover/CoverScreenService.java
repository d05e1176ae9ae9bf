/*
 * Shows a HorizonView on the device's cover display, the first display other than the default one,
 * through a Presentation while the service runs. The running instance is kept so that
 * CalendarUiUtils.refreshCoverService can make its view render again.
 */
package com.ordinaryshapes.horizoncalendar.cover;

import android.app.Presentation;
import android.app.Service;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.IBinder;
import android.view.Display;

import unnamed.HorizonView;

public final class CoverScreenService extends Service {
    /** Id of the display the running service shows on; INVALID_DISPLAY while none shows. */
    public static int displayId = Display.INVALID_DISPLAY;
    public static CoverScreenService running;
    public Presentation presentation;
    public HorizonView view;

    @Override
    public void onCreate() {
        super.onCreate();
        running = this;
        for (Display display : getSystemService(DisplayManager.class).getDisplays()) {
            if (display.getDisplayId() == Display.DEFAULT_DISPLAY)
                continue;
            presentation = new Presentation(this, display);
            view = new HorizonView(presentation.getContext());
            presentation.setContentView(view);
            presentation.show();
            displayId = display.getDisplayId();
            return;
        }
    }

    @Override
    public void onDestroy() {
        if (presentation != null)
            presentation.dismiss();
        presentation = null;
        view = null;
        running = null;
        displayId = Display.INVALID_DISPLAY;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
