/*
 * Collects app, device and network-country details into a LogMessage when the logger is created,
 * and posts that message on a background thread when send is called. create first resolves the
 * message: it reuses the one already stored in the session's internal state, or stores a fresh one
 * there. It then runs the app, device and country probes, which hand their values to the inherited
 * logging overloads. Each probe catches its own exceptions and reports them through logThrowable,
 * so one failing probe does not stop the others. e does the posting work off the calling thread.
 */
package nl.galtatia.logging.android

import poster.LogPoster
import app.logging.projection.BaseReadIdLogger
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import androidx.annotation.Keep
import java.io.Serializable
import java.util.ConcurrentModificationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.logging.Level
import nl.galtatia.iddoc.connector.api.AnalyticsSender
import nl.galtatia.logging.data.LogMessage
import nl.galtatia.mrtd.model.ReadIDSession
import nl.galtatia.mrtd.model.ReadIDSessionInternalStateProxy

/**
 * Collects device related data and logs it to the RemoteLogging service
 */
@Keep
class RemoteLogger(
    readIDSession: ReadIDSession?,
    logMessage: LogMessage,
    private val threadPool: ExecutorService,
    private val logPoster: LogPoster,
) :
    BaseReadIdLogger(readIDSession, logMessage) {

    /**
     * Each logger built through create gets its own cached thread pool, which creates threads on
     * demand and reclaims idle ones, and its own LogPoster.
     */
    private constructor(readIDSession: ReadIDSession?, logMessage: LogMessage) :
            this(readIDSession, logMessage, Executors.newCachedThreadPool(), LogPoster())

    private fun logApp(context: Context) {
        try {
            val packageManager = context.packageManager
            val packageName = context.packageName
            // If either value is missing, app logging is skipped silently and nothing is reported
            // through logThrowable.
            if (packageManager == null || packageName == null) {
                return
            }
            val appVersion = packageManager.getPackageInfo(packageName, 0).versionName
            // A label that is not a plain String makes this cast throw, and the catch below turns
            // that into a warning instead of an app entry.
            val customerName = packageManager.getApplicationLabel(context.applicationInfo) as String
            val prefs = context.getSharedPreferences("readid_preferences", Context.MODE_PRIVATE)
            // Uses the same preferences file and key as increaseVizStartupCount, and reads 0 until
            // the first increment.
            val vizStartupCount = prefs.getInt("viz_startup_count", 0)
            logApp(packageName, appVersion, customerName, vizStartupCount)
        } catch (e: Exception) {
            logThrowable("RemoteLogger.logApp", e)
        }
    }

    private fun logDeviceInfo(context: Context) {
        try {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            val name = Build.BRAND
            val osVersion = Build.VERSION.RELEASE
            // Only checks that the service lookup returns an object, not whether NFC is switched
            // on.
            val hasNFC = context.getSystemService(Context.NFC_SERVICE) != null
            logDeviceInfo(
                name,
                manufacturer,
                model,
                osVersion, hasNFC
            )
        } catch (e: Exception) {
            logThrowable("RemoteLogger.logDeviceInfo", e)
        }
    }

    private fun logMobileCountryCode(context: Context) {
        try {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            if (telephonyManager != null) {
                // The value passed on is TelephonyManager's ISO country code string for the
                // network.
                val mcc = telephonyManager.networkCountryIso
                logMobileCountryCode(mcc)
            }
        } catch (e: Exception) {
            logThrowable("RemoteLogger.logMobileCountryCode", e)
        }
    }

    private fun logThrowable(description: String, e: Throwable?) {
        if (e == null) {
            return
        }
        // Writes to Logcat and also passes the throwable to the inherited log at WARNING level; a
        // null throwable is ignored entirely.
        Log.w(TAG, "$description: ${e.message}")
        log(Level.WARNING, e)
    }

    @Keep
    fun increaseVizStartupCount(context: Context) {
        val prefs = context.getSharedPreferences("readid_preferences", Context.MODE_PRIVATE)
        val value = prefs.getInt("viz_startup_count", 0)
        val editor = prefs.edit()
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the logApp call below already reads the new count.
        editor.putInt("viz_startup_count", value + 1)
        editor.apply()
        // Re-runs app logging so the incremented count is recorded in the message.
        logApp(context)
    }

    @Keep
    fun send() {
        // Copies the reference into a local, so the queued task posts the message that was current
        // when send was called.
        val logMessage = logMessage
        try {
            // If the pool refuses the task, for example after shutdown, the exception is caught
            // and reported instead of reaching the caller.
            threadPool.execute { e(this, logMessage) }
        } catch (e: Exception) {
            logThrowable("RemoteLogger.send", e)
        }
    }

    @Keep
    companion object {
        private const val TAG = "RemoteLogger"
        /**
         * Key under which the shared message is kept in the session's internal state.
         */
        private const val LOG_MESSAGE_KEY = "LogMessage"

        /** The posting task of send: posts logMessage and hands it to the session's analytics. */
        @JvmStatic
        fun e(logger: RemoteLogger, logMessage: LogMessage) {
            val logPoster = logger.logPoster
            // Posting happens only when logging is enabled and the poster has a serializer; a
            // ConcurrentModificationException while serializing drops this post with a Logcat
            // warning.
            if (LoggerConfiguration.isEnabled()) {
                val serializer = logPoster.serializer
                if (serializer != null) {
                    try {
                        val json = serializer.toJson(logMessage)
                        LogPoster.post(json)
                    } catch (e: ConcurrentModificationException) {
                        Log.w("LogPoster", "LogPoster.sendAnalytics: " + e.message)
                    }
                }
            }
            // Forwarding to the session runs whether or not remote logging is enabled.
            val readIDSession = logger.readIDSession
            if (readIDSession is AnalyticsSender) {
                (readIDSession as AnalyticsSender).sendAnalytics(logMessage)
            }
        }

        @Keep
        @JvmStatic
        fun create(context: Context, readIDSession: ReadIDSession?): RemoteLogger {
            // The message is resolved before the probes run, so their entries land in the shared
            // session message.
            val logger = RemoteLogger(readIDSession, getLogMessageFromReadIDSession(readIDSession))
            logger.logApp(context)
            logger.logDeviceInfo(context)
            logger.logMobileCountryCode(context)
            return logger
        }

        /**
         * Example: the first create for a session stores a new message, and a second create for
         * the same session gets that same object back, so both loggers add to it. A null session
         * gets a fresh, unshared message each time, and a stored value of any other type is
         * replaced.
         */
        private fun getLogMessageFromReadIDSession(readIDSession: ReadIDSession?): LogMessage {
            if (readIDSession == null) {
                return LogMessage()
            }
            return when (
                val alreadyStoredLogMessage =
                    ReadIDSessionInternalStateProxy.INSTANCE.getInternalState(readIDSession, LOG_MESSAGE_KEY)
            ) {
                is SerializableLogMessage -> alreadyStoredLogMessage.logMessage
                else -> {
                    val logMessage = LogMessage()
                    val serializableLogMessage =
                        SerializableLogMessage()
                    serializableLogMessage.logMessage =
                        logMessage
                    ReadIDSessionInternalStateProxy.INSTANCE.setInternalState(
                        readIDSession,
                        LOG_MESSAGE_KEY,
                        serializableLogMessage
                    )
                    logMessage
                }
            }
        }
    }
}
