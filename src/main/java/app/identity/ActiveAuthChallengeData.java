/*
 * Immutable holder for one active authentication challenge. It keeps the challenge bytes, the
 * session id, an expiry time, a clock offset and a token string, and exposes the first two through
 * the interface getters.
 */
package app.identity;

import java.io.Serializable;

import nl.galtatia.iddoc.connector.api.ActiveAuthenticationChallenge;

public final class ActiveAuthChallengeData implements ActiveAuthenticationChallenge, Serializable {
    public final byte[] challenge;
    public final String sessionId;

    @Override
    public final byte[] getChallenge() {
        // Returns the stored array itself, so a caller that writes to it changes this object.
        return this.challenge;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }

    public ActiveAuthChallengeData(final long expiryTime, final long serverTime, String sessionId, final String jwtToken, final byte[] challenge) {
        this.sessionId = sessionId;
        this.challenge = challenge;
        this.expiryTime = expiryTime;
        this.serverTime = serverTime;
        this.jwtToken = jwtToken;
    }

    public final long expiryTime;
    /**
     * MrtdCallbackHandler fills this with the local clock minus the server's date header in
     * milliseconds, or 0 when that header is unusable.
     */
    public final long serverTime;
    public final String jwtToken;
}
