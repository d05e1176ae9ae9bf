// Stand-in for kotlinx.coroutines' conflated Channel: a sent element goes to the receiver, which handles it at once.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Channel {
    public final int capacity;
    public Function1 receiver;

    public Channel(int capacity) {
        this.capacity = capacity;
    }

    public boolean trySend(Object element) {
        Function1 r = receiver;
        if (r == null) return false;
        r.invoke(element);
        return true;
    }
}
