/*
 * Groups the challenge and response byte arrays of an AA exchange with the public-key details,
 * which are written under the JSON key AAConfig.
 */
package reporting.session;

import com.google.gson.annotations.SerializedName;

public final class ActiveAuthResult {
    @SerializedName("AAConfig")
    private PublicKeyInfo aaConfig;
    private byte[] challenge;
    private byte[] response;

    public ActiveAuthResult() {}

    public final void setAaConfig(PublicKeyInfo aaConfig) {
        this.aaConfig = aaConfig;
    }

    /**
     * The array is kept by reference, so later writes by the caller change what is stored here.
     */
    public final void setChallenge(byte[] challenge) {
        this.challenge = challenge;
    }

    public final void setResponse(byte[] response) {
        this.response = response;
    }

    public ActiveAuthResult(int unused) {}
}
