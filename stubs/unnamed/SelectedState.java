// Stand-in for Compose runtime's MutableState as mutableStateOf and rememberUpdatedState give it.
package unnamed;

public class SelectedState extends MutableValue {
    public SelectedState(Object value) {
        super(value);
    }
}
