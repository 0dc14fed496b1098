/*
 * Builds a client-server session and reports the result on the owner's Handler. It fetches and
 * applies the server's client configuration and checks the server certificate against the
 * configured transport pins. It then requests a challenge, creates the session from it, sends an
 * analytics event and posts the session to the completion handler. Any exception thrown inside the
 * try, including the pin failures, is posted to errorHandler instead of propagating.
 */
package app.identity

import camera.capture.SwitchCallback
import camera.capture.DispatchTask

import android.content.Context
import android.os.Handler

import nl.galtatia.analytics.AnalyticsManager
import nl.galtatia.analytics.models.SessionReceivedEvent
import nl.galtatia.analytics.utils.AnalyticsUtils
import nl.galtatia.iddoc.connector.api.CompletionHandler
import nl.galtatia.mrtd.util.ErrorHandler

import app.connector.ConnectorConfigurationImpl
import app.net.WakelockException

class SessionStarter(
    private val owner: MrzTextBinding,
    private val context: Context,
    private val handler: CompletionHandler,
    private val errorHandler: ErrorHandler
) {
    suspend fun start() {
        // These casts run before the try, so a failing cast propagates to the caller and never
        // reaches errorHandler.
        val mainHandler = owner.handler as Handler
        val config = owner.configuration as ConnectorConfigurationImpl
        try {
            val serverClientConfig = owner.requestSessionConfig()
            owner.applySessionConfig(serverClientConfig)
            val certificate = serverClientConfig.certificate
            val hashedServerPins = config.applicationLevelTransportPins
            // When pins are configured, a missing certificate fails at once; with no pins, a null
            // certificate goes on to matchesPin.
            if (!hashedServerPins.isEmpty() && certificate == null) {
                throw WakelockException("Not creating ReadIDSession, server did not send certificate in client configuration")
            }
            // A challenge is requested only for a certificate that PinChecker.matchesPin accepts.
            if (PinChecker.matchesPin(certificate, hashedServerPins)) {
                val sessionResponse = owner.requestChallenge()
                val session = ClientServerSession(
                    context,
                    config,
                    sessionResponse,
                    serverClientConfig,
                    sessionResponse.jwtToken,
                )
                //Session is created, send SessionReceivedEvent
                val sessionID = session.sessionId
                val endpointValue = config.endpoint.toString()
                AnalyticsManager.configureWithAppContext(context)
                val app = AnalyticsUtils.getApp(context)
                val device = AnalyticsUtils.getDevice(context)
                // The event is tied to the new session ID and built from the endpoint, the server
                // configuration, and the app and device details.
                AnalyticsManager.sendEvent(
                    SessionReceivedEvent::class,
                    sessionID,
                    SwitchCallback(
                        endpointValue,
                        serverClientConfig,
                        app,
                        device,
                        1
                    ) as (AnalyticsManager.SessionEventData) -> SessionReceivedEvent
                )
                // Deliver the session through the owner's handler
                mainHandler.post(
                    DispatchTask(26, handler, session)
                )
            } else {
                // The certificate has not been recognized, pins do not match
                throw WakelockException("Not creating ReadIDSession, no valid pin for server certificate found")
            }
        } catch (e: Throwable) {
            // Deliver the failure through the owner's handler
            mainHandler.post(
                DispatchTask(25, errorHandler, e))
        }
    }
}
