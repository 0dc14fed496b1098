package nl.galtatia.iddoc.connector.data;

import access.BlindedCaParameters;

import java.io.IOException;

/** An NFC session whose server makes the blinded chip-authentication parameters for the read. */
public interface ChipAuthenticationChallengeProvider {
    /** The parameters the server made for the chip's DG14 (null when the read has none). */
    BlindedCaParameters getBlindedCAParameters(byte[] dg14) throws IOException;
}
