/*
 * Response of the token-retrieval step. It adds a risk profile string and a pod string to the base
 * token and attempts count, all stored as given.
 */
package nl.galtatia.iddoc.connector.data.orchestration;

import androidx.annotation.Keep;

@Keep
public final class RetrieveIProovVerifyTokenResponse extends IProovResponse {
    private final String riskProfile;
    private final String pod;

    public RetrieveIProovVerifyTokenResponse(String verifyToken, int attemptsLeft, String riskProfile, String pod) {
        super(verifyToken, attemptsLeft);
        this.riskProfile = riskProfile;
        this.pod = pod;
    }

    public final String getPod() {
        return pod;
    }

    public final String getRiskProfile() {
        return riskProfile;
    }
}
