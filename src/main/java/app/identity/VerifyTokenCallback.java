package app.identity;

import nl.galtatia.iddoc.connector.api.orchestration.RetrieveIProovVerifyTokenCallback;

/**
 * The iProov verify-token callback under the name VerifyTokenClient takes it by;
 * MrtdRequestCallback is the one that answers it.
 */
public interface VerifyTokenCallback extends RetrieveIProovVerifyTokenCallback {
}
