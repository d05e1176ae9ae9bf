// Stand-in for androidx.glance's AppWidgetId: the GlanceId of one placed app widget.
package unnamed;

public final class WidgetId {
    public final int id;

    public WidgetId(int id) {
        this.id = id;
    }
}
