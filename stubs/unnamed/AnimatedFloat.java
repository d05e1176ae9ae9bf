// Stand-in for Compose animation's animateFloatAsState state: a new target is reached linearly over the spec's duration times the motion scale, timed by SystemClock.
package unnamed;

import android.os.SystemClock;

public final class AnimatedFloat extends FloatState {
    public final String label;
    public float from;
    public long start;
    public long duration;

    public AnimatedFloat(float value, String label) {
        super(value);
        this.label = label;
        this.from = value;
    }

    public void animateTo(float target, AnimSpec spec, float scale) {
        if (target == (Float) value) return;
        from = current();
        start = SystemClock.uptimeMillis();
        duration = (long) (spec.durationMillis * scale);
        set(target);
    }

    public boolean isRunning() {
        return SystemClock.uptimeMillis() - start < duration;
    }

    public float current() {
        long t = SystemClock.uptimeMillis() - start;
        float target = (Float) value;
        return t >= duration ? target : from + (target - from) * t / duration;
    }

    @Override
    public Object getValue() {
        super.getValue();
        return current();
    }
}
