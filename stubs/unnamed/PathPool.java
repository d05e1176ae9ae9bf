// Stand-in for Compose ui-graphics' Path() factory and its invalid-argument warning: reuses released paths.
package unnamed;

import java.util.ArrayList;

public final class PathPool {
    static final ArrayList<ClipPath> FREE = new ArrayList<>();

    private PathPool() {
    }

    public static ClipPath acquire() {
        return FREE.isEmpty() ? new ClipPath() : FREE.remove(FREE.size() - 1);
    }

    public static void warn(String message) {
        Checks.fail(message);
    }
}
