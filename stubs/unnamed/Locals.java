// Stand-in for Glance's LocalSize: the widget's size in dp as a PackedSize, provided by the host.
package unnamed;

public final class Locals {
    public static final CompositionLocal SIZE = new CompositionLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalSize not present");
    });

    private Locals() {
    }
}
