// Stand-in for kotlinx.coroutines' flow { } builder (kind 1): collecting runs the body with the collector.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObserverFlow {
    public final Function1 body;
    public final byte kind;

    public ObserverFlow(Function1 body, byte kind) {
        this.body = body;
        this.kind = kind;
    }

    public Object collect(Function1 collector) {
        return body.invoke(collector);
    }
}
