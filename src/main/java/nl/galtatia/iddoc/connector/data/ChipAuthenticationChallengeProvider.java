package nl.galtatia.iddoc.connector.data;

/** An NFC session whose server makes the blinded chip-authentication parameters for the read. */
public interface ChipAuthenticationChallengeProvider {
}
