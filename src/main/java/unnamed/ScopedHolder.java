/*
 * Keeps a view's InsetsState in step with a shared HolderRef. onAttach looks up the holder for the
 * view, attaches it, recomputes the state with source and invalidates only when the state changed.
 * onDetach lowers the holder's count; at zero it unbinds the view and removes the attach listener.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScopedHolder extends ScopedState {
    public Function1 source;
    public HolderRef holder;

    public ScopedHolder(InsetsState initialState) {
        super(initialState);
    }

    @Override
    public final void onAttach() {
        View view = ViewUtils.findView(this);
        HolderRef h = TimeMath.holderFor(view);
        h.attach(view);
        InsetsState newState = (InsetsState) source.invoke(h);
        if (!Intrinsics.areEqual(newState, state)) {
            state = newState;
            invalidateState();
        }
        // The holder is stored before super.onAttach so onDetach can find it.
        holder = h;
        super.onAttach();
    }

    @Override
    public final void onDetach() {
        View view = ViewUtils.findView(this);
        HolderRef h = holder;
        // Only the last user of a shared holder tears it down; earlier detaches just decrement.
        if (h != null) {
            h.count--;
            if (h.count == 0) {
                ViewBinder.bindTo(view, null);
                AnimationCallbackBinder.bindOwner(view, null);
                view.removeOnAttachStateChangeListener(h.listener);
            }
        }
        super.onDetach();
    }
}
