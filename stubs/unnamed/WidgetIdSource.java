// Stand-in for androidx.glance's GlanceAppWidgetManager: the registry of receivers and their providers, and the ids placed for a provider.
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import com.ordinaryshapes.horizoncalendar.widget.HorizonTimeWidgetReceiver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class WidgetIdSource {
    /** The state name of the registry. */
    public static final String REGISTRY = "GlanceAppWidgetManager";

    public final Context context;

    public WidgetIdSource(Context context) {
        this.context = context;
    }

    /** The ids of the widgets placed for every receiver whose provider is of providerClass. */
    public List<WidgetId> idsFor(Class<?> providerClass) {
        WidgetPreferences registry = StateDefinition.DEFAULT.load(context, REGISTRY);
        Set<String> receivers = (Set<String>) registry.get(PreferenceKeys.receiverNamesKey);
        List<WidgetId> ids = new ArrayList<>();
        if (receivers == null) return ids;
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (String receiver : receivers) {
            if (!providerClass.getCanonicalName().equals(registry.get(PreferenceKeyFactory.keyFor(receiver)))) continue;
            for (int id : manager.getAppWidgetIds(new ComponentName(context.getPackageName(), receiver))) ids.add(new WidgetId(id));
        }
        return ids;
    }

    /** Records the receiver and its provider (case 4). */
    public void register(HorizonTimeWidgetReceiver receiver) {
        ArrayList<HorizonTimeWidgetReceiver> receivers = new ArrayList<>();
        receivers.add(receiver);
        WidgetPreferences updated = (WidgetPreferences) new CalendarSuspendLambda(receivers, null, (byte) 4)
                .invoke(StateDefinition.DEFAULT.load(context, REGISTRY), null);
        if (updated != null) StateDefinition.DEFAULT.save(context, REGISTRY, updated);
    }

    /** Drops the receivers that no longer have a widget placed, with their provider keys (case 5). */
    public void dropUnplaced() {
        WidgetPreferences registry = StateDefinition.DEFAULT.load(context, REGISTRY);
        Set<String> receivers = (Set<String>) registry.get(PreferenceKeys.receiverNamesKey);
        if (receivers == null) return;
        Set<String> placed = new LinkedHashSet<>();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (String receiver : receivers) {
            if (manager.getAppWidgetIds(new ComponentName(context.getPackageName(), receiver)).length > 0) placed.add(receiver);
        }
        WidgetPreferences updated = (WidgetPreferences) new CalendarSuspendLambda(placed, null, (byte) 5).invoke(registry, null);
        if (updated != registry) StateDefinition.DEFAULT.save(context, REGISTRY, updated);
    }
}
