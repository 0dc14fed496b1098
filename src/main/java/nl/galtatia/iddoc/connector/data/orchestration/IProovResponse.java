/*
 * Abstract base for verification-token responses, holding the token and a count of attempts left.
 * The two subclasses add the fields of the retrieve and validate steps.
 */
package nl.galtatia.iddoc.connector.data.orchestration;

import androidx.annotation.Keep;

@Keep
public abstract class IProovResponse implements OrchestrationResponse {
    private final String verifyToken;
    /**
     * Stored as given with no range check, so a negative value passes through.
     */
    private final int attemptsLeft;

    public IProovResponse(String verifyToken, int attemptsLeft) {
        this.verifyToken = verifyToken;
        this.attemptsLeft = attemptsLeft;
    }

    public final int getAttemptsLeft() {
        return attemptsLeft;
    }

    public final String getVerifyToken() {
        return verifyToken;
    }
}
