package app.identity

import app.connector.ConnectorConfigurationImpl
import app.net.HttpRequest
import java.io.IOException
import java.net.URL
import kotlin.coroutines.suspendCoroutine
import nl.galtatia.mrtd.util.ErrorHandler
import nl.galtatia.mrtd.util.SuccessHandler

// The session owner's requests to the server (MrzTextBinding's session role); results come back
// on the owner's handler thread through the callers' handlers.

/** The server's client configuration, parsed by MrtdCallbackHandler kind 1. */
suspend fun MrzTextBinding.requestSessionConfig(): SessionConfig = suspendCoroutine { continuation ->
    request("clientConfiguration", MrtdCallbackHandler(continuation, 1), MrtdRequestCallback(continuation, 1))
}

/** The first challenge the server issued, parsed by MrtdCallbackHandler kind 0. */
suspend fun MrzTextBinding.requestChallenge(): ActiveAuthChallengeData = suspendCoroutine { continuation ->
    request("activeAuthenticationChallenges", MrtdCallbackHandler(continuation, 0), MrtdRequestCallback(continuation, 0))
}

// A request that cannot be built fails the caller's error handler at once.
private fun MrzTextBinding.request(path: String, onSuccess: SuccessHandler<*>, onError: ErrorHandler) {
    val config = configuration as ConnectorConfigurationImpl
    try {
        HttpRequest(URL(config.baseURL, path), config, null, null).execute().subscribe(onSuccess, onError, false)
    } catch (e: IOException) {
        onError.onError(e)
    }
}
