/*
 * A byte sequence backed directly by one array, always starting at index 0 and as long as the
 * array. Reads, hashing, copying and writing all work on that array. Equality compares arrays
 * directly with another LiteralByteString, compares a window against a BoundedBytes, and hands any
 * other kind back to the other object's equalsOther. Substrings are BoundedBytes views built over
 * the same array reference.
 */
package unnamed;

import java.util.Arrays;

public final class LiteralByteString extends ImmutableBytes {
  public final byte[] bytes;

  /**
   * Creates a {@code LiteralByteString} backed by the given array, without copying.
   *
   * @param bytes array to wrap
   */
  public LiteralByteString(byte[] bytes) {
    // The explicit check makes a null array fail at construction instead of at the first read.
    if (bytes == null) {
      throw new NullPointerException();
    }
    this.bytes = bytes;
  }

  @Override
  public final void copyTo(int numberToCopy, byte[] target) {
    // Copies from index 0 of both arrays; numberToCopy must fit both lengths, or System.arraycopy
    // throws IndexOutOfBoundsException.
    System.arraycopy(bytes, 0, target, 0, numberToCopy);
  }

  @Override
  public final boolean equalsOther(ImmutableBytes other) {
    if (other instanceof LiteralByteString) {
      // Two literal strings are equal only when their arrays have the same length and the same
      // bytes.
      return Arrays.equals(bytes, ((LiteralByteString) other).bytes);
    }
    if (other instanceof BoundedBytes) {
      int length = bytes.length;
      BoundedBytes bounded = (BoundedBytes) other;
      int otherLength = bounded.length;
      if (length > otherLength) {
        throw new IllegalArgumentException("Length too large: " + length + bytes.length);
      }
      if (length <= otherLength) {
        if (other instanceof LiteralByteString) {
          return ImmutableBytes.regionEquals(bytes, 0, ((LiteralByteString) other).bytes, 0, length);
        }
        // Compares this array from 0 with the bounded array starting at its offset, over this
        // length; for example, 3 bytes against offset 5 compares bounded.bytes[5..7].
        return ImmutableBytes.regionEquals(bytes, 0, bounded.bytes, bounded.offset, length);
      }
      ErrorReporter.raise(TextHelper.joinRange(length, otherLength, "Ran off end of other: 0, ", ", "));
      return false;
    }
    // Any other kind falls back to its own comparison
    return other.equalsOther(this);
  }

  @Override
  public final byte byteAt(int index) {
    return bytes[index];
  }

  @Override
  public final int partialHash(int h, int length) {
    // Only the first length bytes from index 0 go into the hash, continuing from the running value
    // h.
    return HashUtil.partialHash(h, bytes, 0, length);
  }

  @Override
  public final int size() {
    return bytes.length;
  }

  @Override
  public final ImmutableBytes substring(int beginIndex, int endIndex) {
    // checkRange returns the number of bytes in the requested range, checked against the array
    // length.
    int count = ImmutableBytes.checkRange(beginIndex, endIndex, bytes.length);
    if (count == 0) {
      return ImmutableBytes.EMPTY;
    }

    // The view gets this same array reference, starting at beginIndex and holding count bytes.
    return new BoundedBytes(bytes, beginIndex, count);
  }

  /**
   * Writes the whole byte[] to the given output stream.
   *
   * @param output The output stream to receive the data
   */
  @Override
  public final void writeTo(CodedOutput output) {
    output.writeBytes(bytes, 0, bytes.length);
  }

}
