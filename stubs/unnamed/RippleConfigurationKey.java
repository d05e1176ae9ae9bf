// Stand-in for Compose Material3's LocalRippleConfiguration: its default is RippleConfiguration().
package unnamed;

public final class RippleConfigurationKey {
    public static final CompositionLocal local = new CompositionLocal(RippleConfiguration::new);

    private RippleConfigurationKey() {
    }
}
