// Stand-in for Compose runtime's Composer under the name the screen's functions take: the same composer.
package unnamed;

public class UiComposer extends Composer {
    public UiComposer(ComposeNode applier) {
        super(applier);
    }
}
