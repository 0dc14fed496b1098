package app.identity;

import nl.galtatia.iddoc.connector.api.orchestration.VerifyOnfidoCallback;

/**
 * The Onfido verification callback under the name the session and its result handler take it by;
 * MrtdRequestCallback is the one that answers it.
 */
public interface OnfidoCallback extends VerifyOnfidoCallback {
}
