// Stand-in for kotlin.ranges.IntRange as built with its step: first..last by step.
package unnamed;

public final class IntRange extends IntProgression {
    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
