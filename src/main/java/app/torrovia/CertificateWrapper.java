package app.torrovia;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;

/**
 * The SPKI pin of a certificate, the form SpkiTrustManager matches: Base64 (no line breaks, no
 * prefix) of the SHA-256 digest of the certificate's encoded public key.
 */
public final class CertificateWrapper {
    private CertificateWrapper() {
    }

    /** A trusted certificate enters the pin list as its pin, so either source matches alike. */
    public static String of(Certificate certificate) {
        return pinHash(certificate);
    }

    public static String pinHash(Certificate certificate) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate.getPublicKey().getEncoded());
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform provides SHA-256.
            throw new IllegalStateException(e);
        }
    }
}
