// Stands in for Tink's EngineWrapper under its renamed name (Tink is not in the build).
package crypto;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface EngineLookup {
    Object create(String name) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
