/*
 * Holds static helpers for a vertical time chart drawn through a Compose composer, plus general
 * math, heap, search, parsing and text-layout utilities. On the chart path, createLabelPairs and
 * computeVisibleIndices prepare measured labels and choose the ones that do not overlap. The draw*
 * methods then paint segments, guide lines, event bars, labels and a current-time marker onto a
 * DrawScope, all through one ChartScale that maps chart positions to pixels. Points, sizes and
 * colors travel as longs that pack two floats: x or width in the high 32 bits, y or height in the
 * low 32, as packFloats builds them. The 4x4 matrix helpers read a 16-float array column-major,
 * with translation at indices 12 to 14, and leave arrays shorter than 16 untouched.
 */
package unnamed;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.DashPathEffect;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Holds only static helpers besides three abstract members (two flag setters and getBounds) for
 * subclasses to supply; none of the static code calls them.
 */
public abstract class LayoutUtils {

    /**
     * Tests a point against an axis-aligned ellipse centered at (cx, cy), with rx packed in the
     * high 32 bits and ry in the low 32 bits; the boundary counts as inside. Example: rx 2, ry 1
     * and a point offset by (1, 0.5) give 0.25 + 0.25 = 0.5, so the point is inside. A zero radius
     * gives either infinity or NaN in the sum, so it always yields false.
     */
    public static final boolean isInsideEllipse(float px, float py, long sizePacked, float cx, float cy) {
        float dx = px - cx;
        float dy = py - cy;
        float rx = Float.intBitsToFloat((int) (sizePacked >> 32));
        float ry = Float.intBitsToFloat((int) (sizePacked & 0xFFFFFFFFL));
        return (dx * dx) / (rx * rx) + (dy * dy) / (ry * ry) <= 1.0f;
    }

    /**
     * Builds one LabelPair per entry of model.labels, in the same order, so that drawLabelPairs
     * can look pairs up by label index. The primary text is the label, plus a space and the
     * SunCalcUtils.describe text when sun info is present. The sub-label is measured only when it
     * is non-empty; otherwise the pair's secondary is null. Both layouts share the same width
     * budget and may shrink through layoutText down to minFontScale.
     */
    public static final ArrayList createLabelPairs(CalendarDisplayModel model, TextMeasurer textMeasurer, LabelStyles labelStyles, Density density, float minFontScale) {
        ColorScheme colors = labelStyles.colors;
        // The budget is 58 dp in pixels; the same 58 dp is the right-edge offset in
        // drawLabelPairs.
        float maxWidthPx = density.getDensity() * 58.0F;
        ArrayList labels = model.labels;
        ArrayList result = new ArrayList<>(IterableOps.collectionSizeOrDefault(labels));
        int size = labels.size();
        int i = 0;
        while (i < size) {
            Object next = labels.get(i);
            i++;
            TimeLabel label = (TimeLabel) next;
            SunInfo sunInfo = label.sunInfo;
            String text = label.label;
            if (sunInfo != null) {
                text = StringFormat.concat(text, " ", SunCalcUtils.describe(sunInfo));
            }
            TextLayout primary = layoutText(textMeasurer, density, maxWidthPx, minFontScale, text, labelStyles.primaryStyle, colors.secondary);
            String subLabel = label.subLabel;
            int length = subLabel.length();
            TextLayout secondary = null;
            // An empty sub-label becomes null so the check below skips measuring it.
            if (length <= 0) {
                subLabel = null;
            }
            if (subLabel != null) {
                secondary = layoutText(textMeasurer, density, maxWidthPx, minFontScale, subLabel, labelStyles.secondaryStyle, colors.tertiary);
            }
            result.add(new LabelPair(primary, secondary));
        }
        return result;
    }

    // Measures the text once and, if it is wider than maxWidthPx, shrinks the font (down to minFontScale).
    public static final TextLayout layoutText(
            TextMeasurer measurer,
            Density density,
            float maxWidthPx,
            float minFontScale,
            String text,
            SpanStyle style,
            long color) {

        // Applies the given color to a copy of the style before the first measurement; the
        // shrunken copy below is derived from this colored copy.
        SpanStyle baseStyle = SpanStyle.copy(style, color, 0L, null, null, 0L, 0L, null, 16777214);
        // The first pass passes 0L where the second pass passes constraints built from maxWidthPx,
        // and its measured width decides whether a second pass is needed.
        TextLayout result = TextMeasurer.measure(measurer, text, baseStyle, 1, 0L, density, 1892);

        // The width is the high 32 bits of the packed layout size, read as an int (not as float
        // bits) and widened to float.
        float measuredWidth = (int) (result.size >> 32);

        // Text that already fits keeps its natural size, and the first measurement is returned as
        // is.
        if (measuredWidth <= maxWidthPx) return result;

        // Shrinks in proportion to the overflow but never below minFontScale. Example: maxWidthPx
        // 58 and a measured width of 80 with minFontScale 0.7 give 0.725. A measured width of 100
        // would give 0.58, which is clamped to 0.7, so the text can still be wider than 58 before
        // the width constraint of the second pass applies.
        float scale = Math.max(minFontScale, maxWidthPx / measuredWidth);
        long fontSize = style.fontSpec.size;
        TextUnits.checkUnit(fontSize);

        // Re-measures with a copy of baseStyle whose font size is the original packed size times
        // scale. packValue receives the original size's bits under the 0xFF00000000 mask, and the
        // width constraints are built from maxWidthPx rounded to an int.
        return TextMeasurer.measure(measurer, text,
                SpanStyle.copy(baseStyle, 0L, TextUnits.packValue(TextUnit.floatValue(fontSize) * scale, 0xFF00000000L & fontSize),
                        null, null, 0L, 0L, null, 16777213), 1,
                SizeConstraints.constrain(CalendarUiUtils.roundToInt(maxWidthPx), 0, 13), density, 1856);
    }

    /**
     * Maps a packed (x, y) point through the column-major matrix with z taken as 0, so only the x,
     * y and w rows and the first, second and fourth columns take part. The result is divided by w
     * = m3*x + m7*y + m15. Example: the identity with m12 = 10 maps (3, 4) to (13, 4).
     */
    public static final long mapPoint(float[] matrix, long packedOffset) {
        if (matrix.length < 16) return packedOffset;

        float m0 = matrix[0], m1 = matrix[1], m3 = matrix[3];
        float m4 = matrix[4], m5 = matrix[5], m7 = matrix[7];
        float m12 = matrix[12], m13 = matrix[13], m15 = matrix[15];

        float px = Float.intBitsToFloat((int) (packedOffset >> 32));
        float py = Float.intBitsToFloat((int) (packedOffset & 0xFFFFFFFFL));

        float invW = 1.0f / (m7 * py + m3 * px + m15);
        // The bit test is true for infinity and NaN (all exponent bits set). In that case the
        // inverse is forced to 0, so a point whose w is 0 maps to (0, 0) instead of infinite
        // coordinates.
        if ((Float.floatToRawIntBits(invW) & 0x7FFFFFFF) >= 0x7F800000) invW = 0.0f;

        float outY = (m5 * py + m1 * px + m13) * invW;

        return (long) Float.floatToRawIntBits((m4 * py + m0 * px + m12) * invW) << 32
                | Float.floatToRawIntBits(outY) & 0xFFFFFFFFL;
    }

    /**
     * Replaces bounds with the axis-aligned box enclosing its four corners after the same
     * projective mapping as mapPoint, including its non-finite-to-zero guard on each w. Products
     * such as m0*left are computed once and shared by the two corners that use that edge.
     */
    public static final void transformBounds(float[] matrix, MutableBounds bounds) {
        if (matrix.length < 16) return;

        float m0 = matrix[0], m1 = matrix[1], m3 = matrix[3];
        float m4 = matrix[4], m5 = matrix[5], m7 = matrix[7];
        float m12 = matrix[12], m13 = matrix[13], m15 = matrix[15];

        float left = bounds.left, top = bounds.top, right = bounds.right, bottom = bounds.bottom;

        float wLeft = m3 * left;
        float wTop = m7 * top;
        // Corner (left, top). The pairs that follow are (left, bottom), (right, top) and (right,
        // bottom), each with its own w.
        float invW00 = 1.0f / (wLeft + wTop + m15);
        if ((Float.floatToRawIntBits(invW00) & 0x7FFFFFFF) >= 0x7F800000) invW00 = 0.0f;

        float xLeft = m0 * left;
        float xTop = m4 * top;
        float x00 = (xLeft + xTop + m12) * invW00;
        float yLeft = left * m1;
        float yTop = top * m5;
        float y00 = (yLeft + yTop + m13) * invW00;

        float wBottom = m7 * bottom;
        float invW01 = 1.0f / (wLeft + wBottom + m15);
        if ((Float.floatToRawIntBits(invW01) & 0x7FFFFFFF) >= 0x7F800000) invW01 = 0.0f;

        float xBottom = m4 * bottom;
        float x01 = (xLeft + xBottom + m12) * invW01;
        float yBottom = m5 * bottom;
        float y01 = (yLeft + yBottom + m13) * invW01;

        float wRight = m3 * right;
        float invW10 = 1.0f / (wTop + wRight + m15);
        if ((Float.floatToRawIntBits(invW10) & 0x7FFFFFFF) >= 0x7F800000) invW10 = 0.0f;

        float xRight = m0 * right;
        float x10 = (xRight + xTop + m12) * invW10;
        float yRight = right * m1;
        float y10 = (yTop + yRight + m13) * invW10;

        float invW11 = 1.0f / (wRight + wBottom + m15);
        if ((Float.floatToRawIntBits(invW11) & 0x7FFFFFFF) >= 0x7F800000) invW11 = 0.0f;

        float x11 = (xRight + xBottom + m12) * invW11;
        float y11 = (yRight + yBottom + m13) * invW11;

        // Min and max run over all four mapped corners, because a flip or rotation can send any
        // corner to any side.
        bounds.left = Math.min(x00, Math.min(x01, Math.min(x10, x11)));
        bounds.top = Math.min(y00, Math.min(y01, Math.min(y10, y11)));
        bounds.right = Math.max(x00, Math.max(x01, Math.max(x10, x11)));
        bounds.bottom = Math.max(y00, Math.max(y01, Math.max(y10, y11)));
    }

