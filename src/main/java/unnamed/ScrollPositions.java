/*
 * The ScrollPosition remembered at the caller's place in the composition.
 */
package unnamed;

public final class ScrollPositions {
    private ScrollPositions() {
    }

    public static ScrollPosition remember(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Markers.EMPTY) {
            value = new ScrollPosition();
            composer.updateRememberedValue(value);
        }
        return (ScrollPosition) value;
    }
}
