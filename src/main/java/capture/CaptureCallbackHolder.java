package capture;

import java.math.BigInteger;

/**
 * The chip-authentication challenge the server hands out for a session (getBlindedCAParameters):
 * the chip's key id (null when the chip has one key), the protocol OID, the terminal's ephemeral
 * public key and the challenge APDU, as ChipAuthChallengeParser reads them. The int and the flag
 * that the constructor takes tell this holder's kind apart from the others of its shape; nothing
 * reads them.
 */
public final class CaptureCallbackHolder {
    public final BigInteger keyId;
    public final String oid;
    public final byte[] pcdPublicKeyBytes;
    public final byte[] challengeBytes;

    public CaptureCallbackHolder(BigInteger keyId, String oid, byte[] pcdPublicKeyBytes, byte[] challengeBytes, int kind, boolean flag) {
        this.keyId = keyId;
        this.oid = oid;
        this.pcdPublicKeyBytes = pcdPublicKeyBytes;
        this.challengeBytes = challengeBytes;
    }
}
