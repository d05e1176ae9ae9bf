// Stand-in for protobuf's Internal hashing of byte ranges.
package unnamed;

public class HashUtil {
    protected HashUtil() {
    }

    /** Continues hash h over length bytes from offset, 31 per step. */
    public static int partialHash(int h, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }
}
