/*
 * Opens the document database from a stream, decrypting it first unless the version string is
 * empty, and keeps the analytics logger and session id that local lookups read.
 */
package document.metadata;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import crypto.KeyUtils;
import docdb.DocumentDatabase;
import nl.galtatia.nfcjmrtd.MrtdAnalyticsLogger;

public final class MetadataDatabase {
    public final DocumentDatabase database;
    public final MrtdAnalyticsLogger reporter;
    public final String sessionId;

    /**
     * The cipher only wraps the stream, so decryption takes place while DocumentDatabase reads it.
     * Key bytes and provider come from KeyUtils, and any GeneralSecurityException from cipher
     * setup is rethrown as IOException, which DocumentMetadataLookup turns into an
     * IllegalArgumentException.
     */
    public MetadataDatabase(InputStream in, String anonymousVersionKey, MrtdAnalyticsLogger reporter, String sessionId) throws IOException {
        this.sessionId = sessionId;
        try {
            if (anonymousVersionKey.length() == 0) {
                this.database = new DocumentDatabase(in);
            } else {
                // The version string yields the AES key; the IV is all zeros.
                SecretKeySpec keySpec = new SecretKeySpec(KeyUtils.keyBytes(anonymousVersionKey), "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding", KeyUtils.provider);
                cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(new byte[16]));
                this.database = new DocumentDatabase(new CipherInputStream(in, cipher));
            }
            // Assigned only once the database has loaded, so a failure leaves no partly built
            // object.
            this.reporter = reporter;
        } catch (GeneralSecurityException gse) {
            throw new IOException("Could not decrypt database", gse);
        }
    }
}
