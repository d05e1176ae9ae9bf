/*
 * Asks Android for a runtime permission on behalf of an activity; the answer comes to that
 * activity's onRequestPermissionsResult with REQUEST_CODE.
 */
package unnamed;

import android.app.Activity;

public final class PermissionRequester {
    public static final int REQUEST_CODE = 1;
    public final Activity activity;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public final void request(String permission) {
        activity.requestPermissions(new String[]{permission}, REQUEST_CODE);
    }
}
