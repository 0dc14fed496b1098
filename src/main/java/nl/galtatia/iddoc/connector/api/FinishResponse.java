package nl.galtatia.iddoc.connector.api;

import androidx.annotation.Keep;

/**
 * The server's answer to finishing a session; its content is not read.
 */
@Keep
public final class FinishResponse {
}
