/*
 * Result wrapper typed to a token response. The constructor passes everything to the base class,
 * then caches the response in its own field.
 */
package nl.galtatia.iddoc.connector.data.orchestration;

import androidx.annotation.Keep;

@Keep
public final class IProovResult<T extends IProovResponse> extends OrchestrationResult<T> {
    private final T iproovResponse;

    public IProovResult(State state, T iproovResponse, ErrorResponse error) {
        super(state, iproovResponse, error);
        this.iproovResponse = getOrchestrationResponse();
    }

    public final T getIproovResponse() {
        return iproovResponse;
    }
}
