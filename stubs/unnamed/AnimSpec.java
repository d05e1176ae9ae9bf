// Stand-in for Compose animation's AnimationSpec: how long a value takes to reach its target, in milliseconds.
package unnamed;

public final class AnimSpec {
    public final int durationMillis;

    public AnimSpec(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
