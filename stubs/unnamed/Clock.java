// Stand-in for Material3's Typography(): the default title, body and label sizes in sp.
package unnamed;

public final class Clock extends ScreenContent {
    public Clock() {
        super(22.0F, 16.0F, 12.0F);
    }
}
