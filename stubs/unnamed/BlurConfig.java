// Stand-in for the widget surface's blur settings: the blur radius in dp.
package unnamed;

public final class BlurConfig {
    public final float radius = 16f;
}
