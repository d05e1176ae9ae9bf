// Stand-in for Compose ui's SemanticsNode: its semantics configuration by key.
package unnamed;

import java.util.Map;

public final class SemanticsNode {
    public final Map config;

    public SemanticsNode(Map config) {
        this.config = config;
    }
}
