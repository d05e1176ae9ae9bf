// Stand-in for protobuf's Internal byte[] helpers: the empty array and content hashing.
package unnamed;

public final class ByteArrays extends HashUtil {
    public static final byte[] EMPTY = new byte[0];

    private ByteArrays() {
    }

    public static int hash(int h, byte[] bytes, int offset, int length) {
        return partialHash(h, bytes, offset, length);
    }
}
