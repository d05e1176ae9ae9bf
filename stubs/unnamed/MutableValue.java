// Stand-in for Compose runtime's MutableState (mutableStateOf): a value that screens read and setValue changes.
package unnamed;

import java.util.Objects;
import java.util.function.BiConsumer;

public class MutableValue {
    /**
     * Sees every read (false) and every change (true) of any value; the composition stand-in sets it
     * to record what a scope reads and to recompose the scopes that read a changed value.
     */
    public static BiConsumer<MutableValue, Boolean> observer;
    public Object value;

    public MutableValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        BiConsumer<MutableValue, Boolean> o = observer;
        if (o != null) o.accept(this, Boolean.FALSE);
        return value;
    }

    /** An equal value changes nothing and notifies nobody. */
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        BiConsumer<MutableValue, Boolean> o = observer;
        if (o != null) o.accept(this, Boolean.TRUE);
    }
}
