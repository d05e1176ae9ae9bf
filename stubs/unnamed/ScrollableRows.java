// Stand-in for Compose foundation's lazy vertical list: composes, in a layout node, the rows from the list state's first visible index, each in its own node and group keyed by key(index), stacked downward and scrolled up by the first row's offset; as many rows as the last measure found room for (plus beyond) are composed.
// A row is content.invoke(index, composer, 0) (a Function3 of the row index, composer and flags).
package unnamed;

import java.util.List;

public final class ScrollableRows {
    private ScrollableRows() {
    }

    /** Stacks the rows, measures the list to its max height, and asks for more rows when they do not fill it. */
    static final class RowsPolicy implements MeasurePolicy {
        final IntState visible;
        final int offset;

        RowsPolicy(IntState visible, int offset) {
            this.visible = visible;
            this.offset = offset;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
            int width = Constraints.maxWidth(constraints) == Constraints.INF ? Constraints.minWidth(constraints) : Constraints.maxWidth(constraints);
            Placeable[] rows = new Placeable[measurables.size()];
            int[] tops = new int[rows.length];
            int y = -offset, fitting = 0;
            for (int i = 0; i < rows.length; i++) {
                rows[i] = ((Measurable) measurables.get(i)).measure(Constraints.create(width, width, 0, Constraints.INF));
                tops[i] = y;
                y += rows[i].height;
            }
            int height = Constraints.maxHeight(constraints) == Constraints.INF ? Math.max(0, y) : Constraints.maxHeight(constraints);
            for (int i = 0; i < rows.length && tops[i] < height; i++) fitting++;
            if (fitting == rows.length && y < height && rows.length > 0) {
                int average = Math.max(1, (y + offset) / rows.length);
                visible.setIntValue(Math.max(visible.getIntValue(), (height + offset) / average + 1));
            }
            return scope.layout(width, Constraints.constrainHeight(height, constraints), EmptyMapValue.INSTANCE, s -> {
                for (int i = 0; i < rows.length; i++) LayoutScope.place((LayoutScope) s, rows[i], 0, tops[i]);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static void compose(ListState state, Modifier modifier, Object contentPadding, Object pageSize, int beyond, Object spacing,
            Object alignment, boolean userScroll, SuspendFunction1 key, Object a, Object b, Object c, Object d, ComposableLambda content,
            Composer composer, int changed) {
        composer.startReplaceableGroup(-1091032218);
        Object value = composer.rememberedValue();
        if (value == Markers.EMPTY) {
            value = new IntState(1);
            composer.updateRememberedValue(value);
        }
        IntState visible = (IntState) value;
        int first = state.getFirstVisibleItemIndex();
        int count = visible.getIntValue() + beyond;
        composer.startReusableNode();
        if (composer.inserting) composer.createNode(NodeFactories.layoutNode);
        else composer.useNode();
        LayoutUtils.updateIfChanged(LayoutKeys.setMeasurePolicy, composer, new RowsPolicy(visible, state.getFirstVisibleItemScrollOffset()));
        LayoutUtils.updateIfChanged(LayoutKeys.setModifier, composer, modifier);
        for (int i = first; i < first + count; i++) {
            composer.startReplaceableGroup(key != null ? key.invoke(i).hashCode() : i);
            composer.startReusableNode();
            if (composer.inserting) composer.createNode(NodeFactories.layoutNode);
            else composer.useNode();
            content.invoke(i, composer, 0);
            composer.end(true);
            composer.endGroup(false);
        }
        composer.end(true);
        composer.endGroup(false);
    }
}
