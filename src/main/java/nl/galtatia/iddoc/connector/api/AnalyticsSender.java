package nl.galtatia.iddoc.connector.api;

import androidx.annotation.Keep;

import nl.galtatia.logging.data.LogMessage;

/**
 * Posts a log message as an analytics event of the session it belongs to.
 */
@Keep
public interface AnalyticsSender {
    void sendAnalytics(LogMessage log);
}
