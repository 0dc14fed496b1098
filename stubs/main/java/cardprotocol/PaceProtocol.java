// Stands in for the renamed name of jmrtd's PACE protocol: org.jmrtd.protocol.PACEProtocol.
package cardprotocol;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.SecretKey;

import net.sf.scuba.smartcards.CardServiceException;

import org.jmrtd.APDULevelPACECapable;
import org.jmrtd.AccessKeySpec;
import org.jmrtd.protocol.PACEProtocol;
import org.jmrtd.protocol.PACEResult;
import org.jmrtd.protocol.SecureMessagingWrapper;

import smartcard.CardStatusException;

public class PaceProtocol extends PACEProtocol {
    public PaceProtocol(APDULevelPACECapable service, SecureMessagingWrapper wrapper, int maxPaceLength,
            int maxSecureMessagingLength, boolean shouldCheckMac) {
        super(service, wrapper, maxPaceLength, maxSecureMessagingLength, shouldCheckMac);
    }

    /** The static PACE key for the access key and protocol. */
    public static SecretKey createKeySpec(AccessKeySpec key, String oid) throws GeneralSecurityException {
        return deriveStaticPACEKey(key, oid);
    }

    /**
     * jmrtd derives the static key from the access key itself, so staticKey is not passed on. A card
     * failure is thrown unchanged (the renamed caller declares none).
     */
    public PACEResult execute(AccessKeySpec key, SecretKey staticKey, String oid, AlgorithmParameterSpec params)
            throws GeneralSecurityException {
        try {
            return doPACE(key, oid, params, null);
        } catch (CardServiceException e) {
            throw CardStatusException.rethrow(e);
        }
    }
}
