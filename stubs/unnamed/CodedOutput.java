// Stand-in for protobuf's CodedOutputStream: raw bytes written to an OutputStream.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public final class CodedOutput {
    public final OutputStream out;

    public CodedOutput(OutputStream out) {
        this.out = out;
    }

    public void writeBytes(byte[] bytes, int offset, int length) {
        try {
            // The bytes go straight to the stream, unlike protobuf's CodedOutputStream, which
            // buffers them until flush.
            out.write(bytes, offset, length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
