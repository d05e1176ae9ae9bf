/*
 * Closeable sink of tagged values: longs, doubles and byte arrays keyed by an int tag, ints keyed
 * by a name, and writeInt, which takes only a tag.
 */
package unnamed;

import java.io.Closeable;

public interface ValueWriter extends Closeable {
    void writeInt(int tag);
    void writeNamedInt(String name, int value);
    void writeLong(int tag, long value);
    void writeDouble(int tag, double value);
    void writeBytes(int tag, byte[] value);
}
