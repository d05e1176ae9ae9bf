// Stand-in for androidx.glance's GlanceAppWidgetManager: the registry of receivers and their providers, and the ids placed for a provider.
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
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

    /** Drops receivers no longer installed (case 5), then records this receiver and its provider (case 4). */
    public void register(HorizonTimeWidgetReceiver receiver) {
        Set<String> installed = new LinkedHashSet<>();
        for (AppWidgetProviderInfo info : AppWidgetManager.getInstance(context).getInstalledProvidersForPackage(context.getPackageName(), null)) {
            installed.add(info.provider.getClassName());
        }
        WidgetPreferences registry = StateDefinition.DEFAULT.load(context, REGISTRY);
        registry = (WidgetPreferences) new CalendarSuspendLambda(installed, null, (byte) 5).invoke(registry, null);
        ArrayList<HorizonTimeWidgetReceiver> receivers = new ArrayList<>();
        receivers.add(receiver);
        WidgetPreferences updated = (WidgetPreferences) new CalendarSuspendLambda(receivers, null, (byte) 4).invoke(registry, null);
        StateDefinition.DEFAULT.save(context, REGISTRY, updated != null ? updated : registry);
    }
}
