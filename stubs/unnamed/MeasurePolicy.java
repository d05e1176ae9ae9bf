// Stand-in for Compose ui's MeasurePolicy: measures a layout node's children and sizes the node.
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
