// Stand-in for a wake-up controller: timed actions queued by priority, dispatched when their time comes, and a final packed value.
package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class WakeController {
    public final Map<InputPriority, List<TimedAction>> queued = new EnumMap<>(InputPriority.class);
    /** The value finish stored, valid once finished is set. */
    public long finishedValue;
    public boolean finished;

    public void perform(InputPriority priority, TimedAction action) {
        queued.computeIfAbsent(priority, p -> new ArrayList<>()).add(action);
    }

    /** Removes and returns the actions due at timeMillis: before it, or also at it when inclusive. */
    public List<TimedAction> dispatch(long timeMillis, boolean inclusive) {
        List<TimedAction> due = new ArrayList<>();
        for (List<TimedAction> actions : queued.values()) {
            for (Iterator<TimedAction> it = actions.iterator(); it.hasNext(); ) {
                TimedAction action = it.next();
                if (action.time < timeMillis || (inclusive && action.time == timeMillis)) {
                    due.add(action);
                    it.remove();
                }
            }
        }
        return due;
    }
}
