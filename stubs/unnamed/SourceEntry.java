// Stand-in for Compose tooling's recorded source location: key, then two optional parts.
package unnamed;

public final class SourceEntry {
    public final int key;
    public final Object location;
    public final Object data;

    public SourceEntry(int key, Object location, Object data) {
        this.key = key;
        this.location = location;
        this.data = data;
    }
}
