// Stands in for the renamed name of jmrtd's BAC secure-messaging wrapper:
// org.jmrtd.protocol.DESedeSecureMessagingWrapper (session keys, maximum tranceive length, MAC
// check, send sequence counter).
package cardprotocol;

import java.security.GeneralSecurityException;

import javax.crypto.SecretKey;

import org.jmrtd.protocol.DESedeSecureMessagingWrapper;

public class BacSession extends DESedeSecureMessagingWrapper {
    public BacSession(SecretKey ksEnc, SecretKey ksMac, int maxTranceiveLength, boolean shouldCheckMac, long ssc)
            throws GeneralSecurityException {
        super(ksEnc, ksMac, maxTranceiveLength, shouldCheckMac, ssc);
    }
}
