// Stand-in for Compose runtime's CompositionLocalMap: the locals provided at a point of the composition.
package unnamed;

import java.util.HashMap;

public class CompositionLocalMap extends HashMap<Object, Object> {
    public CompositionLocalMap() {
    }

    public CompositionLocalMap(CompositionLocalMap from) {
        super(from);
    }
}
