// Stand-in for flatbuffers-java's Table: a table at bb_pos in a little-endian buffer, read through its vtable.
package unnamed;

import java.nio.ByteBuffer;

public class Table {
    public ByteBuffer bb;
    public int bb_pos;
    public int vtable_start;
    public int vtable_size;

    public Table() {
    }

    public Table(int position) {
        this.bb_pos = position;
    }

    /** Offset of the field at vtableOffset from the table start, or 0 when the vtable lacks it. */
    public int __offset(int vtableOffset) {
        return vtableOffset < vtable_size ? bb.getShort(vtable_start + vtableOffset) : 0;
    }
}
