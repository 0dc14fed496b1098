/*
 * Records analytics values through RemoteLogger, creating a fresh logger for each call that is
 * bound to the session currently held in ReadIDDataRepository. Every public log method goes
 * through logAndSend, which makes one logger call and then calls send() unless told not to. Most
 * configuration and orientation values pass false, so only logManualKeyUsed, the screen-exit
 * orientation and, when the caller asks, the timeouts trigger a send. restartAnalytics moves
 * analytics to a new session and turns logging off for client-server flows.
 */
package com.pelmelin.core.repositories

import android.content.Context
import androidx.annotation.Keep
import com.pelmelin.core.utils.LogUtils
import com.pelmelin.core.utils.FlowExtensionsKt
import nl.galtatia.logging.android.LoggerConfiguration
import nl.galtatia.logging.android.RemoteLogger
import nl.galtatia.logging.data.Orientation
import nl.galtatia.mrtd.model.ReadIDSession

private const val TAG = "LoggingRepository"

/**
 * Abstraction for correctly logging ReadID analytics data
 */
@Keep
class LoggingRepository(
    private val context: Context,
    private val readIDDataRepository: ReadIDDataRepository
) {

    fun logManualKeyUsed(used: Boolean) = logAndSend {
        it.logManualKeyUsed(used)
    }

    fun logNFCDeviceOrientationConfiguration(value: Int?) = logAndSend(false) {
        it.logNFCDeviceOrientationConfiguration(value)
    }

    fun logNFCDeviceOrientationOnScreenEnter(
        configuredOrientation: Orientation?,
        currentOrientation: Orientation?
    ) {
        // Both orientations are required; if either is null nothing is logged and no logger is
        // created.
        if (configuredOrientation == null || currentOrientation == null) return
        logAndSend(false) {
            it.logNFCDeviceOrientationOnScreenEnter(
                configuredOrientation,
                currentOrientation
            )
        }
    }

    fun logNFCDeviceOrientationOnScreenExit(
        configuredOrientation: Orientation?,
        currentOrientation: Orientation?
    ) {
        if (configuredOrientation == null || currentOrientation == null) return
        // Unlike the enter and tag-found variants, this uses the default send of true, so the exit
        // event triggers a send.
        logAndSend {
            it.logNFCDeviceOrientationOnScreenExit(
                configuredOrientation,
                currentOrientation
            )
        }
    }

    fun logNFCDeviceOrientationOnTagFound(
        configuredOrientation: Orientation?,
        currentOrientation: Orientation?
    ) {
        if (configuredOrientation == null || currentOrientation == null) return
        logAndSend(false) {
            it.logNFCDeviceOrientationOnTagFound(
                configuredOrientation,
                currentOrientation
            )
        }
    }

    fun logNFCDeviceOrientationPresented(value: Boolean) = logAndSend(false) {
        it.logNFCDeviceOrientationPresented(value)
    }

    /**
     * The caller chooses whether to send; a null timeouts value is passed through unchanged.
     */
    fun logNFCTimeouts(timeouts: Int?, send: Boolean) = logAndSend(send) {
        it.logNFCTimeouts(timeouts)
    }

    fun logNFCUXRedesign(value: Boolean) = logAndSend(false) {
        it.logNFCUXRedesign(value)
    }

    /**
     * Creates a new [RemoteLogger] instance and logs data with the provided map function.
     * @param send when true it will attempt to send the data
     * @param map function to map data to
     */
    private fun logAndSend(send: Boolean = true, map: (RemoteLogger) -> Unit) {
        val logger = RemoteLogger.create(context, readIDDataRepository.readIDSession)
        map(logger)
        if (send) logger.send()
    }

    fun restartAnalytics(readIDSession: ReadIDSession) {
        // Without a flow there is nothing to restart, so no logger is created for the new session.
        val flow = readIDDataRepository.flow ?: return
        // Logging stays enabled only if it is already enabled and the flow is not a client-server
        // session; otherwise it is disabled, and nothing here enables it again.
        if (LoggerConfiguration.isEnabled() && !FlowExtensionsKt.isClientServerSession(flow)) {
            LogUtils.d(TAG, "Restart ReadID analytics")
        } else {
            LoggerConfiguration.setEnabled(false)
        }
        RemoteLogger.create(context, readIDSession)
    }
}
