// Stand-in for Compose foundation's HorizontalPager: composes, in a layout node, the page at the list state's first visible index and beyond pages on each side, each in its own node and group keyed by key(index), every page the list's full size, side by side and shifted left by the state's offset. With userScroll false it takes no touches: the screen's gesture code moves the state.
// A page is content.invoke(index, composer, 0) (a Function3 of the page index, composer and flags).
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ScrollableRows {
    private ScrollableRows() {
    }

    /** Places the pages from index from side by side, the first visible one at x -offset, and records the page width. */
    static final class PagesPolicy implements MeasurePolicy {
        final ListState state;
        final int from;
        final int first;
        final int offset;

        PagesPolicy(ListState state, int from, int first, int offset) {
            this.state = state;
            this.from = from;
            this.first = first;
            this.offset = offset;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
            int width = Constraints.maxWidth(constraints), height = Constraints.maxHeight(constraints);
            state.pageWidth = width;
            Placeable[] pages = new Placeable[measurables.size()];
            for (int i = 0; i < pages.length; i++) pages[i] = ((Measurable) measurables.get(i)).measure(Constraints.create(width, width, height, height));
            return scope.layout(width, height, MapsKt.emptyMap(), s -> {
                for (int i = 0; i < pages.length; i++) LayoutScope.place((LayoutScope) s, pages[i], (from + i - first) * width - offset, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static void compose(ListState state, Modifier modifier, Object contentPadding, Object pageSize, int beyond, Object spacing,
            Object alignment, boolean userScroll, Function1 key, Object a, Object b, Object c, Object d, ComposableLambda content,
            Composer composer, int changed) {
        composer.startReplaceableGroup(-1091032218);
        int first = state.getFirstVisibleItemIndex();
        int from = Math.max(0, first - beyond);
        composer.startReusableNode();
        if (composer.inserting) composer.createNode(NodeFactories.layoutNode);
        else composer.useNode();
        LayoutUtils.updateIfChanged(LayoutKeys.setMeasurePolicy, composer, new PagesPolicy(state, from, first, state.getFirstVisibleItemScrollOffset()));
        LayoutUtils.updateIfChanged(LayoutKeys.setModifier, composer, modifier);
        for (int i = from; i <= first + beyond; i++) {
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
