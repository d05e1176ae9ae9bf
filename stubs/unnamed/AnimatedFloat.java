// Stand-in for Compose animation's animateFloatAsState state: without a frame clock here, a new target is reached at once.
package unnamed;

public final class AnimatedFloat extends FloatState {
    public final String label;

    public AnimatedFloat(float value, String label) {
        super(value);
        this.label = label;
    }

    public void animateTo(float target, AnimSpec spec) {
        set(target);
    }
}
