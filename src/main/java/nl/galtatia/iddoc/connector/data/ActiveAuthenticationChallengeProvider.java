package nl.galtatia.iddoc.connector.data;

/** An NFC session that carries the server's active-authentication challenge for the chip read. */
public interface ActiveAuthenticationChallengeProvider {
    byte[] getAAChallenge();
}
