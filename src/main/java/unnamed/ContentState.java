/*
 * The settings sheet's state: which SheetState it is in.
 */
package unnamed;

/**
 * Keeps the sheet state in an observable SelectedState, starting Hidden; show sets Expanded, hide
 * sets Hidden, and isVisible holds for every state but Hidden.
 */
public final class ContentState {
    public final SelectedState value = new SelectedState(SheetState.Hidden);

    public final SheetState getCurrent() {
        return (SheetState) value.getValue();
    }

    public final boolean isVisible() {
        return getCurrent() != SheetState.Hidden;
    }

    public final void show() {
        value.setValue(SheetState.Expanded);
    }

    public final void hide() {
        value.setValue(SheetState.Hidden);
    }
}
