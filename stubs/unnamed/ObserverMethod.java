// Stand-in for androidx.lifecycle's ClassesInfoCache.MethodReference: an observer method and its argument shape.
package unnamed;

import java.lang.reflect.Method;

public final class ObserverMethod {
    /** 0: no arguments, 1: the owner, 2: owner and event. */
    public final byte callType;
    public final Method method;

    public ObserverMethod(byte callType, Method method) {
        this.callType = callType;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ObserverMethod && callType == ((ObserverMethod) o).callType && method.getName().equals(((ObserverMethod) o).method.getName());
    }

    @Override
    public final int hashCode() {
        return 31 * callType + method.getName().hashCode();
    }
}
