package nl.galtatia.iddoc.connector.api;

import androidx.annotation.Keep;

/**
 * The server's challenge for the chip's active authentication, and the session it opens.
 */
@Keep
public interface ActiveAuthenticationChallenge {
    byte[] getChallenge();

    String getSessionId();
}
