// Stands in for the renamed name of scuba's hex helper: hands on to net.sf.scuba.util.Hex.
package encoding;

import net.sf.scuba.util.Hex;

public final class AsciiDecoder {
    private AsciiDecoder() {
    }

    public static String decode(byte[] bytes) {
        return Hex.bytesToHexString(bytes);
    }

    /** A status word as hex text (callers also name it codec.AsciiDecoder). */
    public static String describe(short sw) {
        return Hex.shortToHexString(sw);
    }
}
