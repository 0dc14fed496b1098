package files;

import java.security.cert.X509Certificate;

/** A parsed EF.SOD is usable only with the document signer's certificate in it. */
public final class SodValidator {
    private SodValidator() {
    }

    public static void validate(X509Certificate certificate) {
        if (certificate == null) {
            throw new IllegalArgumentException("EF.SOD holds no document signing certificate");
        }
    }
}
