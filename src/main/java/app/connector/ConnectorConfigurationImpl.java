package app.connector;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import nl.galtatia.iddoc.connector.api.AuthMethod;
import nl.galtatia.iddoc.connector.api.ConnectorConfiguration;

/**
 * The connector settings a flow hands to its session: the server's base URL, the credential for
 * the chosen auth method (access key or OAuth; no ready token, basic credentials, custom headers
 * or retries are configured) and the pins of the application-level transport certificate. Filled in
 * field by field by ReadIDSessionRepository.
 */
public final class ConnectorConfigurationImpl implements ConnectorConfiguration {
    private static final long serialVersionUID = 1L;

    /** The base URL; relative request paths resolve against it. */
    public URL endpoint;
    public String accessKey;
    public String oAuthToken;
    public AuthMethod authMethod;
    /** Base64 SHA-256 pins of the transport-encryption certificate's public key. */
    public final ArrayList<String> applicationLevelEncryptionPins = new ArrayList<>();

    public final void setBaseUrl(URL url) {
        endpoint = url;
    }

    @Override
    public URL getBaseURL() {
        return endpoint;
    }

    @Override
    public String getReadyToken() {
        return null;
    }

    @Override
    public String getAccessKey() {
        return accessKey;
    }

    @Override
    public String getOAuthToken() {
        return oAuthToken;
    }

    @Override
    public AuthMethod getAuthMethod() {
        return authMethod;
    }

    @Override
    public long getHttpWaitPeriod() {
        return 0L;
    }

    @Override
    public int getHttpRetries() {
        return 0;
    }

    @Override
    public Map<String, String> getCustomHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public String[] getBasicAuthCredentials() {
        return null;
    }

    @Override
    public Collection<String> getApplicationLevelTransportPins() {
        return applicationLevelEncryptionPins;
    }
}
