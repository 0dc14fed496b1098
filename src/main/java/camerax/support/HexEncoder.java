package camerax.support;

import java.util.Locale;

/**
 * Hex text of byte arrays.
 */
public final class HexEncoder {
    private HexEncoder() {
    }

    /** Uppercase hex of the first length bytes (all of them when there are fewer). */
    public static String encode(byte[] data, short length) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < Math.min(length, data.length); i++) {
            result.append(String.format(Locale.ROOT, "%02X", data[i] & 0xFF));
        }
        return result.toString();
    }
}
