package nl.galtatia.iddoc.connector.api;

import androidx.annotation.Keep;

import nl.galtatia.mrtd.model.ReadIDSession;

/**
 * Told of a session request that succeeded: a new session, or a committed one (null when the
 * server answered the commit without a session).
 */
@Keep
public interface CompletionHandler {
    void requestSucceeded(ReadIDSession session);
}
