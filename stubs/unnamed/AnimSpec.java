// Stand-in for Compose animation's AnimationSpec: how long a value takes to reach its target, in milliseconds.
package unnamed;

public final class AnimSpec {
    public final int durationMillis;

    public AnimSpec(int durationMillis) {
        this.durationMillis = durationMillis;
    }

    /** The tween spec remembered by the sheet: durationMillis times 100, here 3 gives 300 ms. */
    public static AnimSpec rememberTween(int duration, Composer composer) {
        return new AnimSpec(duration * 100);
    }
}
