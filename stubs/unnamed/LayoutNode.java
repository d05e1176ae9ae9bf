// Stand-in for Compose ui's LayoutNode: a node of the composed tree with its measure policy, locals, key hash and modifier; it measures through its layout modifiers and policy, is placed by its parent, draws its draw modifiers, text and children onto a Canvas and hands touches to its modifier nodes.
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.List;

public class LayoutNode extends Placeable implements MeasureScope, MeasureContext, IntrinsicScope, MeasurableItem {
    public MeasurePolicy measurePolicy;
    public CompositionLocalMap locals;
    public int keyHash;
    public Modifier modifier = Modifiers.NONE;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    public ComposeNode owner;
    /** Position in the parent's coordinates, and the measured width before constraints coerce it. */
    public int x, y, measuredWidth;
    /** Where the node's innermost content (children, text) starts after its layout modifiers. */
    int contentX, contentY;
    /** The modifier chain's elements, with NodeElements turned into their nodes. */
    final ArrayList<Object> elements = new ArrayList<>();
    final ArrayList<Object> layoutElements = new ArrayList<>();
    long constraints = -1L;
    boolean needsMeasure = true;
    MeasureResult result;
    /** A text node's text, style and line limit (TextBlock). */
    public String text;
    public TextStyle textStyle;
    public int maxLines = Integer.MAX_VALUE;
    TextLayout textLayout;

    public final void setChildren(List<LayoutNode> nodes) {
        if (!children.equals(nodes)) requestRemeasure();
        children.clear();
        children.addAll(nodes);
        for (LayoutNode c : nodes) {
            c.parent = this;
            if (c.owner == null) c.owner = owner;
        }
    }

    /** Values read while measuring are not tracked: after a change the whole tree measures again. */
    public final void invalidateTree() {
        needsMeasure = true;
        for (LayoutNode c : children) c.invalidateTree();
    }

    public final void requestRemeasure() {
        for (LayoutNode n = this; n != null && !n.needsMeasure; n = n.parent) n.needsMeasure = true;
        if (owner != null && owner.view != null) owner.view.requestLayout();
    }

    public final void setModifier(Modifier modifier) {
        this.modifier = modifier;
        ArrayList<Object> list = new ArrayList<>();
        modifier.collect(list);
        ArrayList<Object> previous = new ArrayList<>(elements), old = new ArrayList<>(elements);
        elements.clear();
        layoutElements.clear();
        for (int i = 0; i < list.size(); i++) {
            Object e = list.get(i);
            if (e instanceof NodeElement) {
                // The node at the same place is kept and updated when it is of the same kind.
                Object prev = i < previous.size() ? previous.get(i) : null;
                ModifierNode node = ((NodeElement) e).create();
                if (prev != null && prev.getClass() == node.getClass()) {
                    node = (ModifierNode) prev;
                    ((NodeElement) e).update(node);
                }
                e = node;
            }
            if (e instanceof ModifierNode && !old.remove(e)) {
                ((ModifierNode) e).layoutNode = this;
                ((ModifierNode) e).onAttach();
            }
            elements.add(e);
            if (e instanceof MeasuringNode || e instanceof RangeMeasurePolicy) layoutElements.add(e);
        }
        for (Object e : old) if (e instanceof ModifierNode) ((ModifierNode) e).onDetach();
        requestRemeasure();
    }

    @Override
    public float getDensity() {
        for (LayoutNode n = this; n != null; n = n.parent) if (n.owner != null) return n.owner.density.density;
        return 1f;
    }

    Density density() {
        return new Density(getDensity());
    }

    // ---- measuring

    @Override
    public Placeable measure(long constraints) {
        if (!needsMeasure && constraints == this.constraints && result != null) return this;
        this.constraints = constraints;
        result = measureFrom(0, constraints);
        needsMeasure = false;
        measuredWidth = result.width;
        width = Constraints.constrainWidth(result.width, constraints);
        height = Constraints.constrainHeight(result.height, constraints);
        return this;
    }

    /** Measures again with the last constraints when something changed since. */
    public void prepare() {
        if (needsMeasure && constraints != -1L) measure(constraints);
    }

    MeasureResult measureFrom(int index, long c) {
        if (index < layoutElements.size()) {
            Object e = layoutElements.get(index);
            Inner inner = new Inner(index + 1);
            if (e instanceof MeasuringNode) return ((MeasuringNode) e).measure(this, inner, c);
            return (MeasureResult) ((RangeMeasurePolicy) e).computeOffsets(this, inner, c);
        }
        if (text != null) {
            textLayout = TextMeasurer.measure(new TextMeasurer(), text, textStyle == null ? SpanStyle.DEFAULT : textStyle.toSpanStyle(), maxLines, Constraints.create(0, Constraints.maxWidth(c), 0, Constraints.maxHeight(c)), density(), 0);
            return layout(Constraints.constrainWidth((int) (textLayout.size >> 32), c), Constraints.constrainHeight((int) textLayout.size, c), MapsKt.emptyMap(), s -> {
                contentX = ((LayoutScope) s).x;
                contentY = ((LayoutScope) s).y;
                return kotlin.Unit.INSTANCE;
            });
        }
        MeasurePolicy policy = measurePolicy != null ? measurePolicy : BoxPolicies.measurePolicy(Arrangement.START, false);
        MeasureResult r = policy.measure(this, children, c);
        return new MeasureResult(r.width, r.height, r.alignmentLines, s -> {
            contentX = ((LayoutScope) s).x;
            contentY = ((LayoutScope) s).y;
            return r.placement.applyTo(s);
        });
    }

