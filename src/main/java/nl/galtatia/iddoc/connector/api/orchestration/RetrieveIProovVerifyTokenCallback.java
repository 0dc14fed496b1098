package nl.galtatia.iddoc.connector.api.orchestration;

import androidx.annotation.Keep;

import nl.galtatia.iddoc.connector.data.orchestration.IProovResult;

/**
 * Told how the request for an iProov verify token ended.
 */
@Keep
public interface RetrieveIProovVerifyTokenCallback {
    void onRetrieveIProovVerifyTokenResult(IProovResult result);

    void onRetrieveIProovVerifyTokenError(Throwable throwable);
}
