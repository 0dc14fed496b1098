/*
 * One entry in an error response's error list, pairing a reason with a message. Both strings are
 * stored unchecked and may be null.
 */
package nl.galtatia.iddoc.connector.data.orchestration;

import androidx.annotation.Keep;

@Keep
public final class ErrorResponseError {
    private final String reason;
    private final String message;

    public ErrorResponseError(String reason, String message) {
        this.reason = reason;
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }

    public final String getReason() {
        return reason;
    }
}