    int intrinsicFrom(int index, int kind, int size) {
        if (index < layoutElements.size()) {
            Object e = layoutElements.get(index);
            Inner inner = new Inner(index + 1);
            if (e instanceof MeasuringNode) {
                MeasuringNode m = (MeasuringNode) e;
                switch (kind) {
                    case 0: return m.minIntrinsicWidth(this, inner, size);
                    case 1: return m.maxIntrinsicWidth(this, inner, size);
                    case 2: return m.minIntrinsicHeight(this, inner, size);
                    default: return m.maxIntrinsicHeight(this, inner, size);
                }
            }
            RangeMeasurePolicy r = (RangeMeasurePolicy) e;
            switch (kind) {
                case 0: return r.measureEnd(this, inner, size);
                case 1: return r.measureCenter(this, inner, size);
                case 2: return r.measureStart(this, inner, size);
                default: return r.measureMinimum(this, inner, size);
            }
        }
        if (text != null) {
            // Min width is the widest word, max width the whole text on one line.
            TextLayout full = TextMeasurer.measure(new TextMeasurer(), text, textStyle == null ? SpanStyle.DEFAULT : textStyle.toSpanStyle(), maxLines, Constraints.create(0, kind >= 2 ? size : Constraints.INF, 0, Constraints.INF), density(), 0);
            if (kind == 1) return (int) (full.size >> 32);
            if (kind >= 2) return (int) full.size;
            int widest = 0;
            for (String word : text.split("\\s+")) widest = Math.max(widest, (int) (TextMeasurer.measure(new TextMeasurer(), word, textStyle == null ? SpanStyle.DEFAULT : textStyle.toSpanStyle(), 1, Constraints.create(0, Constraints.INF, 0, Constraints.INF), density(), 0).size >> 32));
            return widest;
        }
        // Without an own answer from the policy, a layout is as large as its largest child.
        int max = 0;
        for (LayoutNode c : children) max = Math.max(max, c.intrinsicFrom(0, kind, size));
        return max;
    }

    @Override
    public Object getParentData() {
        ParentData data = null;
        for (Object e : elements) if (e instanceof FloatValueNode) data = ((FloatValueNode) e).modifyParentData(data);
        return data;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return intrinsicFrom(0, 0, height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return intrinsicFrom(0, 1, height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return intrinsicFrom(0, 2, width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return intrinsicFrom(0, 3, width);
    }

    /** The content inside the layout modifier at index - 1: the rest of the chain, then the policy. */
    final class Inner extends Placeable implements MeasurableItem, IntrinsicScope {
        final int index;
        MeasureResult result;

        Inner(int index) {
            this.index = index;
        }

        @Override
        public Placeable measure(long c) {
            result = measureFrom(index, c);
            width = Constraints.constrainWidth(result.width, c);
            height = Constraints.constrainHeight(result.height, c);
            return this;
        }

        @Override
        public void placeAt(int x, int y) {
            result.placement.applyTo(new LayoutScope(x, y, getLayoutDirection()));
        }

        @Override
        public Object getParentData() {
            return LayoutNode.this.getParentData();
        }

        @Override
        public int minIntrinsicWidth(int h) {
            return intrinsicFrom(index, 0, h);
        }

        @Override
        public int maxIntrinsicWidth(int h) {
            return intrinsicFrom(index, 1, h);
        }

        @Override
        public int minIntrinsicHeight(int w) {
            return intrinsicFrom(index, 2, w);
        }

        @Override
        public int maxIntrinsicHeight(int w) {
            return intrinsicFrom(index, 3, w);
        }
    }

    // ---- placing, drawing, touching

    @Override
    public void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
        prepare();
        result.placement.applyTo(new LayoutScope(0, 0, getLayoutDirection()));
    }

    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.translate(x, y);
        DrawScope scope = new DrawScope(canvas, width, height, density());
        for (Object e : elements) if (e instanceof ModifierNode) ((ModifierNode) e).draw(scope);
        canvas.translate(contentX, contentY);
        if (textLayout != null && text != null) textLayout.draw(canvas, 0f, 0f, Float.NaN);
        for (LayoutNode c : children) c.draw(canvas);
        canvas.restoreToCount(save);
    }

    /**
     * Offers a touch at (px, py) in the parent's coordinates to the children on top first, then to
     * this node's modifier nodes; returns the one that took it, with its origin in origin.
     */
    public ModifierNode dispatchTouch(MotionEvent event, float px, float py, float[] origin) {
        float lx = px - x, ly = py - y;
        if (lx < 0 || ly < 0 || lx >= width || ly >= height) return null;
        for (int i = children.size() - 1; i >= 0; i--) {
            ModifierNode taken = children.get(i).dispatchTouch(event, lx - contentX, ly - contentY, origin);
            if (taken != null) {
                origin[0] += x + contentX;
                origin[1] += y + contentY;
                return taken;
            }
        }
        for (int i = elements.size() - 1; i >= 0; i--) {
            if (elements.get(i) instanceof ModifierNode && ((ModifierNode) elements.get(i)).onTouch(event, lx, ly)) {
                origin[0] = x;
                origin[1] = y;
                return (ModifierNode) elements.get(i);
            }
        }
        return null;
    }
}
