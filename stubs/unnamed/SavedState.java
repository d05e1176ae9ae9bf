// Stand-in for androidx.savedstate's SavedState: the restored values.
package unnamed;

public final class SavedState {
    public StateWrapper value;
}
