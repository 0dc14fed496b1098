// Stands in for the renamed name of jmrtd's Util with its BouncyCastle provider: hands on to
// org.jmrtd.Util and BouncyCastle. (Callers name it under card., mrtd., Db., app.security. and
// security. as well; they import this one.)
package crypto;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.jmrtd.Util;

public final class ProviderHolder {
    public static final BouncyCastleProvider provider = new BouncyCastleProvider();
    public static final BouncyCastleProvider PROVIDER = provider;
    public static final BouncyCastleProvider bouncyCastle = provider;

    private ProviderHolder() {
    }

    /** Util.deriveKey(key, mode): mode 1 gives the encryption key, 2 the MAC key. */
    public static SecretKeySpec deriveKey(int mode, byte[] key) throws GeneralSecurityException {
        return (SecretKeySpec) Util.deriveKey(key, mode);
    }

    /** Util.pad over the first length bytes. */
    public static byte[] pad(int length, int blockSize, byte[] bytes) {
        return Util.pad(bytes, 0, length, blockSize);
    }

    public static BigInteger toBigInteger(byte[] bytes) {
        return Util.os2i(bytes);
    }

    public static String inferDigestAlgorithm(String signatureAlgorithm) {
        return Util.inferDigestAlgorithmFromSignatureAlgorithm(signatureAlgorithm);
    }

    public static CertificateFactory getCertificateFactory() throws CertificateException {
        return CertificateFactory.getInstance("X.509", provider);
    }
}
