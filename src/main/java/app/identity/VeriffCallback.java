package app.identity;

import nl.galtatia.iddoc.connector.api.orchestration.VerifyVeriffCallback;

/**
 * The Veriff verification callback under the name its result handler takes it by;
 * MrtdCallbackHandler is the one that answers it.
 */
public interface VeriffCallback extends VerifyVeriffCallback {
}
