/*
 * Holds the inputs of a blinded chip-authentication exchange: a key identifier, an OID string, an
 * ephemeral public key and a command APDU. The byte-array constructor decodes the key as X.509
 * through the shared provider. It splits the challenge bytes into the ISO 7816-4 command cases,
 * filling nc, ne and dataOffset on a CommandApdu.
 */
package access;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.logging.Level;
import java.util.logging.Logger;

import smartcard.CommandApdu;
import crypto.ProviderHolder;

public final class BlindedCaParameters {
    public final BigInteger keyId;
    public final String oid;
    public final PublicKey ephemeralPublicKey;
    public final CommandApdu challenge;
    public static final Logger logger = Logger.getLogger("nl.galtatia.mrtd");

    public BlindedCaParameters(BigInteger keyId, String oid, PublicKey ephemeralPublicKey, CommandApdu challenge) {
        this.keyId = keyId;
        this.oid = oid;
        this.ephemeralPublicKey = ephemeralPublicKey;
        this.challenge = challenge;
    }

    /**
     * A key that cannot be decoded is logged and leaves ephemeralPublicKey null, while a malformed
     * challenge throws IllegalArgumentException.
     */
    public BlindedCaParameters(String oid, BigInteger keyId, byte[] ephemeralPublicKeySerial, byte[] challenge) {
        KeyFactory keyFactory = null;
        try {
            keyFactory = KeyFactory.getInstance("X.509", ProviderHolder.provider);
        } catch (NoSuchAlgorithmException e) {
            logger.log(Level.SEVERE, "Unable get X.509 deserializer", e);
        }

        this.keyId = keyId;
        this.oid = oid;
        PublicKey publicKey = null;
        if (keyFactory != null) {
            try {
                publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(ephemeralPublicKeySerial));
            } catch (InvalidKeySpecException e) {
                logger.log(Level.WARNING, "Unable deserialize ephemeralPublicKey", e);
            }
        }
        this.ephemeralPublicKey = publicKey;

        CommandApdu apdu = new CommandApdu();
        // The challenge is cloned, so later changes to the caller's array do not reach the stored
        // APDU.
        byte[] apduBytes = (byte[]) challenge.clone();
        apdu.apdu = apduBytes;
        if (apduBytes.length < 4) {
            throw new IllegalArgumentException("apdu must be at least 4 bytes long");
        }
        // A four-byte APDU is a header only and sets no length fields.
        if (apduBytes.length != 4) {
            // b1 is Lc or Le in the short form; a zero b1 starts the extended form
            int b1 = apduBytes[4] & 0xff;
            // One length byte after the header is Le, with 0 meaning 256; for example, a five-byte
            // APDU ending in 08 gives ne 8.
            if (apduBytes.length == 5) {
                apdu.ne = b1 == 0 ? 256 : b1;
            } else if (b1 != 0) {
                // The data either fills the rest exactly or is followed by one Le byte; for b1 = 8
                // the valid lengths are 13 and 14.
                if (apduBytes.length == b1 + 5) {
                    apdu.nc = b1;
                    apdu.dataOffset = 5;
                } else {
                    if (apduBytes.length != b1 + 6) {
                        throw new IllegalArgumentException("Invalid APDU: length=" + apduBytes.length + ", b1=" + b1);
                    }
                    apdu.nc = b1;
                    apdu.dataOffset = 5;
                    int le = apduBytes[apduBytes.length - 1] & 0xff;
                    apdu.ne = le != 0 ? le : 256;
                }
            } else {
                // Extended form: bytes 5 and 6 hold a 16-bit length. On their own they are Le,
                // with 0 meaning 65536.
                if (apduBytes.length < 7) {
                    throw new IllegalArgumentException("Invalid APDU: length=" + apduBytes.length + ", b1=" + b1);
                }
                int extended = (apduBytes[5] & 0xff) << 8 | apduBytes[6] & 0xff;
                if (apduBytes.length == 7) {
                    apdu.ne = extended == 0 ? 65536 : extended;
                } else {
                    // When data follows, an extended Lc of zero is rejected and the data starts at
                    // offset 7. An optional two-byte Le may follow, with 0 meaning 65536; for Lc
                    // 300 the valid lengths are 307 and 309.
                    if (extended == 0) {
                        throw new IllegalArgumentException("Invalid APDU: length=" + apduBytes.length
                                + ", b1=" + b1 + ", b2||b3=" + extended);
                    }
                    if (apduBytes.length == extended + 7) {
                        apdu.nc = extended;
                        apdu.dataOffset = 7;
                    } else {
                        if (apduBytes.length != extended + 9) {
                            throw new IllegalArgumentException("Invalid APDU: length=" + apduBytes.length
                                    + ", b1=" + b1 + ", b2||b3=" + extended);
                        }
                        apdu.nc = extended;
                        apdu.dataOffset = 7;
                        int length = apduBytes.length;
                        int le = (apduBytes[length - 2] & 0xff) << 8 | apduBytes[length - 1] & 0xff;
                        apdu.ne = le != 0 ? le : 65536;
                    }
                }
            }
        }
        this.challenge = apdu;
    }

    public String toString() {
        return "BlindedCAParameters [keyId: " + this.keyId + ", oid: " + this.oid + ", ephemeralPublicKey: " + this.ephemeralPublicKey + ", challenge: " + this.challenge + "]";
    }
}
