// Stand-in for Compose ui-graphics' PathEffect: an android.graphics.PathEffect for strokes.
package unnamed;

import android.graphics.PathEffect;

public final class DashedStroke {
    public final PathEffect effect;

    public DashedStroke(PathEffect effect) {
        this.effect = effect;
    }
}
