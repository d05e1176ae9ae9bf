/*
 * The visibility switch of one calendar in the settings sheet. invoke(visible) updates the
 * repository's hidden set and saves it under "hiddenCalendars.v1" as the JSON array of
 * {id, sourceID, title} objects that CalendarRepository's constructor restores.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CalendarToggle implements Function1 {
    public final CalendarRepository repository;
    public final CalendarInfo calendar;

    public CalendarToggle(CalendarRepository repository, CalendarInfo calendar) {
        this.repository = repository;
        this.calendar = calendar;
    }

    @Override
    public final Object invoke(Object visible) {
        CalendarKey key = calendar.key();
        LinkedHashSet entries = new LinkedHashSet(((HiddenSet) repository.hiddenCalendars.getValue()).entries);
        if ((Boolean) visible) {
            // Showing drops every saved entry that hides this calendar.
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                if (HiddenSet.matches((CalendarKey) iterator.next(), key)) iterator.remove();
            }
        } else {
            entries.add(key);
        }
        JSONArray array = new JSONArray();
        try {
            for (Object entry : entries) {
                CalendarKey k = (CalendarKey) entry;
                array.put(new JSONObject().put("id", k.id).put("sourceID", k.sourceID).put("title", k.title));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        repository.preferences.edit().putString("hiddenCalendars.v1", array.toString()).apply();
        repository.hiddenCalendars.setValue(new HiddenSet(entries));
        return Unit.INSTANCE;
    }
}
