package nl.galtatia.cert;

import java.security.cert.Certificate;
import java.util.Collection;

/** CSCA certificates that passive authentication takes as trust anchors, under an id. */
public interface TrustedCertStore {
    String getId();

    Collection<Certificate> getCertificates();
}
