/*
 * Fills a new array of the requested size from one shared SecureRandom; size 0 gives an empty
 * array.
 */
package lookup.index;

import java.security.SecureRandom;

/**
 * Random bytes from a secure source.
 */
public final class ByteSource {
    private static final SecureRandom RANDOM = new SecureRandom();

    private ByteSource() {
    }

    public static byte[] generate(int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
