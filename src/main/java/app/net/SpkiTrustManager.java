/*
 * Checks TLS server chains against SPKI pins, using the platform's default trust store to build
 * the chain. The constructor loads the default X509 trust managers and turns their accepted
 * issuers into PKIX trust anchors. checkServerTrusted builds a certificate path from the presented
 * chain to those anchors, then passes only if some certificate on that path, or the anchor itself,
 * has a pinHash contained in pins. Client checks are handed to the default managers.
 */
package app.net;

import util.collections.ArrayUtils;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.EmptyDependencies;
import util.collections.Flattener;

import app.torrovia.CertificateWrapper;

import android.util.Log;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.PKIXCertPathBuilderResult;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SpkiTrustManager implements X509TrustManager {
    /**
     * Compared with List.contains against CertificateWrapper.pinHash results, so entries must
     * equal those values exactly.
     */
    public final List pins;
    public final ArrayList trustManagers;
    public final X509Certificate[] acceptedIssuers;
    /**
     * Built once in the constructor from acceptedIssuers and reused for every server check.
     */
    public final Set trustAnchors;

    /**
     * Every setup failure is rethrown as CertificateException, so callers handle a single
     * exception type.
     */
    public SpkiTrustManager(List pins) throws CertificateException {
        this.pins = pins;
        String defaultAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(defaultAlgorithm);
            try {
                // Passing a null KeyStore makes the factory use the platform's default trust
                // store.
                factory.init((KeyStore) null);
                TrustManager[] managers = factory.getTrustManagers();
                ArrayList<TrustManager> destination = new ArrayList<>();
                for (TrustManager it : managers) {
                    if (it instanceof X509TrustManager) {
                        destination.add(it);
                    }
                }
                this.trustManagers = destination;
                // An empty list would leave no anchors and no client check, so construction fails
                // instead.
                if (destination.isEmpty()) {
                    throw new CertificateException("No default TrustManager found");
                }
                ArrayList<X509Certificate> collected = new ArrayList<>();
                int index = this.trustManagers.size();
                for (int i = 0; i < index; i++) {
                    X509Certificate[] issuers = ((X509TrustManager) this.trustManagers.get(i)).getAcceptedIssuers();
                    // Issuers from every default manager are combined into one list before any
                    // anchors are built from it.
                    Flattener.addAll(ArrayUtils.asList(issuers), collected);
                }
                this.acceptedIssuers = collected.toArray(new X509Certificate[0]);
                ArrayList arrayList = new ArrayList(acceptedIssuers.length);
                X509Certificate[] certificateArray = this.acceptedIssuers;
                int arraySize = certificateArray.length;
                for (int i = 0; i < arraySize; i++) {
                    X509Certificate certificate = certificateArray[i];
                    // A null name-constraints argument gives each anchor no name constraints.
                    arrayList.add(new TrustAnchor(certificate, null));
                }
                this.trustAnchors = CollectionUtils.toSet(arrayList);
            } catch (KeyStoreException e) {
                Log.e("SpkiTrustManager", "Error initializing TrustManagerFactory with keystore", e);
                throw new CertificateException("Error initializing TrustManagerFactory with keystore", e);
            }
        } catch (NoSuchAlgorithmException th) {
            // Log.wtf reports a condition that the code does not expect to happen, and the
            // exception is still rethrown afterwards.
            Log.wtf("SpkiTrustManager", "Error initializing TrustManagerFactory with default algorithm, should never happen", th);
            throw new CertificateException("Error initializing TrustManagerFactory with default algorithm", th);
        }
    }

    @Override // javax.net.ssl.X509TrustManager
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        int count = this.trustManagers.size();
        // Each manager is called in order and the first one that throws ends the check, so a
        // client chain must be accepted by all of them.
        for (int i = 0; i < count; i++) {
            X509TrustManager tm = (X509TrustManager) this.trustManagers.get(i);
            tm.checkClientTrusted(chain, authType);
        }
    }

    @Override // javax.net.ssl.X509TrustManager
    public final void checkServerTrusted(X509Certificate[] chainArray, String authType) throws CertificateException {
        List allCerts;
        if (chainArray != null) {
            allCerts = ArrayUtils.asList(chainArray);
        } else {
            allCerts = null;
        }
        // A null or empty chain skips path building and ends up throwing the pinning failure
        // below.
        if (allCerts != null && !allCerts.isEmpty()) {
            try {
                Set anchors = this.trustAnchors;
                X509CertSelector selector = new X509CertSelector();
                // The selector targets the first certificate, so the chain is read as leaf-first
                // and the other certificates serve only as intermediates.
                selector.setCertificate((X509Certificate) CollectionUtils.first(allCerts));
                PKIXBuilderParameters pkixParams = new PKIXBuilderParameters(anchors, selector);
                // Revocation checking is disabled, so path building needs no CRL or OCSP access.
                pkixParams.setRevocationEnabled(false);
                // The presented certificates are offered to the builder as a collection store,
                // where it can find intermediates between the leaf and an anchor.
                pkixParams.addCertStore(CertStore.getInstance("Collection", new CollectionCertStoreParameters(allCerts)));
                PKIXCertPathBuilderResult builderResult = (PKIXCertPathBuilderResult) CertPathBuilder.getInstance("PKIX").build(pkixParams);
                List<? extends Certificate> certs = builderResult.getCertPath().getCertificates();
                ArrayList certList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(certs, 10));
                for (Certificate cert : certs) {
                    certList.add((X509Certificate) cert);
                }
                ArrayList certsArrayList = CollectionUtils.toMutableList(certList);
                // A built path does not include its trust anchor, so the anchor certificate is
                // added here so that pins on the root can match as well.
                X509Certificate trustedCertificate = builderResult.getTrustAnchor().getTrustedCert();
                if (trustedCertificate != null) {
                    certsArrayList.add(trustedCertificate);
                }
                allCerts = certsArrayList;
            } catch (Exception unused) {
                // A chain that cannot be built to a trust anchor is never matched against the pins.
                allCerts = EmptyDependencies.INSTANCE;
            }
        } else {
            allCerts = EmptyDependencies.INSTANCE;
        }
        // Each certificate becomes one Boolean, true when its pin hash is in pins. For example,
        // leaf false, intermediate true, root false results in a pass.
        ArrayList checks = new ArrayList(CollectionUtils2.collectionSizeOrDefault(allCerts, 10));
        for (X509Certificate certificate : (List<X509Certificate>) allCerts) {
            checks.add(Boolean.valueOf(this.pins.contains(CertificateWrapper.pinHash(certificate))));
        }
        // Any single true is enough to return; an empty list and an all-false list both fall
        // through to the exception.
        if (!checks.isEmpty()) {
            for (Object check : checks) {
                if ((Boolean) check) {
                    return;
                }
            }
        }
        throw new CertificateException("SPKI pinning check failed");
    }

    @Override // javax.net.ssl.X509TrustManager
    public final X509Certificate[] getAcceptedIssuers() {
        // Returns the array built in the constructor rather than a copy.
        return this.acceptedIssuers;
    }
}
