// Stands in for Tink's Hex.encode under its renamed name camerax.support.ByteFormatter (Tink is
// not in the build); hands on to BouncyCastle's Hex.
package camerax.support;

import org.bouncycastle.util.encoders.Hex;

public final class ByteFormatter {
    private ByteFormatter() {
    }

    public static String format(byte[] data) {
        return Hex.toHexString(data);
    }
}
