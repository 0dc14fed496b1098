package app.identity

import android.os.Handler
import android.os.Looper
import android.widget.EditText
import app.connector.ConnectorConfigurationImpl
import cardprotocol.AuthResult
import cardprotocol.ChipInfoHelper
import nl.galtatia.analytics.AccessCredentials
import nl.galtatia.analytics.AnalyticsConfiguration
import nl.galtatia.iddoc.connector.api.AuthMethod
import org.jmrtd.protocol.AAProtocol
import org.jmrtd.protocol.SecureMessagingWrapper
import java.security.PublicKey

/**
 * Owner of a session being started (the MRTD session manager): applies the client
 * configuration's analytics settings. Its requests to the server are in MrzTextBindingRequests.kt;
 * their results come back on [handler]'s thread through the callers' handlers.
 *
 * Built on an [EditText] it only keeps that view for the handler that made it.
 *
 * Built on a kind it holds two values: kind 1 is the chip's active authentication over a
 * [ChipInfoHelper] ([first]) and the secure-messaging state ([second]); kind 29 is the
 * chip-authentication pair (the blinded parameters and the private key).
 *
 * Built on an event holder it holds it in [first] (ML Kit's logged event, camera.image.InputImage).
 */
class MrzTextBinding private constructor(
    val configuration: Any?,
    val handler: Any?,
    val editText: EditText?
) {
    constructor(configuration: ConnectorConfigurationImpl) :
        this(configuration, Handler(Looper.getMainLooper()), null)

    constructor(editText: EditText) : this(null, null, editText)

    var first: Any? = null
        private set
    var second: Any? = null
        private set

    constructor(event: camera.capture.ObservableHolder) : this(null, null, null) {
        this.first = event
    }

    constructor(kind: Int, first: Any?, second: Any?) : this(null, null, null) {
        this.first = first
        this.second = second
    }

    /** Kind 1: runs active authentication with the chip's key over the challenge. */
    fun authenticate(key: PublicKey, digest: String?, signatureAlgorithm: String?, challenge: ByteArray): AuthResult {
        val result = AAProtocol(first as ChipInfoHelper, second as SecureMessagingWrapper?)
            .doAA(key, digest, signatureAlgorithm, challenge)
        return AuthResult(result.publicKey, result.digestAlgorithm, result.signatureAlgorithm,
            result.challenge, result.response)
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

    companion object {
        @JvmField
        val instance = MrzTextBinding(null, null, null)
    }
}
