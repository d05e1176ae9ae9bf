/*
 * Searches a tree of SourceInfo nodes for a target and appends a SourceEntry for each node on the
 * path to the match. Entries go from the match upward, into records. findSource recurses through
 * children: ranged leaves match an Integer target by range, and SourceKey children match by
 * equals. Subclasses supply the hooks for entering and exiting calls and for turning a SourceKey
 * into a SourceInfo.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ChildResolver {
    /**
     * record casts this to ArrayList, which holds only when the constructor byte is not 1.
     */
    public final Object records;

    public ChildResolver(byte kind) {
        switch (kind) {
            case 1:
                records = new Object();
                return;
            default:
                records = new ArrayList<>();
                return;
        }
    }

    /**
     * Range example: a leaf with start 3 and end 7 matches 3 through 6 but not 7, and a leaf with
     * start and end both 4 matches only 4.
     */
    public final boolean findSource(int key, SourceInfo info, Object target) {
        ArrayList children = info.children();
        boolean found = false;
        if (children == null) {
            if (!info.hasRange()) {
                // A leaf without a range always matches and is recorded under the caller's key,
                // not info.key().
                record(key, info, null);
                return true;
            }
            int start = info.start();
            int end = info.end();
            // A ranged leaf with a non-Integer target falls through to false.
            if (target instanceof Integer) {
                Number number = (Number) target;
                int intValue = number.intValue();
                if (start <= intValue && intValue < end || start == end && start == number.intValue()) {
                    found = true;
                }
                if (found) {
                    record(info.key(), info, null);
                }
                return found;
            }
        } else {
            int size = children.size();
            // Children are tried in order and the first match wins. The parent is recorded after
            // its child returns, so deeper entries land earlier in records.
            for (int index = 0; index < size; index++) {
                Object child = children.get(index);
                if (child instanceof SourceKey) {
                    if (child.equals(target)) {
                        record(info.key(), info, child);
                        return true;
                    }
                } else {
                    if (!(child instanceof SourceInfo)) {
                        // Any other child type stops the whole search with false after logging.
                        Logger.unexpected(child, "Unexpected child source info ");
                        return false;
                    }
                    if (findSource(key, (SourceInfo) child, target)) {
                        record(info.key(), info, child);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final void record(int key, SourceInfo info, Object child) {
        // The entry carries only the key; its other two slots are null.
        SourceEntry entry = new SourceEntry(key, null, null);
        ((ArrayList) records).add(entry);
    }

    public final void recordIfEmpty(int key, Object value, SourceInfo info, Object extra) {
        // Records only when value is the EMPTY sentinel.
        if (value != Sentinels.EMPTY) {
            return;
        }
        record(key, info, null);
    }

    public final SourceInfo resolveSource(Object obj) {
        if (obj instanceof SourceKey) {
            return toSourceInfo((SourceKey) obj);
        }
        if (obj instanceof SourceInfo) {
            return (SourceInfo) obj;
        }
        Logger.unexpected(obj, "Unexpected child source info ");
        // Other types are logged and yield null.
        return null;
    }

    public abstract void enter(CallContext context);

    public abstract void start();

    public abstract void finish();

    public abstract int indexOf(SourceKey key);

    public abstract CheckedFunctionImpl functionFor(CallContext context);

    public abstract void exit(CallContext context);

    public abstract SourceInfo toSourceInfo(SourceKey key);
}
