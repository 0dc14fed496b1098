// Stand-in for a renamed Tink engine interface (Tink is not in the build): gives a JCA engine for
// an algorithm, from the given provider or, for null, the default lookup.
package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface CryptoProvider {
    Object getCryptoInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
