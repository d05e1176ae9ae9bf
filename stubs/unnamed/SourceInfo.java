// Stand-in for Compose tooling's source information group: a key, an optional [start, end) range and children.
package unnamed;

import java.util.ArrayList;

public final class SourceInfo {
    public final int key;
    public final int start;
    public final int end;
    /** SourceInfo and SourceKey children; null for a leaf. */
    public final ArrayList children;

    /** A leaf with start < 0 has no range. */
    public SourceInfo(int key, int start, int end, ArrayList children) {
        this.key = key;
        this.start = start;
        this.end = end;
        this.children = children;
    }

    public ArrayList children() {
        return children;
    }

    public boolean hasRange() {
        return start >= 0;
    }

    public int start() {
        return start;
    }

    public int end() {
        return end;
    }

    public int key() {
        return key;
    }
}
