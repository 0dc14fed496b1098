package crypto;

import java.security.GeneralSecurityException;
import java.security.Provider;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Keys for the bundled, encrypted metadata. The key is the maker's hidden data: none is derived
 * here, so every decryption set-up fails and the local lookups take their own error paths.
 */
public final class KeyUtils {
    public static final Provider provider = new BouncyCastleProvider();

    private KeyUtils() {
    }

    public static byte[] keyBytes(String version) throws GeneralSecurityException {
        throw new GeneralSecurityException("No key for the bundled metadata");
    }
}
