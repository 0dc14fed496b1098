/*
 * Response of the token-validation step. It extends the base token and attempts count with a
 * signals object, three outcome flags, a reason string and a list of feedback codes. Every value
 * is fixed by the constructor and exposed through a getter.
 */
package nl.galtatia.iddoc.connector.data.orchestration;

import annotations.PropertyAnnotation;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class ValidateIProovVerifyTokenResponse extends IProovResponse {
    private final IProovSignalsResponse signals;
    private final boolean isFrameAvailable;
    private final boolean isPassed;
    private final boolean isChecked;
    private final String reason;
    private final List<String> userFeedbackCodes;

    public ValidateIProovVerifyTokenResponse(String verifyToken, int attemptsLeft, IProovSignalsResponse signals, boolean isFrameAvailable, boolean isPassed, boolean isChecked, String reason, List<String> userFeedbackCodes) {
        super(verifyToken, attemptsLeft);
        this.signals = signals;
        this.isFrameAvailable = isFrameAvailable;
        this.isPassed = isPassed;
        this.isChecked = isChecked;
        this.reason = reason;
        this.userFeedbackCodes = userFeedbackCodes;
    }

    /**
     * Empty method whose only role is to carry the property annotation for the reason field;
     * calling it does nothing.
     */
    @PropertyAnnotation
    public static void getReason$annotations() {
    }

    public final String getReason() {
        return reason;
    }

    public final IProovSignalsResponse getSignals() {
        return signals;
    }

    /**
     * Returned by reference, so changes a caller makes to the list show through this object.
     */
    public final List<String> getUserFeedbackCodes() {
        return userFeedbackCodes;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    public final boolean isFrameAvailable() {
        return isFrameAvailable;
    }

    public final boolean isPassed() {
        return isPassed;
    }
}
