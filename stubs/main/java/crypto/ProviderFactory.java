// Stands in for Tink's EngineFactory under its renamed name (Tink is not in the build): an engine
// for a name, from the given provider or, for null, the default one.
package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface ProviderFactory {
    Object instanceFor(String name, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
