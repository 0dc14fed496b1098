// Stands in for the renamed name of jmrtd's active-authentication result: org.jmrtd.protocol.AAResult.
package cardprotocol;

import java.security.PublicKey;

import org.jmrtd.protocol.AAResult;

public class AuthResult extends AAResult {
    public AuthResult(PublicKey publicKey, String digestAlgorithm, String signatureAlgorithm, byte[] challenge,
            byte[] response) {
        super(publicKey, digestAlgorithm, signatureAlgorithm, challenge, response);
    }
}
