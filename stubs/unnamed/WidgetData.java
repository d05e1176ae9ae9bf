// Stand-in for androidx.glance's AppWidgetSession: one placed widget's running composition.
package unnamed;

public final class WidgetData {
    public final ComposeNode applier;
    public final Composer composer;

    public WidgetData(float density) {
        this.applier = new ComposeNode(new Density(density));
        this.composer = new Composer(applier);
    }
}
