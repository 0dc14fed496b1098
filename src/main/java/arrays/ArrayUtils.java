package arrays;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Byte array helpers of the analytics logger.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The SHA-256 digest of the bytes, so that the log never holds them as they are. */
    public static byte[] digest(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
