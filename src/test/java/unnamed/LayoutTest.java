/*
 * Exercises layout, composition and geometry helpers: recomposition that keeps remembered slots
 * and nodes, intrinsic-width sizing, constraint merging, aligned placement, weighted space
 * sharing, reference-counted insets holders, matrix maths, polynomial fitting, an int heap,
 * paragraph lookup and path hit testing. Most tests build inputs by hand. The nested Child serves
 * as a measurable with fixed intrinsic widths that remembers the constraints it was given, and
 * measured() yields a LayoutNode of an exact size. The tests share no state. The composition test
 * depends on idling the main looper so that a state write is applied before its assertions.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Insets;
import android.graphics.Path;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class LayoutTest {
    /** A child with fixed intrinsic widths that records the constraints it is measured with. */
    static final class Child extends Placeable implements MeasurableItem, IntrinsicScope {
        /**
         * minW and maxW are what the intrinsic width queries return, and maxW is also the
         * preferred width that measure clamps into the constraints.
         */
        final int minW, maxW;
        final ParentData data;
        /**
         * Holds the constraints from the last measure call and stays -1 until measure runs, so
         * tests can read what a modifier passed down.
         */
        long got = -1L;
        /**
         * Counts intrinsic width queries only, so a test can reset it to zero and confirm that a
         * path made none.
         */
        int queries;

        Child(int minW, int maxW, ParentData data) {
            this.minW = minW;
            this.maxW = maxW;
            this.data = data;
        }

        /**
         * Stores c, then sizes the child to maxW by 10, each clamped into c by the Constraints
         * helpers; for example, maxW 500 under a tight width of 30 gives 30.
         */
        public Placeable measure(long c) {
            got = c;
            width = Constraints.constrainWidth(maxW, c);
            height = Constraints.constrainHeight(10, c);
            return this;
        }

        public void placeAt(int x, int y) {
        }

        public Object getParentData() {
            return data;
        }

        /**
         * Width queries ignore the height and bump queries, while the height queries below are
         * fixed at 10 and are not counted.
         */
        public int minIntrinsicWidth(int h) {
            queries++;
            return minW;
        }

        public int maxIntrinsicWidth(int h) {
            queries++;
            return maxW;
        }

        public int minIntrinsicHeight(int w) {
            return 10;
        }

        public int maxIntrinsicHeight(int w) {
            return 10;
        }
    }

    /**
     * Tight constraints, with min equal to max on both axes, force the node to be exactly w by h.
     */
    static LayoutNode measured(int w, int h) {
        LayoutNode n = new LayoutNode();
        n.measure(Constraints.create(w, w, h, h));
        return n;
    }

    @Test
    public void stateChangeRecomposesWithRememberedSlotsAndTheSameNode() {
        ComposeView view = new ComposeView(RuntimeEnvironment.getApplication());
        SelectedState label = SnapshotStates.mutableStateOf("a");
        List<Object> remembered = new ArrayList<>();
        // On each composition the content reads a remembered slot and creates and stores a new
        // object only when the composer reports Markers.EMPTY; every run appends what it got, so
        // the list length counts compositions.
        view.setContent((c, f) -> {
            Composer composer = (Composer) c;
            Object slot = composer.rememberedValue();
            if (slot == Markers.EMPTY) {
                slot = new Object();
                composer.updateRememberedValue(slot);
            }
            remembered.add(slot);
            LayoutUtils.TextBlock((String) label.getValue(), Modifiers.NONE, LayoutUtils.createDefaultSurface(0xFF000000L << 32), 1, composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
        // The text block becomes the root's first child, and the test keeps this reference to
        // check later that recomposition reuses the same node.
        LayoutNode text = view.getRoot().children.get(0);
        assertEquals("a", text.text);
        label.setValue("b");
        // Idling the main looper lets the pending state change run recomposition before the
        // assertions below.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(text, view.getRoot().children.get(0));
        assertEquals("b", text.text);
        // Two entries mean exactly two compositions, and the same object in both shows that the
        // slot survived recomposition.
        assertEquals(2, remembered.size());
        assertSame(remembered.get(0), remembered.get(1));
    }

    @Test
    public void measuredWidthNodeUsesTheChosenIntrinsicWidth() {
        MeasuredWidthNode node = new MeasuredWidthNode();
        Child child = new Child(40, 150, null);
        LayoutNode scope = new LayoutNode();
        // In Min mode both intrinsic queries report the child's min width of 40, and in Max mode
        // they report its max width of 150.
        node.sizing = IntrinsicSizeMode.Min;
        assertEquals(40, node.minIntrinsicWidth(scope, child, 0));
        assertEquals(40, node.maxIntrinsicWidth(scope, child, 0));
        node.sizing = IntrinsicSizeMode.Max;
        assertEquals(150, node.minIntrinsicWidth(scope, child, 0));
        // Without matchWidth the intrinsic width wins over the incoming max; with it the max limits it.
        assertEquals(150, node.measure(scope, child, Constraints.create(0, 100, 0, 100)).width);
        node.matchWidth = true;
        assertEquals(100, node.measure(scope, child, Constraints.create(0, 100, 0, 100)).width);
        // A fixed incoming width is used as is, without an intrinsic query.
        child.queries = 0;
        assertEquals(80, node.measure(scope, child, Constraints.create(80, 80, 0, 100)).width);
        assertEquals(0, child.queries);
    }

    @Test
    public void floatRangeModifierMergesUnsetBoundsWithIncoming() {
        // NaN marks a bound as unset, so only the max width of 30 comes from the modifier and the
        // other bounds come from the incoming constraints.
        FloatRangeModifier m = new FloatRangeModifier();
        m.minWidth = Float.NaN;
        m.maxWidth = 30f;
        m.minHeight = Float.NaN;
        m.maxHeight = Float.NaN;
        Child child = new Child(0, 500, null);
        ResourceHost r = m.computeOffsets(new LayoutNode(), child, Constraints.create(50, 200, 5, 100));
        // min width: incoming 50 capped by the range's max 30; max width 30; heights from incoming.
        assertEquals(Constraints.create(30, 30, 5, 100), child.got);
        // The child clamps its preferred 500 into the tight width of 30, and the returned result
        // reports that same 30.
        assertEquals(30, r.getFirstIndex());
        // With reverse set, the incoming min of 50 wins over the range's max, so the width
        // collapses to 50 by 50 instead of 30 by 30.
        m.reverse = true;
        m.computeOffsets(new LayoutNode(), child, Constraints.create(50, 200, 5, 100));
        assertEquals(Constraints.create(50, 50, 5, 100), child.got);
    }

    @Test
    public void layoutPlacerAlignsEachNodeAtItsOffset() {
        LayoutNode a = measured(40, 10), b = measured(60, 10);
        // Centering in 100 puts the 40-wide node at (100 - 40) / 2 = 30 and the 60-wide node at
        // (100 - 60) / 2 = 20; the int array supplies the y offsets 0 and 20.
        new LayoutPlacer(new LayoutNode[]{a, b}, new Measurer(Arrangement.CENTER), 100, new DensityProvider() {
        }, new int[]{0, 20}).applyTo(new LayoutScope(0, 0, Direction.Ltr));
        assertEquals(Arrays.asList(30, 0, 20, 20), Arrays.asList(a.x, a.y, b.x, b.y));
        // Start alignment in right-to-left puts the 40-wide node against the right edge, at 100 -
        // 40 = 60.
        new LayoutPlacer(new LayoutNode[]{a}, new Measurer(Arrangement.START), 100, new DensityProvider() {
            @Override
            public Direction getLayoutDirection() {
                return Direction.Rtl;
            }
        }, new int[]{5}).applyTo(new LayoutScope(0, 0, Direction.Rtl));
        assertEquals(60, a.x);
    }

    @Test
    public void measureWeightedSharesSpaceByWeightAfterSpacing() {
        LayoutNode scope = new LayoutNode();
        LayoutNode one = new LayoutNode(), two = new LayoutNode();
        // FloatValueModifier gives the two nodes weights 1 and 2, while the Child in the row has
        // no weight and keeps its fixed 30.
        one.setModifier(new FloatValueModifier(1f));
        two.setModifier(new FloatValueModifier(2f));
        List<Measurable> row = Arrays.asList(new Child(30, 30, null), one, two);
        Placeable[] placeables = new Placeable[3];
        MeasureResult r = LayoutUtils.measureWeighted(scope, 0, 0, 100, 50, 10, new Arrangement(-1f, -1f, 10), row, placeables, 3);
        // 100 - 30 - 10 (gap after the fixed child) - 10 (between the weighted ones) = 50, split 17 / 33.
        assertEquals(Arrays.asList(30, 17, 33), Arrays.asList(placeables[0].width, placeables[1].width, placeables[2].width));
        assertEquals(100, r.width);
        // After reset the weighted nodes sit at 30 + 10 = 40 and 40 + 17 + 10 = 67, which is each
        // preceding width plus the 10 px gap.
        r.reset();
        assertEquals(Arrays.asList(40, 67), Arrays.asList(one.x, two.x));
        // Rounding error goes out a pixel at a time: 10 px over three equal weights gives 4, 3, 3.
        LayoutNode[] equal = {new LayoutNode(), new LayoutNode(), new LayoutNode()};
        for (LayoutNode n : equal) n.setModifier(new FloatValueModifier(1f));
        Placeable[] out = new Placeable[3];
        LayoutUtils.measureWeighted(scope, 0, 0, 10, 50, 0, Arrangement.START, Arrays.asList(equal), out, 3);
        assertEquals(Arrays.asList(4, 3, 3), Arrays.asList(out[0].width, out[1].width, out[2].width));
    }

    @Test
    public void scopedHolderCountsUsersOfTheViewsInsets() {
        View view = new View(RuntimeEnvironment.getApplication());
        LayoutNode node = new LayoutNode();
        // The node gets an owner whose view is the one passed to TimeMath.holderFor, so modifiers
        // on the node reach this HolderRef.
        node.owner = new ComposeNode(new Density(1f));
        node.owner.view = view;
        HolderRef ref = TimeMath.holderFor(view);
        ref.systemBars = new InsetsState(0, 24, 0, 0);
        ScopedHolder first = new ScopedHolder(new InsetsState(0, 0, 0, 0)), second = new ScopedHolder(new InsetsState(0, 24, 0, 0));
        // Both holders read their state from the shared HolderRef's systemBars field through the
        // same source function.
        first.source = h -> ((HolderRef) h).systemBars;
        second.source = first.source;
        // Attaching both holders raises the count to 2 and copies the current system bars into
        // first.state, replacing its all-zero start.
        node.setModifier(first.then(second));
        assertEquals(2, ref.count);
        assertEquals(new InsetsState(0, 24, 0, 0), first.state);
        // While attached the holder follows the view's insets.
        view.dispatchApplyWindowInsets(new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 30, 0, 48)).build());
        assertEquals(new InsetsState(0, 30, 0, 48), ref.systemBars);
        // Each holder that is removed lowers the count by one, and at zero the view's later insets
        // no longer reach the HolderRef, which keeps its last value.
        node.setModifier(second);
        assertEquals(1, ref.count);
        node.setModifier(Modifiers.NONE);
        assertEquals(0, ref.count);
        view.dispatchApplyWindowInsets(new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 1, 0, 1)).build());
        assertEquals(new InsetsState(0, 30, 0, 48), ref.systemBars);
    }

    @Test
    public void matrixHelpersFollowTheirExamples() {
        float[] m = LayoutUtils.identityMatrix();
        // Index 12 is the x translation in this 4x4 array layout, so the point (3, 4) maps to (13,
        // 4).
        m[12] = 10f;
        // packFloats keeps x in the high 32 bits and y in the low 32, which is how the two
        // assertions unpack it.
        long p = LayoutUtils.mapPoint(m, LayoutUtils.packFloats(3f, 4f));
        assertEquals(13f, Float.intBitsToFloat((int) (p >> 32)), 0f);
        assertEquals(4f, Float.intBitsToFloat((int) p), 0f);
        float[] t = LayoutUtils.identityMatrix();
        LayoutUtils.translateMatrix(t, 5f, 7f);
        assertEquals(Arrays.asList(5f, 7f), Arrays.asList(t[12], t[13]));
        float[] s = LayoutUtils.identityMatrix();
        s[0] = 2f;
        s[5] = 2f;
        // The translation passes through the existing scale of 2, so the stored offsets become 5 *
        // 2 = 10 and 7 * 2 = 14.
        LayoutUtils.translateMatrix(s, 5f, 7f);
        assertEquals(Arrays.asList(10f, 14f), Arrays.asList(s[12], s[13]));
        // A flip sends the left edge to the right: the result is still ordered.
        float[] flip = LayoutUtils.identityMatrix();
        flip[0] = -1f;
        // Flipping x maps the corners 1 and 3 to -1 and -3, and transformBounds reorders them so
        // that left is -3 and right is -1.
        MutableBounds b = new MutableBounds(1f, 2f, 3f, 5f);
        LayoutUtils.transformBounds(flip, b);
        assertEquals(Arrays.asList(-3f, 2f, -1f, 5f), Arrays.asList(b.left, b.top, b.right, b.bottom));
    }

    @Test
    public void fitPolynomialRecoversExactQuadratic() {
        float[] x = {0f, 1f, 2f, 3f}, y = new float[4], c = new float[3];
        // Samples y = 1 + 2x + 3x² at four points; a fit with three coefficients recovers 1, 2 and
        // 3 in ascending power order.
        for (int i = 0; i < 4; i++) y[i] = 1f + 2f * x[i] + 3f * x[i] * x[i];
        LayoutUtils.fitPolynomial(x, y, 4, c);
        assertArrayEquals(new float[]{1f, 2f, 3f}, c, 1e-3f);
    }

    @Test
    public void heapPopsLargestFirstAndClearsEqualCopies() {
        IntHeap heap = new IntHeap();
        // The value 5 is pushed twice, yet four pops empty the heap, so popping 5 removes both
        // copies.
        for (int v : new int[]{5, 3, 9, 5, 1}) LayoutUtils.pushInt(heap, v);
        assertEquals(9, LayoutUtils.popMaxInt(heap));
        assertEquals(5, LayoutUtils.popMaxInt(heap));
        assertEquals(3, LayoutUtils.popMaxInt(heap));
        assertEquals(1, LayoutUtils.popMaxInt(heap));
        assertEquals(0, heap.size);
    }

    @Test
    public void findParagraphIndexHandlesTheEnds() {
        // By their first two arguments the paragraphs cover 0 to 5 and 5 to 9; a shared boundary
        // such as 5 maps to the later paragraph, the end 9 still maps to the last one, and 10
        // throws.
        List<ParagraphInfo> ps = Arrays.asList(new ParagraphInfo(0, 5, 0, 1), new ParagraphInfo(5, 9, 1, 3));
        assertEquals(0, LayoutUtils.findParagraphIndex(0, ps));
        assertEquals(1, LayoutUtils.findParagraphIndex(5, ps));
        assertEquals(1, LayoutUtils.findParagraphIndex(9, ps));
        assertThrows(IllegalArgumentException.class, () -> LayoutUtils.findParagraphIndex(10, ps));
    }

    /**
     * Native graphics mode makes Path filling and containment use the real Android graphics code,
     * which this test needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pathContainsPointSeesTheHole() {
        // PathPool.acquire supplies a ClipPath whose path field is the android.graphics.Path that
        // the test draws into.
        ClipPath ring = PathPool.acquire();
        // Even-odd fill turns the inner square into a hole, so its center (50, 50) is outside
        // while (10, 10) is inside.
        ring.path.setFillType(Path.FillType.EVEN_ODD);
        ring.path.addRect(0f, 0f, 100f, 100f, Path.Direction.CW);
        ring.path.addRect(40f, 40f, 60f, 60f, Path.Direction.CW);
        assertTrue(LayoutUtils.pathContainsPoint(ring, 10f, 10f));
        assertFalse(LayoutUtils.pathContainsPoint(ring, 200f, 50f));
        assertFalse(LayoutUtils.pathContainsPoint(ring, 50f, 50f));
    }
}
