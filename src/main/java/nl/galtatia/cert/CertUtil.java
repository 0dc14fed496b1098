package nl.galtatia.cert;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builds trusted stores from a key store or a CSCA master list. */
public final class CertUtil {
    private CertUtil() {
    }

    /** Every certificate entry of the key store, under the key store's type as id. */
    public static TrustedCertStore toTrustedCertStore(KeyStore keyStore) throws KeyStoreException {
        List<Certificate> certificates = new ArrayList<>();
        for (String alias : Collections.list(keyStore.aliases())) {
            Certificate certificate = keyStore.getCertificate(alias);
            if (certificate != null) {
                certificates.add(certificate);
            }
        }
        return new DefaultTrustedCertStore(keyStore.getType(), certificates);
    }

    public static DefaultTrustedCertStore createTrustedCertStore(String id, CSCAMasterList list) {
        return new DefaultTrustedCertStore(id, list.certificates);
    }
}
