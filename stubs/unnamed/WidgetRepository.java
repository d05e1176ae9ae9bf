// Stand-in for androidx.glance's session manager: the data of each running widget session by its key.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WidgetRepository {
    public static final WidgetRepository INSTANCE = new WidgetRepository();

    public final Map<String, WidgetData> widgets = new ConcurrentHashMap<>();
}
