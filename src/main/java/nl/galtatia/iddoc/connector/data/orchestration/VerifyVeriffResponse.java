/*
 * Verification result typed to its own payload, adding a submission id string. State, payload and
 * error go to the base class.
 */
package nl.galtatia.iddoc.connector.data.orchestration;

import androidx.annotation.Keep;

@Keep
public final class VerifyVeriffResponse extends OrchestrationResult<VeriffResponse> {
    private final String submissionId;
    private final VeriffResponse veriffResponse;

    public VerifyVeriffResponse(State state, String submissionId, VeriffResponse veriffResponse, ErrorResponse error) {
        super(state, veriffResponse, error);
        this.submissionId = submissionId;
        // Read back from the base class, so both getters return the same object.
        this.veriffResponse = getOrchestrationResponse();
    }

    public final String getSubmissionId() {
        return submissionId;
    }

    public final VeriffResponse getVeriffResponse() {
        return veriffResponse;
    }
}
