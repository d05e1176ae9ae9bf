// Stand-in for Compose tooling's source key: a child found by equality of its key and name.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SourceKey {
    public final int key;
    public final String name;

    public SourceKey(int key, String name) {
        this.key = key;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SourceKey && key == ((SourceKey) other).key && Intrinsics.areEqual(name, ((SourceKey) other).name);
    }

    @Override
    public int hashCode() {
        return key * 31 + (name == null ? 0 : name.hashCode());
    }
}
