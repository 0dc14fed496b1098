/*
 * Installs a process-wide TLS trust setup for HttpRequest. Certificates read from a stream are
 * wrapped and handed to a SpkiTrustManager, which becomes the only trust manager of a new TLS
 * SSLContext whose socket factory replaces HttpRequest's static one. All certificates are parsed
 * before anything is installed, so an unreadable stream throws and leaves the previous factory in
 * place.
 */
package app.torrovia;

import android.util.Log;

import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import collections.CollectionUtils2;
import app.net.HttpRequest;
import app.net.SpkiTrustManager;
import app.net.TlsSocketFactory;

public abstract class TrustManagerInstaller {

    public static void loadCertificates(InputStream inputStream) throws CertificateException {
        CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
        Iterable certificates = certFactory.generateCertificates(inputStream);
        certificates.getClass();
        // The size is only a capacity hint; the loop adds one wrapper per certificate, in stream
        // order.
        ArrayList wrappers = new ArrayList<>(CollectionUtils2.sizeOrDefault(certificates, 10));
        for (Certificate cert : (Iterable<Certificate>) certificates) {
            cert.getClass();
            wrappers.add(CertificateWrapper.of(cert));
        }
        installTrustManager(wrappers);
    }

    public static void installTrustManager(List anchors) throws CertificateException {
        TrustManager[] trustManagers = {new SpkiTrustManager(anchors)};
        SSLContext sslContext;
        try {
            sslContext = SSLContext.getInstance("TLS");
        } catch (NoSuchAlgorithmException e) {
            Log.e("HttpRequest", "Error acquiring SSL context", e);
            throw new CertificateException("Error acquiring SSL context", e);
        }
        try {
            // Null key managers and a null random source make init fall back to defaults, so only
            // trust is customized. Failures are rethrown as CertificateException, giving callers a
            // single checked exception type.
            sslContext.init(null, trustManagers, null);
        } catch (KeyManagementException e2) {
            Log.e("HttpRequest", "Error initializing SSL context", e2);
            throw new CertificateException("Error initializing SSL context", e2);
        }
        // The static field is shared, so every HttpRequest that reads it afterwards uses this
        // trust setup.
        HttpRequest.sslSocketFactory = new TlsSocketFactory(sslContext);
    }
}
