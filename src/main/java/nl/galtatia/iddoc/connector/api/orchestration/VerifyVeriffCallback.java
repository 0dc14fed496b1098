package nl.galtatia.iddoc.connector.api.orchestration;

import androidx.annotation.Keep;

import nl.galtatia.iddoc.connector.data.orchestration.VerifyVeriffResponse;

/**
 * Told how the Veriff verification of a session ended.
 */
@Keep
public interface VerifyVeriffCallback {
    void onVerifyVeriffResult(VerifyVeriffResponse result);

    void onVerifyVeriffError(Throwable throwable);
}
