/*
 * A part of the sheet given by size in dp: the drag handle, composed as a bar of that width at
 * the sheet's top, or the sheet's shape, the radius of its top corners.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetSlot implements Function2 {
    public final float size;

    public SheetSlot(float size) {
        this.size = size;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        SheetSurfaceNode bar = new SheetSurfaceNode(0x66000000L << 32, size, 4.0F, 2.0F);
        SheetComposables.emit((Composer) composer, bar, bar, null);
        return Unit.INSTANCE;
    }
}
