// Stand-in for Material3's MaterialTheme default (colour scheme, typography, shapes): the screen's theme locals.
package unnamed;

public final class Composite extends ScreenLocals {
    public Composite(ScreenColorScheme colors, Typography typography, Shapes shapes) {
        super(colors, typography, shapes);
    }
}
