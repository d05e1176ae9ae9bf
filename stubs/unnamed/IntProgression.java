// Stand-in for kotlin.ranges.IntProgression: first..last by step.
package unnamed;

public class IntProgression extends IntSpan {
    public final int step;

    public IntProgression(int first, int last, int step) {
        super(first, last);
        this.step = step;
    }
}
