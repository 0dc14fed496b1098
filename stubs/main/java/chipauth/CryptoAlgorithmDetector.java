// Stands in for the renamed name of jmrtd's EAC chip-authentication protocol step that sends the
// terminal's ephemeral public key: hands on to org.jmrtd.protocol.EACCAProtocol.sendPublicKey.
package chipauth;

import java.math.BigInteger;
import java.security.PublicKey;

import net.sf.scuba.smartcards.CardServiceException;

import org.jmrtd.APDULevelEACCACapable;
import org.jmrtd.protocol.EACCAProtocol;
import org.jmrtd.protocol.SecureMessagingWrapper;

public final class CryptoAlgorithmDetector {
    private CryptoAlgorithmDetector() {
    }

    public static void authenticate(APDULevelEACCACapable channel, SecureMessagingWrapper wrapper, String oid,
            BigInteger keyId, PublicKey publicKey) throws CardServiceException {
        EACCAProtocol.sendPublicKey(channel, wrapper, oid, keyId, publicKey);
    }
}
