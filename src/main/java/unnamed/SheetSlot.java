/*
 * A part of the sheet given by size in dp: kind 0 the drag handle, composed as a bar of that
 * width at the sheet's top; kind 1 the sheet's shape, the radius of its top corners.
 */
package unnamed;

import kotlin.Unit;

public final class SheetSlot implements BiFunction {
    public final float size;
    public final byte kind;

    public SheetSlot(float size, byte kind) {
        this.size = size;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        SheetComposables.emit((Composer) composer, new SheetSurfaceNode(0x66000000L << 32, size, 4.0F, 2.0F), Modifiers.NONE, null);
        return Unit.INSTANCE;
    }
}
