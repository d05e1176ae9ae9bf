// Stand-in for Compose ui's ComposeView and its Owner. Use: `ComposeView v = new ComposeView(context); v.setContent(content);`
// where content is a Function2 (composer, flags) that calls composable functions with the composer; add v to a window
// (setContentView) and it measures, places and draws the composed LayoutNode tree, recomposing when a read state changes.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function2;

public class ComposeView extends View {
    public final UiComposer composer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean pending;
    private LocalsMap locals = new LocalsMap();
    private ModifierNode touchTarget;
    private final float[] origin = new float[2];

    public ComposeView(Context context) {
        super(context);
        ComposeNode applier = new ComposeNode(new Density(context.getResources().getDisplayMetrics().density));
        applier.view = this;
        composer = new UiComposer(applier);
        composer.onInvalidate = this::scheduleRecompose;
        setWillNotDraw(false);
    }

    /** Composes content with the given composition local values provided, replacing the earlier content. */
    public void setContent(Function2 content, ProvidedValue... provided) {
        LocalsMap map = new LocalsMap();
        for (ProvidedValue p : provided) map.put(p.local, p.value);
        locals = map;
        composer.setContent(content, locals);
        requestLayout();
        invalidate();
    }

    private void scheduleRecompose() {
        if (pending) return;
        pending = true;
        handler.post(() -> {
            pending = false;
            composer.recompose();
            getRoot().invalidateTree();
            requestLayout();
            invalidate();
        });
    }

    public LayoutNode getRoot() {
        return composer.applier.root;
    }

    private static int bound(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? Constraints.INF : MeasureSpec.getSize(spec);
    }

    private static int min(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : 0;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        LayoutNode root = getRoot();
        root.measure(Constraints.create(min(widthSpec), bound(widthSpec), min(heightSpec), bound(heightSpec)));
        setMeasuredDimension(root.width, root.height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        getRoot().placeAt(0, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        LayoutNode root = getRoot();
        root.prepare();
        root.placeAt(0, 0);
        root.draw(canvas);
    }

    /** A gesture goes to the modifier node that took its first touch, in that node's coordinates. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            origin[0] = origin[1] = 0f;
            touchTarget = getRoot().dispatchTouch(event, event.getX(), event.getY(), origin);
            return touchTarget != null;
        }
        return touchTarget != null && touchTarget.onTouch(event, event.getX() - origin[0], event.getY() - origin[1]);
    }
}
