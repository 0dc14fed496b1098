package nl.galtatia.iddoc.connector.api;

import androidx.annotation.Keep;

/**
 * Where a session stands with the server: not yet committed, committed, or its commit in flight.
 */
@Keep
public enum CommitStatus {
    UNCOMMITTED,
    COMMITTED,
    SENDING
}
