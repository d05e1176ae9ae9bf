// Stand-in for kotlinx.coroutines' StateFlow: the latest value, and collectors told of each new one.
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ScaleState extends MutableValue {
    public final CopyOnWriteArrayList<Function1> collectors = new CopyOnWriteArrayList<>();

    public ScaleState(Object value) {
        super(value);
    }

    @Override
    public void setValue(Object value) {
        super.setValue(value);
        for (Function1 c : collectors) c.invoke(value);
    }

    /** collector gets the current value, then every later one. */
    public void collect(Function1 collector) {
        collectors.add(collector);
        collector.invoke(value);
    }
}
