package nl.galtatia.iddoc.connector.api.orchestration;

import androidx.annotation.Keep;

import nl.galtatia.iddoc.connector.data.orchestration.IProovResult;

/**
 * Told how the validation of an iProov verify token ended.
 */
@Keep
public interface ValidateIProovVerifyTokenCallback {
    void onValidateIProovVerifyTokenResult(IProovResult result);

    void onValidateIProovVerifyTokenError(Throwable throwable);
}
