/*
 * Immutable Veriff answer for orchestration: a top-level status, numeric code and message, plus a
 * nested verification with its own status, reason code and reason. Values are stored as given.
 */
package nl.galtatia.iddoc.connector.data.orchestration;

import androidx.annotation.Keep;

@Keep
public final class VeriffResponse implements OrchestrationResponse {
    private final String status;
    /**
     * Integer rather than int, so an absent code stays null; unboxing it unchecked would throw
     * NullPointerException.
     */
    private final Integer code;
    private final String message;
    private final VeriffVerification verification;

    public VeriffResponse(String status, Integer code, String message, VeriffVerification verification) {
        this.status = status;
        this.code = code;
        this.message = message;
        this.verification = verification;
    }

    public final Integer getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }

    public final String getStatus() {
        return status;
    }

    public final VeriffVerification getVerification() {
        return verification;
    }

    /**
     * The verification's own decision; its status is separate from the response's top-level
     * status.
     */
    @Keep
    public static final class VeriffVerification {
        private final String status;
        private final Integer reasonCode;
        private final String reason;

        public VeriffVerification(String status, Integer reasonCode, String reason) {
            this.status = status;
            this.reasonCode = reasonCode;
            this.reason = reason;
        }

        public final String getReason() {
            return reason;
        }

        public final Integer getReasonCode() {
            return reasonCode;
        }

        public final String getStatus() {
            return status;
        }
    }
}
