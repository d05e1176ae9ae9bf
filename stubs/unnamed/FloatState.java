// Stand-in for Compose runtime's MutableFloatState (mutableFloatStateOf): a float read and set as state.
package unnamed;

public class FloatState extends MutableValue {
    public FloatState(float value) {
        super(value);
    }

    public final float get() {
        return ((Float) getValue()).floatValue();
    }

    public final void set(float value) {
        setValue(value);
    }
}
