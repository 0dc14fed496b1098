/*
 * Holds an id and an unchangeable copy of the given certificates, so later changes to the caller's
 * collection, such as CSCAMasterList.certificates, do not reach the store.
 */
package nl.galtatia.cert;

import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/** A trusted store over a fixed list of certificates, copied at construction. */
public final class DefaultTrustedCertStore implements TrustedCertStore {
    private final String id;
    private final Collection<Certificate> certificates;

    public DefaultTrustedCertStore(String id, Collection<? extends Certificate> certificates) {
        this.id = id;
        // The copy comes first, so the unmodifiable view wraps a list that nothing else holds.
        this.certificates = Collections.unmodifiableList(new ArrayList<>(certificates));
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Collection<Certificate> getCertificates() {
        return certificates;
    }
}
