package app.identity

import android.os.Handler
import android.os.Looper
import android.widget.EditText
import app.connector.ConnectorConfigurationImpl
import nl.galtatia.analytics.AccessCredentials
import nl.galtatia.analytics.AnalyticsConfiguration
import nl.galtatia.iddoc.connector.api.AuthMethod

/**
 * Owner of a session being started (the MRTD session manager): applies the client
 * configuration's analytics settings. Its requests to the server are in MrzTextBindingRequests.kt;
 * their results come back on [handler]'s thread through the callers' handlers.
 *
 * Built on an [EditText] it only keeps that view for the handler that made it.
 */
class MrzTextBinding private constructor(
    val configuration: Any?,
    val handler: Any?,
    val editText: EditText?
) {
    constructor(configuration: ConnectorConfigurationImpl) :
        this(configuration, Handler(Looper.getMainLooper()), null)

    constructor(editText: EditText) : this(null, null, editText)

    /**
     * Events go to the configuration's post_events_url (kept in locale) with the connector's
     * credential; with posting disabled (kept in enableCamera) the URL is cleared and nothing is
     * posted.
     */
    fun applySessionConfig(sessionConfig: SessionConfig) {
        val config = configuration as ConnectorConfigurationImpl
        val analytics = AnalyticsConfiguration.INSTANCE
        analytics.setPostEventsUrl(if (sessionConfig.enableCamera) sessionConfig.locale else null)
        analytics.setAccessCredentials(
            when {
                config.authMethod == AuthMethod.OAUTH -> AccessCredentials.OAuthToken(config.oAuthToken)
                config.accessKey != null -> AccessCredentials.AccessKey(config.accessKey)
                else -> null
            }
        )
    }
}
