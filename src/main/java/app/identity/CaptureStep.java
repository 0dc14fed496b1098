package app.identity;

import nl.galtatia.iddoc.connector.api.orchestration.ValidateIProovVerifyTokenCallback;

/**
 * The callback a session's verification steps report to: iProov token validation and Veriff.
 * MrtdCallbackHandler is the one that answers it.
 */
public interface CaptureStep extends ValidateIProovVerifyTokenCallback, VeriffCallback {
}
