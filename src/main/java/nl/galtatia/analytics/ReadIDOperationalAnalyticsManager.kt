/*
 * Reports a caught throwable as an exception-occurred analytics event for a session.
 * sendExceptionOccurredEvent hands AnalyticsManager a builder lambda, and
 * createExceptionOccurredEvent turns the throwable, plus the session data it receives, into an
 * event holding one Exception entry.
 */
package nl.galtatia.analytics

import androidx.annotation.Keep
import nl.galtatia.analytics.models.Exception
import nl.galtatia.analytics.models.ExceptionOccurredData
import nl.galtatia.analytics.models.ExceptionOccurredEvent
import java.io.PrintWriter
import java.io.StringWriter

@Suppress("unused")
@Keep
object ReadIDOperationalAnalyticsManager {
    fun sendExceptionOccurredEvent(sessionId: String, exception: Throwable, name: String? = null) {
        AnalyticsManager.sendEvent(ExceptionOccurredEvent::class, sessionId) { data: AnalyticsManager.SessionEventData ->
            createExceptionOccurredEvent(exception, name, data)
        }
    }

    /** Builds the event sendExceptionOccurredEvent sends; CallbackLambda's kind 7 calls it too. */
    @JvmStatic
    @JvmName("createExceptionOccurredEvent")
    internal fun createExceptionOccurredEvent(
        exception: Throwable,
        name: String?,
        data: AnalyticsManager.SessionEventData
    ): ExceptionOccurredEvent {
        // Falls back to fixed text when the throwable has no message; this value fills the second
        // field of the Exception model.
        val stackTrace = exception.message ?: "No exception message available"
        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)
        // Captures the full printed stack trace, including any causes, as a string for the third
        // field.
        exception.printStackTrace(printWriter)
        printWriter.flush()
        val details = stringWriter.toString()

        val exceptionData = ExceptionOccurredData(
            listOf(Exception(name, stackTrace, details))
        )
        return ExceptionOccurredEvent(data, exceptionData)
    }
}
