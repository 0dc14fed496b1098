package nl.galtatia.cert;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.util.Collection;

/** Checks a master list's signer certificates against the root that signs master lists. */
public final class CSCAMasterListVerifier {
    private CSCAMasterListVerifier() {
    }

    /**
     * True when at least one of the certificates (those whose key verifies the list's CMS
     * signature) is signed with the root certificate's key.
     */
    public static boolean verify(Certificate root, Collection<? extends Certificate> certificates) {
        for (Certificate certificate : certificates) {
            try {
                certificate.verify(root.getPublicKey());
                return true;
            } catch (GeneralSecurityException e) {
                // signed by another key: try the next one
            }
        }
        return false;
    }
}
