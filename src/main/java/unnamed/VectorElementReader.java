/*
 * Reads a flat buffer table whose field slot 6 holds a vector of tables. It repositions a
 * caller-supplied VectorElement onto one entry without allocating, by copying the buffer reference
 * and computing the entry's table and vtable positions.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class VectorElementReader extends Table {

    /** Points {@code element} at entry {@code index} of the table vector in field slot 6. */
    public final void readElement(VectorElement element, int index) {
        // __offset gives 0 when the field is absent, and element is then left exactly as it was,
        // so callers must not assume it was updated.
        int offset = __offset(6);
        if (offset != 0) {
            int start = offset + this.bb_pos;
            // The field holds a relative offset to the vector; adding it to start reaches the
            // length word, and +4 skips that word. Each entry is a 4-byte offset, so index 3 lands
            // 12 bytes further on.
            int x = this.bb.getInt(start) + start + 4 + (index << 2);
            // Each entry is relative to its own position, so adding x gives the absolute start y
            // of the referenced table.
            int y = this.bb.getInt(x) + x;
            ByteBuffer buffer = this.bb;
            element.bb = buffer;
            if (buffer != null) {
                element.bb_pos = y;
                // A table begins with a signed offset back to its vtable, and the first short of
                // the vtable is its size in bytes.
                element.vtable_start = y - buffer.getInt(y);
                element.vtable_size = element.bb.getShort(element.vtable_start);
            } else {
                element.bb_pos = 0;
                element.vtable_start = 0;
                element.vtable_size = 0;
            }
        }
    }
}
