// Stand-in for protobuf's ByteString: an immutable byte sequence compared and hashed by content.
package unnamed;

/**
 * Holds bytes compared and hashed by content. equals first rules out a size mismatch or two
 * differing cached hashes, then compares the bytes. hashCode stores 1 in place of a computed 0, so
 * 0 keeps meaning "not yet computed".
 */
public abstract class ImmutableBytes {
    public static final ImmutableBytes EMPTY = new LiteralByteString(ByteArrays.EMPTY);
    /** Cached content hash; 0 until first computed. */
    public int hash;

    public abstract void copyTo(int numberToCopy, byte[] target);

    public abstract boolean equalsOther(ImmutableBytes other);

    public abstract byte byteAt(int index);

    public abstract int partialHash(int h, int length);

    public abstract int size();

    public abstract ImmutableBytes substring(int beginIndex, int endIndex);

    public abstract void writeTo(CodedOutput output);

    /** Number of bytes in [begin, end), or IndexOutOfBoundsException when not inside 0..size. */
    public static int checkRange(int begin, int end, int size) {
        int length = end - begin;
        if ((begin | end | length | (size - end)) < 0) {
            if (begin < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + begin + " < 0");
            }
            if (end < begin) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + begin + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    public static boolean regionEquals(byte[] a, int aOffset, byte[] b, int bOffset, int length) {
        for (int i = 0; i < length; i++) {
            if (a[aOffset + i] != b[bOffset + i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ImmutableBytes) || size() != ((ImmutableBytes) other).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        int h = hash;
        int otherHash = ((ImmutableBytes) other).hash;
        if (h != 0 && otherHash != 0 && h != otherHash) {
            return false;
        }
        return equalsOther((ImmutableBytes) other);
    }

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            int size = size();
            h = partialHash(size, size);
            hash = h == 0 ? 1 : h;
        }
        return hash;
    }
}
