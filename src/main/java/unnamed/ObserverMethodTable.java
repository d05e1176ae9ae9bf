/*
 * Maps observer methods to the events they handle and builds the reverse index, events to handler
 * lists, once at construction. invokeCallbacks then calls one event's handlers on a target by
 * reflection, choosing the argument shape from each handler's call type.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Observer methods ({@link ObserverMethod}) grouped by the {@link ObservedEvent} they handle.
 */
public final class ObserverMethodTable {
    public final HashMap<ObserverMethod, ObservedEvent> eventByCallback;
    public final HashMap<ObservedEvent, List<ObserverMethod>> handlersByEvent;

    public ObserverMethodTable(HashMap<ObserverMethod, ObservedEvent> eventByCallback) {
        this.eventByCallback = eventByCallback;
        this.handlersByEvent = new HashMap<>();
        // List order follows HashMap iteration, so the order of handlers for one event is not
        // specified.
        for (Map.Entry<ObserverMethod, ObservedEvent> entry : eventByCallback.entrySet()) {
            ObservedEvent event = entry.getValue();
            List<ObserverMethod> handlers = handlersByEvent.get(event);
            // A list is created the first time an event appears; methods that share an event go
            // into the same list.
            if (handlers == null) {
                handlers = new ArrayList<>();
                handlersByEvent.put(event, handlers);
            }
            handlers.add(entry.getKey());
        }
    }

    public static void invokeCallbacks(List<ObserverMethod> list, EventOwner owner, ObservedEvent event, ObserverTarget target) {
        // A null list, for example from a lookup of an event with no handlers, is treated as
        // nothing to call.
        if (list == null) {
            return;
        }
        // Handlers run from the last list entry to the first.
        for (int i = list.size() - 1; i >= 0; i--) {
            ObserverMethod callback = list.get(i);
            Method method = callback.method;
            try {
                byte callType = callback.callType;
                // Call type 0 passes no arguments, 1 passes the owner, and 2 passes owner and
                // event; any other value skips the handler without error.
                if (callType != 0) {
                    if (callType != 1) {
                        if (callType == 2) {
                            method.invoke(target, owner, event);
                        }
                    } else {
                        method.invoke(target, owner);
                    }
                } else {
                    // A null argument array is accepted by Method.invoke as no arguments for a
                    // method with no parameters.
                    method.invoke(target, null);
                }
            } catch (InvocationTargetException e) {
                // The handler's own exception is unwrapped and made the cause, and the first
                // failure stops the remaining handlers.
                throw new RuntimeException("Failed to call observer method", e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
