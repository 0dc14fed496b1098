// Stand-in for the renamed output sink (Tink/scuba encoding) that values are written to: writes
// bytes to a stream.
package output;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputCallback {
    private final OutputStream out;

    public OutputCallback(OutputStream out) {
        this.out = out;
    }

    public void writeByte(int value) throws IOException {
        out.write(value);
    }

    public void writeBytes(byte[] bytes) throws IOException {
        out.write(bytes);
    }
}
