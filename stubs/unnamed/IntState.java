// Stand-in for Compose runtime's MutableIntState: an observable int.
package unnamed;

public final class IntState extends MutableValue {
    public IntState(int value) {
        super(value);
    }

    public int getIntValue() {
        return (Integer) getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}
