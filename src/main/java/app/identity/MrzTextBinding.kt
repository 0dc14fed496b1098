package app.identity

import android.os.Handler
import android.os.Looper
import android.widget.EditText
import app.connector.ConnectorConfigurationImpl
import app.net.HttpRequest
import java.io.IOException
import java.net.URL
import kotlin.coroutines.suspendCoroutine
import nl.galtatia.analytics.AccessCredentials
import nl.galtatia.analytics.AnalyticsConfiguration
import nl.galtatia.iddoc.connector.api.AuthMethod
import nl.galtatia.mrtd.util.ErrorHandler
import nl.galtatia.mrtd.util.SuccessHandler

/**
 * Owner of a session being started (the MRTD session manager): asks the server for its client
 * configuration and for an active authentication challenge, and applies the configuration's
 * analytics settings. Results come back on [handler]'s thread through the callers' handlers.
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

    /** The server's client configuration, parsed by MrtdCallbackHandler kind 1. */
    suspend fun requestSessionConfig(): SessionConfig = suspendCoroutine { continuation ->
        request("clientConfiguration", MrtdCallbackHandler(continuation, 1), MrtdRequestCallback(continuation, 1))
    }

    /** The first challenge the server issued, parsed by MrtdCallbackHandler kind 0. */
    suspend fun requestChallenge(): ActiveAuthChallengeData = suspendCoroutine { continuation ->
        request("activeAuthenticationChallenges", MrtdCallbackHandler(continuation, 0), MrtdRequestCallback(continuation, 0))
    }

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

    // A request that cannot be built fails the caller's error handler at once.
    private fun request(path: String, onSuccess: SuccessHandler<*>, onError: ErrorHandler) {
        val config = configuration as ConnectorConfigurationImpl
        try {
            HttpRequest(URL(config.baseURL, path), config, null, null).execute().subscribe(onSuccess, onError, false)
        } catch (e: IOException) {
            onError.onError(e)
        }
    }
}
