/*
 * Error payload with a numeric code, a message and a list of per-item errors, each of which gives
 * a reason and a message.
 */
package nl.galtatia.iddoc.connector.data.orchestration;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class ErrorResponse {
    private final int code;
    private final String message;
    /**
     * Stored as passed and may be null, because the constructor neither checks nor copies the
     * list.
     */
    private final List<ErrorResponseError> errors;

    public ErrorResponse(int code, String message, List<ErrorResponseError> errors) {
        this.code = code;
        this.message = message;
        this.errors = errors;
    }

    public final int getCode() {
        return code;
    }

    public final List<ErrorResponseError> getErrors() {
        return errors;
    }

    public final String getMessage() {
        return message;
    }
}
