// Stand-in for protobuf's BoundedByteString: a window [offset, offset + length) over a shared array.
package unnamed;

public final class BoundedBytes extends ImmutableBytes {
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public BoundedBytes(byte[] bytes, int offset, int length) {
        checkRange(offset, offset + length, bytes.length);
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public void copyTo(int numberToCopy, byte[] target) {
        // This copies numberToCopy bytes from the window's start without checking them against
        // length, unlike protobuf, which checks the range.
        System.arraycopy(bytes, offset, target, 0, numberToCopy);
    }

    @Override
    public boolean equalsOther(ImmutableBytes other) {
        if (other instanceof BoundedBytes) {
            BoundedBytes o = (BoundedBytes) other;
            return length == o.length && regionEquals(bytes, offset, o.bytes, o.offset, length);
        }
        return other.equalsOther(this);
    }

    @Override
    public byte byteAt(int index) {
        checkRange(index, index + 1, length);
        return bytes[offset + index];
    }

    @Override
    public int partialHash(int h, int length) {
        return HashUtil.partialHash(h, bytes, offset, length);
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public ImmutableBytes substring(int beginIndex, int endIndex) {
        int count = checkRange(beginIndex, endIndex, length);
        return count == 0 ? EMPTY : new BoundedBytes(bytes, offset + beginIndex, count);
    }

    @Override
    public void writeTo(CodedOutput output) {
        output.writeBytes(bytes, offset, length);
    }
}
