// Stand-in for Compose ui's MeasureScope with Compose foundation's row measure helpers (RowColumnMeasurePolicy) for a horizontal row.
package unnamed;

import java.util.Map;

public interface MeasureScope extends DensityScope, DensityProvider {
    /** Child constraints for a main-axis range and the row's max height; crossMax is passed on as the child's max height. */
    default long constraints(int mainMin, int mainMax, int crossMax, boolean isWeighted) {
        return Constraints.create(mainMin, mainMax, 0, crossMax);
    }

    default int mainAxisSize(Placeable placeable) {
        return placeable.width;
    }

    default int crossAxisSize(Placeable placeable) {
        return placeable.height;
    }

    default void arrange(int total, int[] sizes, int[] outPositions, Arrangement arrangement) {
        arrangement.arrange(total, sizes, getLayoutDirection(), outPositions);
    }

    /** Places each placeable at its main-axis position, top-aligned. */
    default MeasureResult layout(Placeable[] placeables, Arrangement arrangement, int[] positions, int width, int height) {
        return layout(width, height, Map.of(), scope -> {
            for (int i = 0; i < placeables.length; i++) LayoutScope.place((LayoutScope) scope, placeables[i], positions[i], 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
