// Stand-in for a saveable-state registry entry: the saved value and the source that provides the current one.
package unnamed;

public final class SavedEntry {
    public interface Source {
        Object current();
    }

    public final Object value;
    public final Source source;

    public SavedEntry(Object value, Source source) {
        this.value = value;
        this.source = source;
    }
}
