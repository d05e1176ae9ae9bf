// Stand-in for androidx.glance's AppWidgetSession: one placed widget's running composition.
package unnamed;

public final class WidgetData {
    public final int appWidgetId;
    public final ComposeNode applier;
    public final Composer composer;

    public WidgetData(int appWidgetId, float density) {
        this.appWidgetId = appWidgetId;
        this.applier = new ComposeNode(new Density(density));
        this.composer = new Composer(applier);
    }
}
