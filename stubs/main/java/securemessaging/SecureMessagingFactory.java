// Stands in for the renamed name of jmrtd's restart of secure messaging after EAC chip
// authentication: hands on to org.jmrtd.protocol.EACCAProtocol.restartSecureMessaging, with
// BouncyCastle as the provider for the key agreement.
package securemessaging;

import java.security.GeneralSecurityException;
import java.security.Provider;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.jmrtd.protocol.EACCAProtocol;

public final class SecureMessagingFactory {
    public static final Provider provider = new BouncyCastleProvider();

    private SecureMessagingFactory() {
    }

    public static SecureMessagingWrapper create(int maxTranceiveLength, byte[] sharedSecret, String oid,
            boolean shouldCheckMac) throws GeneralSecurityException {
        return new SecureMessagingWrapper(
                EACCAProtocol.restartSecureMessaging(oid, sharedSecret, maxTranceiveLength, shouldCheckMac));
    }
}
