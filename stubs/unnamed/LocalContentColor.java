// Stand-in for Compose's LocalContentColor: its default is StateFactory's black.
package unnamed;

public final class LocalContentColor {
    public static final CompositionLocal local = new CompositionLocal(() -> StateFactory.INSTANCE.run());

    private LocalContentColor() {
    }
}
