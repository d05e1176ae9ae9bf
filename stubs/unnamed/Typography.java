// Stand-in for Material3's Typography(): the default title, body and label sizes in sp.
package unnamed;

public final class Typography extends ScreenContent {
    public Typography() {
        super(22.0F, 16.0F, 12.0F);
    }
}
