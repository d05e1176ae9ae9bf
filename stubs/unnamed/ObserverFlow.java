// Stand-in for kotlinx.coroutines' flow { } builder (kind 1): collecting runs the body with the collector.
package unnamed;

public final class ObserverFlow {
    public final SuspendFunction1 body;
    public final byte kind;

    public ObserverFlow(SuspendFunction1 body, byte kind) {
        this.body = body;
        this.kind = kind;
    }

    public Object collect(SuspendFunction1 collector) {
        return body.invoke(collector);
    }
}
