// Stands in for the Kotlin stdlib's Base64 encoder (kotlin.io.encoding.Base64.Default, padded)
// under its renamed name; hands on to the JDK's encoder, which writes the same text.
package encoding;

import java.util.Base64;

public final class Base64Encoder {
    private Base64Encoder() {
    }

    public static String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
