/*
 * Serializable read-only settings for a connector: base URL, tokens and keys, auth method, HTTP
 * retry count and wait period, custom headers, basic-auth credentials and transport pins.
 */
package nl.galtatia.iddoc.connector.api;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.net.URL;
import java.util.Collection;
import java.util.Map;

@Keep
public interface ConnectorConfiguration extends Serializable {
    URL getBaseURL();

    String getReadyToken();

    String getAccessKey();

    String getOAuthToken();

    AuthMethod getAuthMethod();

    long getHttpWaitPeriod();

    int getHttpRetries();

    Map<String, String> getCustomHeaders();

    String[] getBasicAuthCredentials();

    Collection<String> getApplicationLevelTransportPins();
}
