// Stand-in for androidx.glance's PreferencesGlanceStateDefinition: a widget state kept in its own preferences file.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class StateDefinition {
    public static final StateDefinition DEFAULT = new StateDefinition("glance_state_");

    public final String filePrefix;

    public StateDefinition(String filePrefix) {
        this.filePrefix = filePrefix;
    }

    public WidgetPreferences load(Context context, String key) {
        Map<PreferenceKey, Object> values = new LinkedHashMap<>();
        // Values come from a SharedPreferences file named filePrefix plus key, whereas Glance
        // reads a Preferences DataStore file.
        for (Map.Entry<String, ?> e : context.getSharedPreferences(filePrefix + key, 0).getAll().entrySet()) {
            values.put(new PreferenceKey(e.getKey()), e.getValue());
        }
        return new WidgetPreferences(values, true);
    }

    public void save(Context context, String key, WidgetPreferences state) {
        SharedPreferences.Editor editor = context.getSharedPreferences(filePrefix + key, 0).edit().clear();
        for (Map.Entry<PreferenceKey, Object> e : state.values.entrySet()) {
            Object v = e.getValue();
            String name = e.getKey().name;
            // A Double is saved as text, unlike in DataStore.
            if (v instanceof Long) editor.putLong(name, (Long) v);
            else if (v instanceof Integer) editor.putInt(name, (Integer) v);
            else if (v instanceof Boolean) editor.putBoolean(name, (Boolean) v);
            else if (v instanceof Float) editor.putFloat(name, (Float) v);
            else if (v instanceof Set) editor.putStringSet(name, (Set<String>) v);
            else editor.putString(name, String.valueOf(v));
        }
        editor.commit();
    }
}
