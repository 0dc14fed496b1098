package nl.galtatia.iddoc.connector.api.orchestration;

import androidx.annotation.Keep;

import nl.galtatia.iddoc.connector.data.orchestration.VerifyOnfidoResponse;

/**
 * Told how the Onfido verification of a session ended.
 */
@Keep
public interface VerifyOnfidoCallback {
    void onVerifyOnfidoResult(VerifyOnfidoResponse result);

    void onVerifyOnfidoError(Throwable throwable);
}
