// Stand-in for Compose's CompositionLocalConsumerModifierNode: the node's colour source and the locals provided around it.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TextContext {
    /** Holds the ProducerColor the node was given. */
    public final MutableValue colorSource;
    /** Values provided for composition locals around the node. */
    public final Map<Object, Object> provided = new HashMap<>();

    public TextContext(MutableValue colorSource) {
        this.colorSource = colorSource;
    }
}