    /**
     * Measures a row of children that may carry weights in two passes, then arranges and lays them
     * out. Unweighted children are measured first and take what they need. The space left, minus
     * the gaps between weighted children, is split among the weighted children by weight. Slots
     * already filled in placeables are reused instead of measured, and every slot is filled on
     * return. mainAxisSizes collects each child's main size for arrange, which writes the offsets
     * into outPositions.
     */
    public static MeasureResult measureWeighted(MeasureScope measureScope, int minWidth, int minHeight, int maxWidth, int maxHeight, int spacingPx, Arrangement horizontalArrangement, List measurables, Placeable[] placeables, int count) {
        long spacing = spacingPx;
        int[] mainAxisSizes = new int[count];
        int crossAxisMax = 0;
        int weightedCount = 0;
        int fixedSpace = 0;
        int lastSpacing = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < count; index++) {
            Measurable measurable = (Measurable) measurables.get(index);
            // Only a strictly positive weight makes a child weighted; zero or negative weights are
            // measured like fixed children.
            float weight = RowColumn.weight(RowColumn.parentDataOf(measurable));
            if (weight > 0.0F) {
                totalWeight += weight;
                weightedCount++;
            } else {
                // remainingSpace shrinks as fixed children claim space and can go negative, in
                // which case the max passed to the child is clamped to 0. An unbounded maxWidth
                // keeps the child's max unbounded.
                int remainingSpace = maxWidth - fixedSpace;
                Placeable placeable = placeables[index];
                if (placeable == null) {
                    placeable = measurable.measure(measureScope.constraints(0, maxWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : remainingSpace < 0 ? 0 : remainingSpace, maxHeight, false));
                }
                int mainAxisSize = measureScope.mainAxisSize(placeable);
                int crossAxisSize = measureScope.crossAxisSize(placeable);
                mainAxisSizes[index] = mainAxisSize;
                int spaceLeft = remainingSpace - mainAxisSize;
                if (spaceLeft < 0) {
                    spaceLeft = 0;
                }
                // The gap after a child is capped by the space still left, so gaps never claim
                // room the row does not have. lastSpacing keeps the final gap so that it can be
                // removed when no weighted child follows.
                lastSpacing = Math.min(spacingPx, spaceLeft);
                fixedSpace += mainAxisSize + lastSpacing;
                crossAxisMax = Math.max(crossAxisMax, crossAxisSize);
                placeables[index] = placeable;
            }
        }
        int weightedSpace;
        if (weightedCount == 0) {
            // With no weighted children, the gap after the last fixed child is dropped, leaving
            // spacing only between children.
            fixedSpace -= lastSpacing;
            weightedSpace = 0;
        } else {
            // Only the gaps between weighted children are reserved here; gaps after fixed children
            // are already in fixedSpace.
            long totalSpacing = (weightedCount - 1) * spacing;
            // An unbounded row falls back to minWidth as the space to share out. A negative
            // leftover becomes 0, so the weighted children then get zero size.
            long remaining = (maxWidth != Integer.MAX_VALUE ? maxWidth : minWidth) - fixedSpace - totalSpacing;
            if (remaining < 0L) {
                remaining = 0L;
            }
            // Space per unit of weight. The loop below subtracts each child's rounded share,
            // leaving the rounding error in remaining. Example: 10 pixels and three children of
            // weight 1 give 3.33 per unit, shares of 3, and an error of 1.
            float weightUnitSpace = remaining / totalWeight;
            for (int index = 0; index < count; index++) {
                remaining -= (long) Math.round(RowColumn.weight(RowColumn.parentDataOf((Measurable) measurables.get(index))) * weightUnitSpace);
            }
            int measuredWeighted = 0;
            for (int index = 0; index < count; index++) {
                // Every slot that is still null here must belong to a weighted child, because the
                // first pass filled all the others.
                if (placeables[index] == null) {
                    Measurable measurable = (Measurable) measurables.get(index);
                    ParentData parentData = RowColumn.parentDataOf(measurable);
                    float weight = RowColumn.weight(parentData);
                    if (!(weight > 0.0F)) {
                        Preconditions.require("All weights <= 0 should have placeables");
                    }
                    // Spread the rounding remainder one pixel at a time.
                    int remainderUnit = Long.signum(remaining);
                    remaining -= (long) remainderUnit;
                    // Continuing the example, the first weighted child gets 3 + 1 = 4 and
                    // remaining reaches 0, so the next two get 3 each, for a total of 10. A
                    // negative error takes pixels away in the same way, but never below 0.
                    int roundedSize = Math.max(0, Math.round(weight * weightUnitSpace) + remainderUnit);
                    // A child whose parent data has fill set, or that has no parent data, gets min
                    // equal to max and must take its whole share; otherwise min is 0. Weighted
                    // children pass true here, where the fixed children of the first pass got
                    // false.
                    Placeable placeable = measurable.measure(measureScope.constraints((parentData != null ? parentData.fill : true) && roundedSize != Integer.MAX_VALUE ? roundedSize : 0, roundedSize, maxHeight, true));
                    int mainAxisSize = measureScope.mainAxisSize(placeable);
                    int crossAxisSize = measureScope.crossAxisSize(placeable);
                    mainAxisSizes[index] = mainAxisSize;
                    measuredWeighted += mainAxisSize;
                    crossAxisMax = Math.max(crossAxisMax, crossAxisSize);
                    placeables[index] = placeable;
                }
            }
            // weightedSpace counts the actual sizes of the weighted children plus their gaps, then
            // is clamped to at least 0 and at most maxWidth - fixedSpace.
            weightedSpace = (int) (measuredWeighted + totalSpacing);
            int available = maxWidth - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            if (weightedSpace > available) {
                weightedSpace = available;
            }
        }
        int totalMainAxisSize = weightedSpace + fixedSpace;
        // The row is at least minWidth wide, and as tall as the larger of its tallest child and
        // minHeight.
        int finalMainAxisSize = Math.max(totalMainAxisSize < 0 ? 0 : totalMainAxisSize, minWidth);
        int finalCrossAxisSize = Math.max(crossAxisMax, Math.max(minHeight, 0));
        int[] outPositions = new int[count];
        measureScope.arrange(finalMainAxisSize, mainAxisSizes, outPositions, horizontalArrangement);
        return measureScope.layout(placeables, horizontalArrangement, outPositions, finalMainAxisSize, finalCrossAxisSize);
    }

    public static final TextStyle createDefaultSurface(long color) {
        SizeRange range = new SizeRange(color, color);
        long fontSize = TextUnits.packedTextSize(12);
        TextUnit textUnit = new TextUnit(fontSize);
        Shadow shadow = new Shadow();
        return new TextStyle(range, textUnit, shadow, 120);
    }

    /**
     * Maps a ColorKind to one of eight fixed packed colors, picking the dark or light variant by
     * isDark; drawSegments uses it for each segment. The switch is on ordinal, so reordering the
     * enum constants changes which color each kind gets. Any other ordinal is reported through
     * noBranchMatched, and throw null then raises a NullPointerException.
     */
    public static final long colorForType(ColorKind colorType, boolean isDark) {
        switch (colorType.ordinal()) {
            case 0:
                return isDark ? -68942544452452352L : -4294967296L;
            case 1:
                return isDark ? -55408733135568896L : -18889266167808L;
            case 2:
                return isDark ? -48919260889612288L : -1168969838886912L;
            case 3:
                return isDark ? -52549680780804096L : -15813275014922240L;
            default:
                Assertions.noBranchMatched(colorType);
                throw null;
        }
    }

    // Grows a single value into a list once a second value is added.
    public static final Object addToList(Object current, Object element) {
        // The first value is returned unwrapped; a second value wraps both in a new list of
        // capacity 4. Example: null + a gives a, a + b gives [a, b], and [a, b] + c adds to and
        // returns that same list. Because of the instanceof check, an element that is itself an
        // ArrayList becomes the accumulator, so callers must always keep the returned object as
        // the new current.
        if (current == null) return element;
        if (current instanceof ArrayList) {
            ((ArrayList) current).add(element);
            return current;
        }
        ArrayList list = new ArrayList<>(4);
        list.add(current);
        list.add(element);
        return list;
    }

    // Least-squares polynomial fit (degree up to 2) via QR decomposition.
    public static final void fitPolynomial(float[] x, float[] y, int n, float[] result) {
        // With no points Checks.fail is called. Otherwise the degree is capped at both 2 and n -
        // 1, so one point gives a constant and two points give a line.
        if (n == 0) {
            Checks.fail("At least one point must be provided");
        }
        int degree = Math.min(2, n - 1);
        int numTerms = degree + 1;
        float[][] V = new float[numTerms][];
        for (int i = 0; i < numTerms; i++) {
            V[i] = new float[n];
        }
        // V holds the Vandermonde matrix by columns, V[col][row] = x[row] to the power col, built
        // by repeated multiplication.
        for (int row = 0; row < n; row++) {
            V[0][row] = 1.0f;
            for (int col = 1; col < numTerms; col++) {
                V[col][row] = V[col - 1][row] * x[row];
            }
        }
        float[][] Q = new float[numTerms][];
        for (int i = 0; i < numTerms; i++) {
            Q[i] = new float[n];
        }
        float[][] R = new float[numTerms][];
        for (int i = 0; i < numTerms; i++) {
            R[i] = new float[numTerms];
        }

        // Gram-Schmidt in which each projection uses the column as already reduced by the earlier
        // ones. Each column of V is copied into Q, stripped of its components along the earlier Q
        // columns, and normalized. R[i][j] = Q[i]·V[j] for j >= i forms the upper-triangular
        // factor with V = QR.
        for (int col = 0; col < numTerms; col++) {
            System.arraycopy(V[col], 0, Q[col], 0, n);
            for (int prevCol = 0; prevCol < col; prevCol++) {
                float r = dotProduct(Q[col], Q[prevCol]);
                for (int row = 0; row < n; row++) {
                    Q[col][row] = Q[col][row] - r * Q[prevCol][row];
                }
            }
            float norm = (float) Math.sqrt(dotProduct(Q[col], Q[col]));
            // A norm below 1e-6 is floored there so that the division stays finite.
            float normInv = 1.0f / (norm < 1.0E-6f ? 1.0E-6f : norm);
            for (int row = 0; row < n; row++) {
                Q[col][row] = Q[col][row] * normInv;
            }
            for (int row = 0; row < numTerms; row++) {
                R[col][row] = row < col ? 0.0f : dotProduct(Q[col], V[row]);
            }
        }

        for (int i = degree; i >= 0; i--) {
            float sum = dotProduct(Q[i], y);
            for (int col = degree; col > i; col--) {
                sum -= R[i][col] * result[col];
            }
            result[i] = sum / R[i][i];
        }
    }

    /**
     * On an empty list this calls remove(-1), which throws IndexOutOfBoundsException.
     */
    public static final Object removeLast(ArrayList list) {
        return list.remove(list.size() - 1);
    }

    /**
     * Built like createDefaultSurface, except that the TextUnit packs w with a fixed second
     * argument and the last constructor argument is 56 instead of 120.
     */
    public static final TextStyle createBorderPainter(float w, long color) {
        SizeRange range = new SizeRange(color, color);
        long fontSize = TextUnits.packValue(w, 4294967296L);
        TextUnit textUnit = new TextUnit(fontSize);
        Shadow shadow = new Shadow();
        return new TextStyle(range, textUnit, shadow, 56);
    }

    public static final void emitCompositionEffect(Composer composer) {
        composer.sideEffect(new AnimatedCircleDrawModifier((byte) 28), Unit.INSTANCE);
    }

    /**
     * Caches LabelStyles in the composer's remembered slot. It rebuilds them only when colorScheme
     * differs from the last composition or the slot is still empty, so the styles are not
     * recreated on every recomposition.
     */
    public static final LabelStyles rememberLabelStyle(ColorScheme colorScheme, Composer composer) {
        boolean changed = composer.changed(colorScheme);
        Object value = composer.rememberedValue();
        if (changed || value == Markers.EMPTY) {
            value = new LabelStyles(colorScheme);
            composer.updateRememberedValue(value);
        }
        return (LabelStyles) value;
    }

    /**
     * Overwrites a 16-float array in place with the identity matrix; identityMatrix allocates a
     * new array with the same values.
     */
    public static final void setIdentity(float[] matrix) {
        if (matrix.length < 16) return;

        matrix[0] = 1.0f;
        matrix[1] = 0.0f;
        matrix[2] = 0.0f;
        matrix[3] = 0.0f;

        matrix[4] = 0.0f;
        matrix[5] = 1.0f;
        matrix[6] = 0.0f;
        matrix[7] = 0.0f;

        matrix[8] = 0.0f;
        matrix[9] = 0.0f;
        matrix[10] = 1.0f;
        matrix[11] = 0.0f;

        matrix[12] = 0.0f;
        matrix[13] = 0.0f;
        matrix[14] = 0.0f;
        matrix[15] = 1.0f;
    }

    /**
     * Nulls the slots from from (inclusive) to to (exclusive). from >= to does nothing, and
     * indices outside the array throw.
     */
    public static final void clearRange(Object[] array, int from, int to) {
        for (int i = from; i < to; i++) array[i] = null;
    }

    /**
     * Maps direction codes directly: 4 to 2, 5 to 3, 1 to 0, 2 to 1. Codes 3 and 0 fall through to
     * the locale, and any other code logs a warning and yields 0.
     */
    public static final int resolveTextDirection(int direction, LocaleKey localeKey) {
        if (direction == 4) return 2;
        if (direction == 5) return 3;
        if (direction == 1) return 0;
        if (direction == 2) return 1;

        if (direction != 3 && direction != 0) {
            Logger.warn("Invalid TextDirection.");
            return 0;
        }

        // TextUtils.getLayoutDirectionFromLocale returns 1 for right-to-left locales, which yields
        // 3; every other result yields 2.
        int layoutDirection = TextUtils.getLayoutDirectionFromLocale(localeKey.locale);
        if (layoutDirection == 0 || layoutDirection != 1) return 2;
        return 3;
    }

    /**
     * Pushes a property value to the current node only when needed: always during insertion, and
     * otherwise only when the value is not equal to the remembered one. The value is remembered
     * before the block runs, so the next comparison sees it. TextBlock calls this once per
     * property.
     */
    public static final void updateIfChanged(NodeUpdater block, Composer composer, Object value) {
        if (!composer.inserting && Intrinsics.areEqual(composer.rememberedValue(), value)) {
            return;
        }
        composer.updateRememberedValue(value);
        composer.sideEffect(block, value);
    }

    // Picks label indices that do not overlap; compact labels win over regular ones.
    public static final ArrayList computeVisibleIndices(CalendarDisplayModel model, ChartScale scale) {
        // Two labels whose mapped positions are less than 34 dp apart count as overlapping.
        float spacing = scale.dpToPx(34.0f);
        ArrayList labels = model.labels;
        ArrayList visibleIndices = new ArrayList<>(labels.size());
        int size = labels.size();
        int visibleIndex = 0;
        int index = 0;
        // The first pass walks the labels in order and compares each with the last kept one. A
        // regular label that is too close is dropped. A compact label is always kept, and when the
        // last kept label is regular and too close, the compact one replaces it. Example with 34
        // px spacing: a regular label at 0 then a compact one at 20 keeps only the compact one;
        // two regular labels at 0 and 20 keep only the first.
        while (true) {
            TimeLabel lastLabel = null;
            if (index >= size) {
                break;
            }
            TimeLabel label = (TimeLabel) labels.get(index);
            Number lastIndex = (Integer) CollectionsKt.lastOrNull(visibleIndices);
            if (lastIndex != null) {
                lastLabel = (TimeLabel) labels.get(lastIndex.intValue());
            }
            boolean compact = label.isCompact();
            float position = label.position;
            if (compact || lastLabel == null || !(scale.toPosition(position) - scale.toPosition(lastLabel.position) < spacing)) {
                if (label.isCompact() && lastLabel != null && !lastLabel.isCompact() && scale.toPosition(position) - scale.toPosition(lastLabel.position) < spacing) {
                    visibleIndices.remove(visibleIndices.size() - 1);
                }
                visibleIndices.add(Integer.valueOf(index));
            }
            index++;
        }

        // The second pass drops a kept regular label when the next kept label is compact and
        // closer than the spacing; compact labels and the last entry always survive. The result
        // holds label indices in ascending order.
        ArrayList filtered = new ArrayList<>();
        int visibleCount = visibleIndices.size();
        int i = 0;
        while (i < visibleCount) {
            Object indexValue = visibleIndices.get(i);
            i++;
            int nextVisibleIndex = visibleIndex + 1;
            if (visibleIndex < 0) {
                ListOps.throwIndexOverflow();
                throw null;
            }
            TimeLabel label = (TimeLabel) labels.get(((Number) indexValue).intValue());
            if (!label.isCompact() && nextVisibleIndex < visibleIndices.size()) {
                Object nextValue = visibleIndices.get(nextVisibleIndex);
                TimeLabel nextLabel = (TimeLabel) labels.get(((Number) nextValue).intValue());
                if (!nextLabel.isCompact() || !(scale.toPosition(nextLabel.position) - scale.toPosition(label.position) < spacing)) {
                    filtered.add(indexValue);
                }
            } else {
                filtered.add(indexValue);
            }
            visibleIndex = nextVisibleIndex;
        }

        return filtered;
    }

    /**
     * Formats like the default Object.toString, but uses the simple class name, or the full name
     * for anonymous classes, whose simple name is empty. The identity hash is printed as lowercase
     * hex, zero-padded to at least seven digits. Example: a hash of 0xabc gives "Foo@0000abc".
     */
    public static final String identityString(Object o) {
        String baseName = o.getClass().isAnonymousClass() ? o.getClass().getName() : o.getClass().getSimpleName();
        int hash = System.identityHashCode(o);
        String hexStr = String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(hash)}, 1));
        return StringFormat.concat(baseName, "@", hexStr);
    }

    /**
     * Renders length elements starting at offset as "[a, b]". An element that is the collection
     * itself prints as "(this Collection)", so a collection that contains itself does not recurse
     * forever. The builder is presized at about three characters per element.
     */
    public static final String arrayToString(Object[] array, int offset, int length, BaseCollection self) {
        StringBuilder sb = new StringBuilder(2 + 3 * length);
        sb.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) sb.append(", ");

            Object element = array[offset + i];
            if (element == self) sb.append("(this Collection)");
            else sb.append(element);
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Reads a system property as a base-10 long within [minValue, maxValue], both inclusive. A
     * missing property, or one the security manager refuses to read, returns defaultValue without
     * any range check. A present value must parse completely and lie in range, or an
     * IllegalStateException is thrown. An empty string, a lone sign, any non-digit and overflow
     * all count as unrecognized.
     */
    public static final long getSystemPropertyLong(String key, long defaultValue, long minValue, long maxValue) {
        int radix = Limits.RADIX;
        Long parsedValue = null;
        String value = null;
        try {
            value = System.getProperty(key);
        } catch (SecurityException securityException) {
        }

        if (value == null) {
            return defaultValue;
        }
        ComposeUtils.checkRadix(radix);

        int length = value.length();
        parse:
        {
            if (length != 0) {
                int start = 0;
                char firstChar = value.charAt(0);
                long limit = -Long.MAX_VALUE;
                boolean negative;
                // A first character below '0' must be '+' or '-'. Only '-' widens the limit to
                // Long.MIN_VALUE; no sign or '+' keeps the magnitude within Long.MAX_VALUE.
                if (firstChar < '0') {
                    negative = true;
                    if (length == 1) {
                        break parse;
                    }
                    if (firstChar != '+') {
                        if (firstChar != '-') {
                            break parse;
                        }
                        limit = Long.MIN_VALUE;
                        start = 1;
                    } else {
                        negative = false;
                        start = 1;
                    }
                } else {
                    negative = false;
                }

                // Accumulate as a negative number to cover Long.MIN_VALUE.
                long accumulated = 0L;
                // multiplyLimit starts at a preset value. The first time accumulated falls below
                // it, it is recomputed once as limit / 10, and falling below that means the next
                // multiply by 10 would pass the limit. The product check then rejects a last digit
                // that would overflow.
                long multiplyLimit = -256204778801521550L;
                for (; start < length; start++) {
                    int digit = Character.digit(value.charAt(start), radix);
                    if (digit < 0) {
                        break parse;
                    }
                    if (accumulated < multiplyLimit) {
                        if (multiplyLimit != -256204778801521550L) {
                            break parse;
                        }
                        multiplyLimit = limit / 10L;
                        if (accumulated < multiplyLimit) {
                            break parse;
                        }
                    }
                    long product = accumulated * 10L;
                    long digitLong = digit;
                    if (product < limit + digitLong) {
                        break parse;
                    }
                    accumulated = product - digitLong;
                }
                // Example: "-42" accumulates 0, -4, -42 and is returned as is; "42" accumulates
                // the same -42 and is negated to 42.
                if (negative) {
                    parsedValue = accumulated;
                } else {
                    parsedValue = -accumulated;
                }
            }
        }

        if (parsedValue == null) {
            String message = "System property '" + key + "' has unrecognized value '" + value + "'";
            throw new IllegalStateException(message.toString());
        }
        long longValue = parsedValue;
        if (minValue > longValue || longValue > maxValue) {
            String message = "System property '" + key + "' should be in range " +
                    minValue + ".." + maxValue + ", but is '" + longValue + "'";
            throw new IllegalStateException(message.toString());
        }
        return longValue;
    }

    /**
     * Reads an int-sized property with a minimum of 1. Flag bit 8 raises the maximum to
     * Integer.MAX_VALUE; without it the maximum is 2097150. The argument order differs from
     * getSystemPropertyLong: default first, then flags, then key.
     */
    public static int getSystemPropertyInt(int defaultValue, int flags, String key) {
        int useMaxInt = flags & 8;
        return (int) getSystemPropertyLong(key, defaultValue, 1L, useMaxInt != 0 ? Integer.MAX_VALUE : 2097150);
    }

    // Removes every occurrence of the top value from the max-heap and returns it.
    public static final int popMaxInt(IntHeap intHeap) {
        int oldSize = intHeap.size;
        int topElement = intHeap.get(0);

        // Expects a non-empty heap, because the top is read before any size check. Removal repeats
        // while the root still equals that top, so equal copies that pushInt let in are all
        // cleared in one call. Each removal moves the last element to the root, shrinks the size
        // and sifts the moved value down.
        while (intHeap.size != 0 && intHeap.get(0) == topElement) {
            int size = intHeap.size;
            if (size == 0) {
                Logger.error("IntList is empty.");
                return 0;
            }

            int removeAt = 0;
            int[] internal = intHeap.data;
            intHeap.set(0, internal[size - 1]);
            intHeap.setSize(intHeap.size - 1);

            int heapSize = intHeap.size;
            // Only indices below size / 2 have a child, so sifting stops there.
            int maxIndex = heapSize >>> 1;

            while (removeAt < maxIndex) {
                int parentValue = intHeap.get(removeAt);
                // The children of i are 2i + 1 and 2i + 2, and the larger child is swapped up
                // while it exceeds the moved value. Example: [5, 5, 3] pops to [3, 5], sifts to
                // [5, 3], pops again to [3], and returns 5.
                int rightChild = removeAt + 1 << 1;
                int leftChild = rightChild - 1;
                int leftValue = intHeap.get(leftChild);

                if (rightChild < heapSize) {
                    int rightValue = intHeap.get(rightChild);
                    if (rightValue > leftValue) {
                        if (rightValue <= parentValue) break;
                        intHeap.set(removeAt, rightValue);
                        intHeap.set(rightChild, parentValue);
                        removeAt = rightChild;
                        continue;
                    }
                }

                if (leftValue <= parentValue) break;
                intHeap.set(removeAt, leftValue);
                intHeap.set(leftChild, parentValue);
                removeAt = leftChild;
            }
        }

        return topElement;
    }

    /**
     * Composable that renders a card with a sky background. It sizes itself from the ambient SIZE
     * value, picks a screen class, derives a theme from the sun's position for the given instant
     * and place, and renders the background to a bitmap. It then hosts SunCardBody inside a
     * padded, clipped and, on newer devices, blurred surface.
     */
    public static final void SunCardContent(Context context, Instant instant, GeoPoint geoPoint, Composer composer, int changed) {
        composer.startRestartGroup(975309791);

        // The change bits for context, instant and geoPoint sit in successive slots of the flags
        // word (4 or 2, 32 or 16, 256 or 128), merged with the caller's bits. shouldExecute
        // decides from them whether the body runs or skipToGroupEnd keeps the previous output.
        int flags = changed | (composer.changedInstance(context) ? 4 : 2) | (composer.changedInstance(instant) ? 32 : 16) | (composer.changedInstance(geoPoint) ? 256 : 128);

        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            long size = ((PackedSize) composer.consume(Locals.SIZE)).packed;
            float width = PackedSize.widthOf(size);
            float height = PackedSize.heightOf(size);

            ScreenClass screenClass;
            // A width under 250 gives SMALL whatever the height; otherwise a height under 250
            // gives MEDIUM. Example: 300 by 200 is MEDIUM, and 200 by 400 is SMALL.
            if (width < 250.0F) {
                screenClass = ScreenClass.SMALL;
            } else if (height < 250.0F) {
                screenClass = ScreenClass.MEDIUM;
            } else {
                screenClass = ScreenClass.LARGE;
            }

            SkyGradient gradient = screenClass.gradient;
            ThemeConfig currentTheme;
            if (geoPoint != null) {
                float start = gradient.top;
                // The angle passed to themeAt is the middle of the class's gradient, top + height
                // / 2. Without a location no theme is computed, and Theme.LIGHT is used.
                double sunAngle = gradient.height / 2.0F + start;
                currentTheme = SunCalcUtils.themeAt(instant, geoPoint, new SunAngle(sunAngle));
            } else {
                currentTheme = null;
            }

            Theme theme = currentTheme != null ? currentTheme.theme : Theme.LIGHT;
            ThemeHolder themeHolder = new ThemeHolder(theme);

            BackgroundRenderer backgroundRenderer = BackgroundRenderer.INSTANCE;

            float bitmapWidth = PackedSize.widthOf(size);
            float bitmapHeight = PackedSize.heightOf(size);
            // The bitmap's pixel scale is the display density capped at 2, and each dimension is
            // at least 1 pixel, so the renderer never gets a zero size. Example: a 180 by 90 card
            // at density 3 renders 360 by 180 pixels.
            float scale = Math.min(context.getResources().getDisplayMetrics().density, 2.0F);

            Bitmap bmp = backgroundRenderer.drawBackground(context, currentTheme,
                    Math.max(1, CalendarUiUtils.roundToInt(bitmapWidth * scale)),
                    Math.max(1, CalendarUiUtils.roundToInt(bitmapHeight * scale)), scale,
                    bitmapWidth, bitmapHeight, gradient, 2400.0);

            float padding;
            // Cards shorter than 100 use padding 10 instead of 16. For them the sun is also
            // limited to 55% of the height left after padding. Example: a height of 80 leaves 60,
            // so the sun is at most 33.
            if (PackedSize.heightOf(size) < 100.0F) {
                padding = 10.0F;
            } else {
                padding = 16.0F;
            }
            float doublePadding = 2.0F * padding;
            float contentWidth = PackedSize.widthOf(size) - doublePadding;
            float sunRadius = screenClass.sunRadius;
            float sunSize = PackedSize.heightOf(size) < 100.0F
                    ? Math.min(sunRadius, (PackedSize.heightOf(size) - doublePadding) * 0.55F)
                    : sunRadius;

            Modifier baseModifier = new RootModifier().then(new CropOption());
            BitmapSource bitmapSource = new BitmapSource(bmp);
            Modifier bitmapModifier = baseModifier.then(new BitmapClip(bitmapSource));

            Modifier blurModifier;
            // The blur modifier is applied only from SDK 31; older devices get Modifiers.NONE, so
            // there is no blur.
            if (Build.VERSION.SDK_INT >= 31) {
                BlurConfig blurConfig = new BlurConfig();
                blurModifier = new BlurModifier(blurConfig);
            } else {
                blurModifier = Modifiers.NONE;
            }
            Modifier blurredModifier = bitmapModifier.then(blurModifier);

            List items = CollectionsKt.listOf(Arrays.copyOf(new Item[0], 0));
            ItemList itemList = new ItemList(items);
            Modifier itemModifier = blurredModifier.then(new ItemHandler(itemList));

            Spacing contentMods = new Spacing(padding, 2);
            Spacing topSpacing = new Spacing(0.0F, 3);
            Spacing bottomSpacing = new Spacing(0.0F, 3);
            Modifier contentModifier = itemModifier.then(
                    new PaddingModifier(topSpacing, contentMods, contentMods, bottomSpacing, contentMods, contentMods));

            // The body receives the computed screen class, sun size, content width and theme
            // holder rather than recomputing them.
            ComposableLambda composableFn = Lambdas.composable(1965705025,
                    new SunCardBody(context, geoPoint, instant, screenClass, sunSize, contentWidth, themeHolder),
                    composer);

            ComposeUtils.surface(contentModifier, ShapePresets.DEFAULT,
                    composableFn, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null scope receives a block that calls this function again with the same
        // arguments, so the composer can restart just this group later.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SunCardRecompose(context, instant, geoPoint, changed, (byte) 3);
        }
    }

    /**
     * Post-multiplies the matrix by a translation of (translateX, translateY, 0), so the
     * translation acts in the matrix's input space before the existing transform. Only indices 12
     * to 15 change. Example: the identity translated by (5, 7) gets m12 = 5 and m13 = 7; with a
     * scale of 2 already in m0 and m5, it would get 10 and 14.
     */
    public static void translateMatrix(float[] matrix, float translateX, float translateY) {

        if (matrix.length < 16) return;

        float m0 = matrix[0], m1 = matrix[1], m2 = matrix[2], m3 = matrix[3];

        float m4 = matrix[4], m5 = matrix[5], m6 = matrix[6], m7 = matrix[7];

        float m8 = matrix[8], m9 = matrix[9], m10 = matrix[10], m11 = matrix[11];

        float m12 = matrix[12], m13 = matrix[13], m14 = matrix[14], m15 = matrix[15];

        float newM12 = m0 * translateX + m4 * translateY + m8 * 0.0f + m12;
        float newM13 = m1 * translateX + m5 * translateY + m9 * 0.0f + m13;
        float newM14 = m2 * translateX + m6 * translateY + m10 * 0.0f + m14;
        float newM15 = m3 * translateX + m7 * translateY + m11 * 0.0f + m15;

        matrix[12] = newM12;
        matrix[13] = newM13;
        matrix[14] = newM14;
        matrix[15] = newM15;
    }

    /**
     * Composable wrapper that remembers a position from positionSource. It runs SettingsContent,
     * given the header, content, footer and that position, through CoroutineUtils.runInScope. The
     * change bits for the four parameters sit in successive slots of flags, and the restart block
     * calls the function again with the same arguments.
     */
    public static final void SettingsGroup(PositionSource positionSource, ContentSlot content, HeaderSlot header, FooterSlot footer, Composer composer, int changed) {
        composer.startRestartGroup(1055276397);

        int flags = (composer.changedInstance(positionSource) ? 4 : 2) | changed | (composer.changed(content) ? 32 : 16) | (composer.changed(header) ? 256 : 128) | (composer.changed(footer) ? 2048 : 1024);

        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            ProvidedValue position = PositionMath.rememberPosition(positionSource, composer);

            CoroutineUtils.runInScope(Lambdas.composable(-933153643, new SettingsContent(header, content, footer, position, (byte) 1), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();

        if (scope != null) {
            scope.block = new SettingsGroupRecompose(positionSource, content, header, footer, changed, (byte) 0);
        }
    }

    /**
     * Turns a packed top-left point and a packed size into edge bounds. Example: position (10, 20)
     * with size (30, 40) gives left 10, top 20, right 40, bottom 60.
     */
    public static final Bounds createRectFromOffsets(long position, long size) {
        float x1 = Float.intBitsToFloat((int) (position >> 32));
        float y1 = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
        float x2 = Float.intBitsToFloat((int) (position >> 32)) + Float.intBitsToFloat((int) (size >> 32));
        float y2 = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        return new Bounds(x1, y1, x2, y2);
    }

    /**
     * Composable that emits a text node and pushes text, modifier, style and maxLines to it, each
     * only when it changed. When defaults bit 8 is set, maxLines becomes Integer.MAX_VALUE. The
     * node comes from a NodeProvider remembered once per call site. The groups close in reverse
     * order of opening: first the node with endGroup(true), then the two replaceable groups.
     */
    public static final void TextBlock(String text, Modifier modifier, TextStyle style, int maxLines, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-192911377);
        int flags = ((changed & 6) == 0 ? (composer.changed(text) ? 4 : 2) | changed : changed) | 0x30 | (composer.changed(style) ? 256 : 128);

        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            flags |= 0xC00;
        } else if ((changed & 0xC00) == 0) {
            flags |= composer.changedInt(maxLines) ? 2048 : 1024;
        }

        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();

            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                modifier = Modifiers.NONE;
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
            }

            composer.endDefaults();

            composer.startReplaceableGroup(1849434622);
            Object value = composer.rememberedValue();
            if (value == Markers.EMPTY) {
                value = Defaults.DEFAULT_VALUE;
                composer.updateRememberedValue(value);
            }
            StateHolder holder = (StateHolder) value;
            composer.endGroup(false);
            NodeProvider provider = holder;

            composer.startReplaceableGroup(-1115894518);
            composer.startReplaceableGroup(1886828752);

            // The emitted node needs a ComposeNode applier; with any other applier the call
            // throws.
            if (!(composer.applier instanceof ComposeNode)) {
                Equality.throwMissingComposer();
                throw null;
            }

            composer.validateNode();

            // On first composition a node is created through NodeFactory. Later compositions reuse
            // the existing node, and only changed properties are updated below.
            if (composer.inserting) composer.createNode(new NodeFactory(provider, (byte) 0));
            else composer.useNode();

            updateIfChanged(new AnimatedCircleDrawModifier((byte) 21), composer, text);
            updateIfChanged(new AnimatedCircleDrawModifier((byte) 22), composer, modifier);
            updateIfChanged(new AnimatedCircleDrawModifier((byte) 23), composer, style);

            NodeUpdater block = new AnimatedCircleDrawModifier((byte) 24);

            // Follows the same rule as updateIfChanged, written out for the int maxLines, which is
            // boxed for the comparison and the remembered slot.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), maxLines)) {
                composer.updateRememberedValue(maxLines);
                composer.sideEffect(block, maxLines);
            }

            composer.endGroup(true);
            composer.endGroup(false);
            composer.endGroup(false);
        }

        ScopeUpdate scope = composer.endRestartGroup();

        if (scope != null) {
            scope.block = new TextBlockRecompose(text, modifier, style, maxLines, changed, defaults);
        }
    }

    /**
     * Packs a into the high 32 bits and b into the low 32 bits as raw float bits. Masking b keeps
     * its sign bit from spreading into the high half. Example: packFloats(1f, 2f) unpacks to 1 and
     * 2 with Float.intBitsToFloat.
     */
    public static final long packFloats(float a, float b) {
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xFFFFFFFFL);
    }

    // Inserts into the max-heap unless the value already sits at either end.
    public static final void pushInt(IntHeap intHeap, int value) {
        int insertIndex = intHeap.size;

        // The duplicate check looks only at the root and the last slot, so a value equal to a
        // middle element can still be inserted; popMaxInt later clears all equal copies from the
        // root.
        if (intHeap.size == 0 || intHeap.get(0) != value && intHeap.get(intHeap.size - 1) != value) {
            intHeap.add(value);

            // Sift-up with a hole: parents smaller than value move down one level, and value is
            // written once at its final slot. (i + 1) >>> 1, minus 1, equals the parent index (i -
            // 1) / 2. Example: inserting 9 into [5, 3] starts at index 2, whose parent at 0 holds
            // 5, so 5 moves to 2 and 9 lands at 0, giving [9, 3, 5].
            while (insertIndex > 0) {
                int parentIndex = insertIndex + 1 >>> 1;
                int parentValue = intHeap.get(parentIndex - 1);

                if (value <= parentValue) break;

                intHeap.set(insertIndex, parentValue);
                insertIndex = parentIndex - 1;
            }

            intHeap.set(insertIndex, value);
        }
    }

    /**
     * Binary search over an ascending table. It returns the index of a match, or -(insertion point
     * + 1) when the value is absent. Example: searching [10, 20, 30] for 25 ends with low at 2 and
     * returns -3. With duplicates, any matching index may come back. The unsigned shift keeps the
     * midpoint right even if low + high overflows.
     */
    public static final int binarySearchLong(long[] table, long element) {
        int iHighIndex = table.length - 1;
        int iLowIndex = 0;

        while (iLowIndex <= iHighIndex) {
            int iMidIndex = (iLowIndex + iHighIndex) >>> 1;
            long middleValue = table[iMidIndex];

            if (element > middleValue) iLowIndex = iMidIndex + 1;
            else if (element < middleValue) iHighIndex = iMidIndex - 1;
            else return iMidIndex;
        }

        return -(iLowIndex + 1);
    }

    public static ProvidedValue createDefaultTheme() {
        JobKey key = JobKey.KEY;
        return new DefaultProvided(Unit.INSTANCE, key);
    }

    public static float[] identityMatrix() {
        float[] identity = new float[16];
        identity[0] = 1.0F;
        identity[1] = 0.0F;
        identity[2] = 0.0F;
        identity[3] = 0.0F;

        identity[4] = 0.0F;
        identity[5] = 1.0F;
        identity[6] = 0.0F;
        identity[7] = 0.0F;

        identity[8] = 0.0F;
        identity[9] = 0.0F;
        identity[10] = 1.0F;
        identity[11] = 0.0F;

        identity[12] = 0.0F;
        identity[13] = 0.0F;
        identity[14] = 0.0F;
        identity[15] = 1.0F;

        return identity;
    }

    /**
     * Builds a SavedState from bundle, or from fallback when bundle is null; with neither, it
     * wraps EmptyState.EMPTY. The class loader is set before any value is read, so values whose
     * classes come from this loader can be unparceled. Every key and value is copied into a
     * ValueMap presized to the bundle, and build() finishes it.
     */
    public static SavedState restoreFromBundles(Bundle bundle, Bundle fallback) {
        if (bundle == null) {
            bundle = fallback;
        }
        if (bundle == null) {
            SavedState state = new SavedState();
            EmptyState empty = EmptyState.EMPTY;
            state.value = new StateWrapper(empty);
            return state;
        }
        ClassLoader classLoader = SavedState.class.getClassLoader();
        bundle.setClassLoader(classLoader);
        int size = bundle.size();
        ValueMap map = new ValueMap(size);
        for (String key : bundle.keySet()) {
            map.put(key, bundle.get(key));
        }
        ValueMap built = map.build();
        SavedState state = new SavedState();
        state.value = new StateWrapper(built);
        return state;
    }

    /**
     * Sums x[i]*y[i] over the length of x, so y must be at least as long; an empty x gives 0.
     */
    public static final float dotProduct(float[] x, float[] y) {
        float r = 0.0f;
        int length = x.length;
        for (int i = 0; i < length; i++) {
            r = r + (x[i] * y[i]);
        }

        return r;
    }

    /**
     * Draws each event as a rounded, tinted box with a solid bar on its left edge and its title,
     * plus a subtitle when there is room. Compact mode shrinks the sizes: corner radius 3 dp
     * instead of 5, bar 2 instead of 3, text inset 2 instead of 5, top gap 2 instead of 3. Events
     * are drawn in list order, so later events paint over earlier ones, and findLastItemAt
     * searches in the reverse order.
     */
    public static final void drawEventBars(DrawScope drawScope, CalendarDisplayModel model, ChartScale scale, LabelStyles labelStyles, TextMeasurer textMeasurer) {
        ColorScheme colors = labelStyles.colors;

        boolean isCompact = scale.compact;
        float barRadius = scale.dpToPx(isCompact ? 3.0F : 5.0F);
        long barArc = (long) Float.floatToRawIntBits(barRadius) << 32 | Float.floatToRawIntBits(barRadius) & 0xFFFFFFFFL;

        float barWidth = scale.dpToPx(isCompact ? 2.0F : 3.0F);
        float contentStartX = scale.dpToPx(isCompact ? 2.0F : 5.0F);
        float subtitleSpacing = scale.dpToPx(isCompact ? 2.0F : 3.0F);

        ArrayList events = model.events;
        int size = events.size();
        int i = 0;
        while (i < size) {
            Object next = events.get(i);
            i++;
            EventItemModel event = (EventItemModel) next;

            Bounds bounds = scale.boundsOf(event);

            float boundsLeft = bounds.left;
            float boundsRight = bounds.right;
            float boundsBottom = bounds.bottom;
            float boundsTop = bounds.top;

            // Skips events that lie wholly above the canvas, wholly below its height (the low 32
            // bits of getSize), or that have no width or height.
            if (!(boundsBottom < 0.0F) && !(boundsTop > Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)))
                    && !(boundsRight - boundsLeft <= 0.0F)) {
                float verticalSpan = boundsBottom - boundsTop;
                if (!(verticalSpan <= 0.0F)) {
                    float alpha = event.dimmed ? 0.5F : 1.0F;
                    // colorArgb shifted into the high 32 bits forms a packed color at full alpha;
                    // dimmed events are then drawn at half of that.
                    long color = ColorUtils.colorWithAlpha(1.0F, (long) event.colorArgb << 32);

                    ClipPath clipPath = PathPool.acquire();
                    float radiusX = Float.intBitsToFloat((int) (barArc >> 32));
                    float radiusY = Float.intBitsToFloat((int) (barArc & 0xFFFFFFFFL));
                    long corner = (long) Float.floatToRawIntBits(radiusX) << 32
                            | Float.floatToRawIntBits(radiusY) & 0xFFFFFFFFL;
                    ClipPath.addRoundedRect(clipPath, new RoundedRect(
                            bounds.left,
                            bounds.top,
                            bounds.right,
                            bounds.bottom,
                            corner,
                            corner,
                            corner,
                            corner
                    ));

                    // Saving the canvas and clipping to the rounded path keeps the fill and the
                    // bar inside the rounded corners. The finally block restores to saveCount, so
                    // the clip does not carry over to later events, even when measuring throws.
                    CanvasState canvasState = drawScope.saveCanvas();
                    long saveCount = canvasState.getSaveCount();
                    canvasState.getClipper().begin();

                    try {
                        canvasState.drawContext.canvasState.getClipper().clipPath(clipPath);

                        // A fill at 18% of the event's alpha covers the whole box; the bar is
                        // barWidth wide, full height, and starts at the box's top-left.
                        DrawScope.drawRect(drawScope, ColorUtils.colorWithAlpha(0.18F * alpha, color), bounds.topLeft(), bounds.size(), 0.0F, 120);
                        DrawScope.drawRect(drawScope,
                                ColorUtils.colorWithAlpha(alpha, color),
                                bounds.topLeft(),
                                (long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(verticalSpan) & 0xFFFFFFFFL,
                                0.0F,
                                120);

                        float textStartX = boundsLeft + barWidth + contentStartX;
                        // Text gets the space between the bar plus its inset and an equal inset
                        // from the right edge; when that is zero or less, no text is drawn.
                        int maxWidth = CalendarUiUtils.roundToInt(boundsRight - contentStartX - textStartX);

                        if (maxWidth > 0) {
                            // The pixel height divided by the density is the height in dp that the
                            // line thresholds below compare against.
                            float heightInDp = verticalSpan / scale.density.getDensity();

                            // Compact events fit as many 13-unit lines as remain after 4 units of
                            // padding, with at least one; example: 30 gives (30 - 4) / 13 = 2
                            // lines. Regular events get two title lines plus a subtitle from 40
                            // up, and one line below that.
                            int maxLines = 1;
                            if (isCompact) {
                                maxLines = Math.max(1, (int) ((heightInDp - 4.0F) / 13.0F));
                            } else if (!(heightInDp < 40.0F)) {
                                maxLines = 2;
                            }

                            TextLayout mainText = TextMeasurer.measure(
                                    textMeasurer,
                                    event.title,
                                    SpanStyle.copy(isCompact ? labelStyles.compactStyle : labelStyles.mainStyle, colors.primary, 0L, null, null, 0L, 0L, null, 16777214),
                                    maxLines,
                                    SizeConstraints.constrain(maxWidth, 0, 13),
                                    scale.density,
                                    1864
                            );

                            float textStartY = boundsTop + subtitleSpacing;

                            SunCalcUtils.drawText(
                                    drawScope,
                                    mainText,
                                    (long) Float.floatToRawIntBits(textStartX) << 32 | Float.floatToRawIntBits(textStartY) & 0xFFFFFFFFL,
                                    alpha,
                                    242
                            );

                            if (!isCompact && heightInDp >= 40.0F) {
                                TextLayout secondaryText = TextMeasurer.measure(
                                        textMeasurer,
                                        event.subtitle,
                                        SpanStyle.copy(labelStyles.subtitleStyle, colors.secondary, 0L, null, null, 0L, 0L, null, 16777214),
                                        1,
                                        SizeConstraints.constrain(maxWidth, 0, 13),
                                        scale.density,
                                        1856
                                );

                                // The subtitle sits 1 dp below the title's measured height, taken
                                // from the low 32 bits of its size.
                                float secondaryY = textStartY + (int) (mainText.size & 0xFFFFFFFFL) + scale.dpToPx(1.0F);

                                SunCalcUtils.drawText(
                                        drawScope,
                                        secondaryText,
                                        (long) Float.floatToRawIntBits(textStartX) << 32 | Float.floatToRawIntBits(secondaryY) & 0xFFFFFFFFL,
                                        alpha,
                                        242
                                );
                            }
                        }

                    } finally {
                        canvasState.restore(saveCount);
                    }
                }
            }
        }
    }

    /**
     * Draws each visible label's primary layout and optional secondary layout right-aligned at
     * offsetX + 58 dp, stacked and centered vertically on the label's mapped position.
     * visibleIndices index both model.labels and labelPairs, and getOrNull skips indices beyond
     * labelPairs. Blocks wholly above or below the canvas are skipped. Example: position 100 with
     * heights 20 and 14 gives a top of 83 and puts the secondary at 103.
     */
    public static final void drawLabelPairs(DrawScope drawScope, CalendarDisplayModel model, List labelPairs, ArrayList visibleIndices, ChartScale scale, float offsetX) {
        float spacing = scale.dpToPx(58.0F);
        int size = visibleIndices.size();
        int i = 0;

        while (i < size) {
            Object next = visibleIndices.get(i);
            i++;
            int index = ((Number) next).intValue();

            LabelPair labelPair = (LabelPair) CollectionsKt.getOrNull(labelPairs, index);

            if (labelPair != null) {
                TextLayout primaryLayout = labelPair.primary;
                TextLayout secondaryLayout = labelPair.secondary;

                long primarySize = primaryLayout.size;
                float position = scale.toPosition(((TimeLabel) model.labels.get(index)).position);
                float totalHeight = (int) (primarySize & 0xFFFFFFFFL)
                        + (secondaryLayout != null ? (int) (secondaryLayout.size & 0xFFFFFFFFL) : 0);
                float top = position - totalHeight / 2.0F;

                if (!(top > Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL))) && !(totalHeight + top < 0.0F)) {
                    float rightEdge = offsetX + spacing;

                    SunCalcUtils.drawText(
                            drawScope,
                            primaryLayout,
                            (long) Float.floatToRawIntBits(rightEdge - (int) (primaryLayout.size >> 32)) << 32
                                    | Float.floatToRawIntBits(top) & 0xFFFFFFFFL,
                            0.0F,
                            250
                    );

                    if (secondaryLayout != null) {
                        SunCalcUtils.drawText(
                                drawScope,
                                secondaryLayout,
                                (long) Float.floatToRawIntBits(rightEdge - (int) (secondaryLayout.size >> 32)) << 32
                                        | Float.floatToRawIntBits(top + (int) (primarySize & 0xFFFFFFFFL)) & 0xFFFFFFFFL,
                                0.0F,
                                250
                        );
                    }
                }
            }
        }
    }

    /**
     * Draws a 1.5 dp line and a 4 dp dot at the current time when utcNow lies in [range.start,
     * range.end) and its hours since start lie in [minHours, maxHours). The line runs from
     * scale.extent + offset to offset + width, and the dot sits at its left end.
     */
    public static final void drawCurrentTimeMarker(DrawScope drawScope, CalendarDisplayModel model, Instant utcNow, float minHours, float maxHours, ChartScale scale, LabelStyles labelStyles) {
        Instant now = utcNow;
        float offset = scale.offset;
        ColorScheme colors = labelStyles.colors;
        TimeInterval range = model.range;
        Instant rangeStart = range.start;
        Instant rangeEnd = range.end;

        if (!utcNow.isBefore(rangeStart) && utcNow.isBefore(rangeEnd)) {
            Instant start = range.start;
            if (utcNow.isBefore(start)) {
                now = start;
            } else if (utcNow.isAfter(rangeEnd)) {
                now = rangeEnd;
            }

            // The duration from start is divided by 3600 to get hours; example: a duration of 5400
            // gives 1.5.
            float nowHours = (float) (TimeMath.duration(start, now) / 3600.0);

            if (!(nowHours < minHours) && !(nowHours >= maxHours)) {
                float y = scale.toPosition(nowHours);
                float xStart = scale.extent + offset;

                DrawScope.drawLine(
                        drawScope,
                        colors.marker,
                        (long) Float.floatToRawIntBits(xStart) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits(offset + scale.width) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL,
                        scale.dpToPx(1.5F),
                        null,
                        496
                );

                DrawScope.drawCircle(drawScope, colors.marker, scale.dpToPx(4.0F),
                        (long) Float.floatToRawIntBits(xStart) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL, null, 120);
            }
        }
    }

    /**
     * Draws a guide line for each visible label from scale.extent + offset to offset + width, and
     * draws nothing when that span is empty. Compact labels get a 1 dp line in the accent color at
     * 60%; regular ones get a 0.5 dp line in the secondary color at 25%. Lines up to 2 px outside
     * the canvas are still drawn.
     */
    public static final void drawLineMarkers(DrawScope drawScope, CalendarDisplayModel model, ArrayList visibleIndices, ChartScale scale, LabelStyles labelStyles) {
        float offset = scale.offset;
        float xStart = scale.extent + offset;
        float xEnd = offset + scale.width;

        if (!(xEnd <= xStart)) {
            int size = visibleIndices.size();
            int i = 0;

            while (i < size) {
                Object next = visibleIndices.get(i);
                i++;
                int index = ((Number) next).intValue();
                TimeLabel label = (TimeLabel) model.labels.get(index);
                float y = scale.toPosition(label.position);

                if (!(y < -2.0F) && !(y > Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) + 2.0F)) {
                    boolean compact = label.isCompact();
                    ColorScheme colors = labelStyles.colors;
                    if (compact) {
                        DrawScope.drawLine(
                                drawScope,
                                ColorUtils.colorWithAlpha(0.6F, colors.accent),
                                (long) Float.floatToRawIntBits(xStart) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL,
                                (long) Float.floatToRawIntBits(xEnd) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL,
                                scale.dpToPx(1.0F),
                                null,
                                496
                        );
                        continue;
                    }
                    DrawScope.drawLine(
                            drawScope,
                            ColorUtils.colorWithAlpha(0.25F, colors.secondary),
                            (long) Float.floatToRawIntBits(xStart) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL,
                            (long) Float.floatToRawIntBits(xEnd) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL,
                            scale.dpToPx(0.5F),
                            null,
                            496
                    );
                }
            }
        }
    }

    /**
     * Paints the background column of day segments, scale.width wide from scale.offset. An empty
     * list fills the whole height with the DAY color. The first segment always starts at 0 and the
     * last always runs to the canvas bottom, so the column has no gap at either end. Inner edges
     * come from the mapped start and end times, clamped to the canvas, and segments that map to
     * nothing are skipped.
     */
    public static final void drawSegments(DrawScope drawScope, CalendarDisplayModel model, ChartScale scale, boolean isDarkTheme) {
        float barWidth = scale.width;
        float barLeft = scale.offset;

        ArrayList segments = model.segments;

        if (segments.isEmpty()) {
            long color = colorForType(ColorKind.DAY, isDarkTheme);
            long topLeft = (long) Float.floatToRawIntBits(barLeft) << 32;
            float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL));

            DrawScope.drawRect(drawScope, color, topLeft,
                    (long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL, 0.0F, 120);
            return;
        }

        Iterator iterator = segments.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            DaySegment segment = (DaySegment) iterator.next();

            float top = 0.0F;
            if (index != 0) {
                top = Math.max(0.0F, scale.toPosition(segment.start));
            }

            float bottom;
            if (index == segments.size() - 1) {
                bottom = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL));
            } else {
                bottom = Math.min(Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)), scale.toPosition(segment.end));
            }

            if (!(bottom <= top)) {
                DrawScope.drawRect(drawScope, colorForType(segment.kind, isDarkTheme),
                        (long) Float.floatToRawIntBits(barLeft) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(bottom - top) & 0xFFFFFFFFL,
                        0.0F, 120);
            }

            index = nextIndex;
        }
    }

    /**
     * Draws dashed lines (2 dp dash, 3 dp gap, 1 dp wide, secondary color at 40%) at every value
     * of dashedTimes followed by dashedEnds, with the same span check and 2 px edge tolerance as
     * drawLineMarkers. One DashPathEffect is built per call and shared by all the lines.
     */
    public static final void drawDashedLines(DrawScope drawScope, CalendarDisplayModel model, ChartScale scale, LabelStyles labelStyles) {
        float offset = scale.offset;
        float xStart = scale.extent + offset;
        float xEnd = offset + scale.width;

        if (!(xEnd <= xStart)) {
            float dashOn = scale.dpToPx(2.0F);
            float dashOff = scale.dpToPx(3.0F);
            float[] intervals = new float[2];
            int i = 0;
            intervals[0] = dashOn;
            intervals[1] = dashOff;
            DashedStroke pathEffect = new DashedStroke(new DashPathEffect(intervals, 0.0F));

            List times = CollectionsKt.plus(model.dashedTimes, model.dashedEnds);
            int size = times.size();

            while (i < size) {
                Object next = times.get(i);
                i++;
                float y = scale.toPosition(((Number) next).floatValue());

                if (!(y < -2.0F) && !(y > Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) + 2.0F)) {
                    DrawScope.drawLine(
                            drawScope,
                            ColorUtils.colorWithAlpha(0.4F, labelStyles.colors.secondary),
                            (long) Float.floatToRawIntBits(xStart) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL,
                            (long) Float.floatToRawIntBits(xEnd) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL,
                            scale.dpToPx(1.0F),
                            pathEffect,
                            464
                    );
                }
            }
        }
    }

    /**
     * Hit test that scans events from last to first, so where boxes overlap it returns the one
     * drawEventBars paints on top. It returns null when no box contains the packed offset.
     */
    public static final EventItemModel findLastItemAt(CalendarDisplayModel model, ChartScale scale, long offset) {
        ArrayList events = model.events;
        ListIterator iterator = events.listIterator(events.size());

        while (iterator.hasPrevious()) {
            Object candidate = iterator.previous();
            if (scale.boundsOf((EventItemModel) candidate).contains(offset)) {
                return (EventItemModel) candidate;
            }
        }
        return null;
    }

    /**
     * Finds the paragraph whose [textStart, textEnd) holds index by binary search over paragraphs
     * sorted by position. An index equal to the last paragraph's textEnd maps to that last
     * paragraph, since end offsets are otherwise exclusive. Example: for [0, 5) and [5, 9), 3
     * gives 0, 5 gives 1 and 9 gives 1. An index past the last end, or a result outside the list,
     * is reported with debug text.
     */
    public static final int findParagraphIndex(int index, List paragraphs) {
        int lastEnd = ((ParagraphInfo) CollectionsKt.last(paragraphs)).textEnd;
        if (index > ((ParagraphInfo) CollectionsKt.last(paragraphs)).textEnd) {
            Failures.report("Index " + index + " should be less or equal than last line's end " + lastEnd);
        }

        if (index == ((ParagraphInfo) CollectionsKt.last(paragraphs)).textEnd) {
            return paragraphs.size() - 1;
        }

        int high = paragraphs.size() - 1;
        int low = 0;
        int found;
        while (true) {
            if (low > high) {
                found = -(low + 1);
                break;
            }
            found = low + high >>> 1;
            ParagraphInfo paragraph = (ParagraphInfo) paragraphs.get(found);
            int comparison;
            if (paragraph.textStart > index) {
                comparison = 1;
            } else if (paragraph.textEnd <= index) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = found + 1;
                continue;
            }
            if (comparison <= 0) {
                break;
            }
            high = found - 1;
        }

        if (found >= 0 && found < paragraphs.size()) {
            return found;
        }
        Failures.report("Found paragraph index " + found + " should be in range [0, " + paragraphs.size() + ").\nDebug info: index=" + index
                + ", paragraphs=[" + CollectionsKt.joinToString(paragraphs, ", ", "", "", -1, "...", new ParagraphFormatter((byte) 23)) + "]");
        return found;
    }

    /**
     * The same search over lineStart and lineEnd, without the special case for the end; a miss
     * returns -(insertion point + 1).
     */
    public static final int findLineIndex(int index, List ranges) {
        int high = ranges.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            ParagraphInfo paragraphRange = (ParagraphInfo) ranges.get(mid);
            int comparison;
            if (paragraphRange.lineStart > index) {
                comparison = 1;
            } else if (paragraphRange.lineEnd <= index) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        return -(low + 1);
    }

    // False only when the paragraph's line height style carries alignment value 1.
    public static final boolean hasVisibleStyle(SpanStyle style) {
        ParagraphStyle paragraph = style.paragraph;
        LineHeightStyle lineHeight;
        TextAlignValue alignValue;

        if (paragraph != null && (lineHeight = paragraph.lineHeight) != null) {
            int alignment = lineHeight.alignment;
            alignValue = new TextAlignValue(alignment);
        } else {
            alignValue = null;
        }

        return !(alignValue != null && alignValue.value == 1);
    }

    public static final Object getValueOrNull(SemanticsNode node, AccessibilityKey key) {
        return node.config.get(key);
    }

    public static final void releaseResources(ResourceHandle handle) {
        ListOps.unwrap(handle).dispose();
    }

    // Tests whether a tiny square around the point intersects the path.
    public static final boolean pathContainsPoint(ClipPath path, float px, float py) {
        // The test square is 0.01 on a side, so a hit needs the path's area to overlap the point,
        // not just pass near it.
        float left = px - 0.005F;
        float top = py - 0.005F;
        float right = px + 0.005F;
        float bottom = py + 0.005F;

        ClipPath rectPath = PathPool.acquire();

        if (Float.isNaN(left) || Float.isNaN(top)
                || Float.isNaN(right) || Float.isNaN(bottom))
            PathPool.warn("Invalid rectangle, make sure no value is NaN");

        RectF usedRectF = rectPath.bounds;

        if (usedRectF == null) {
            usedRectF = new RectF();
            rectPath.bounds = usedRectF;
        }

        usedRectF.set(left, top, right, bottom);

        Path rectAndroidPath = rectPath.path;
        RectF rectBounds = rectPath.bounds;
        rectAndroidPath.addRect(rectBounds, Path.Direction.CCW);

        ClipPath clipPath = PathPool.acquire();
        Path.Op op = Path.Op.INTERSECT;
        Path resultPath = clipPath.path;

        if (!(path instanceof ClipPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path sourcePath = path.path;
        if (rectPath == null) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        // Intersects the source path with the square into a pooled path; a non-empty result means
        // the point is on or inside the path. Both pooled paths are released before the method
        // returns.
        resultPath.op(sourcePath, rectPath.path, op);

        boolean empty = clipPath.path.isEmpty();
        clipPath.release();
        rectPath.release();

        return !empty;
    }

    public static final boolean isNotEmpty(ArrayList list) {
        return !list.isEmpty();
    }

    public abstract void setPrimaryFlag(boolean enabled);

    public abstract void setSecondaryFlag(boolean enabled);

    public abstract Bounds getBounds();

}
