/*
 * Verification result typed to the check-and-report payload. The constructor hands state, payload
 * and error to the base class, then caches the payload in its own field.
 */
package nl.galtatia.iddoc.connector.data.orchestration;

import androidx.annotation.Keep;

@Keep
public final class VerifyOnfidoResponse extends OrchestrationResult<OnfidoResponse> {
    private final OnfidoResponse onfidoResponse;

    public VerifyOnfidoResponse(State state, OnfidoResponse onfidoResponse, ErrorResponse error) {
        super(state, onfidoResponse, error);
        this.onfidoResponse = getOrchestrationResponse();
    }

    public final OnfidoResponse getOnfidoResponse() {
        return onfidoResponse;
    }
}
