/*
 * The sheet's elevation: a shadow 3 dp high along the sheet's top edge, drawn before the sheet.
 */
package unnamed;

public final class ModifierPart extends ModifierNode {
    @Override
    public final void draw(DrawScope scope) {
        float d = scope.density.density;
        for (int i = 1; i <= 3; i++) {
            DrawScope.drawRect(scope, ColorUtils.colorWithAlpha(0.04F * i, 0xFF000000L << 32), LayoutUtils.packFloats(0.0F, -i * d),
                    LayoutUtils.packFloats(scope.width, d), 0.0F, 8);
        }
    }
}
