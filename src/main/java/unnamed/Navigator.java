/*
 * Keeps the chosen hour height in the "settings" preferences so the screen opens at it again.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class Navigator {
    public final SharedPreferences preferences;

    public Navigator(Context context) {
        this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public final float hourHeight(float fallback) {
        return preferences.getFloat("hourHeight", fallback);
    }

    public final void commit(float size) {
        preferences.edit().putFloat("hourHeight", size).apply();
    }
}
