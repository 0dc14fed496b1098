package projection

import java.io.PrintWriter
import java.io.StringWriter
import java.util.logging.Level
import java.util.logging.Logger
import nl.galtatia.mrtd.model.ExceptionLogItem
import reporting.session.LogEntry
import reporting.session.LogLevel

/**
 * Cuts text to at most maxLength characters; shorter text comes back unchanged.
 */
fun limitLength(maxLength: Int, text: String): String =
    if (text.length <= maxLength) text else text.substring(0, maxLength)

/**
 * Turns log calls and the session's exception items into the log message's entries.
 */
class ProjectionSupport {
    private val logger: Logger = Logger.getLogger(ProjectionSupport::class.java.name)

    /**
     * The message is the category of the entry, the throwable's text its message; message,
     * category and stack trace are cut like the session's exception items.
     */
    fun createLogEntry(level: Level, message: String?, throwable: Throwable?): LogEntry {
        val entry = LogEntry()
        entry.setCategory(message?.let { limitLength(255, it) })
        entry.setLevel(projectLevel(level))
        entry.setMessage(throwable?.message?.let { limitLength(255, it) })
        entry.setStackTrace(throwable?.let { stackTraceOf(it) })
        entry.setTimestamp(System.currentTimeMillis())
        return entry
    }

    fun log(item: ExceptionLogItem): LogEntry {
        val entry = LogEntry()
        entry.setCategory(item.category)
        entry.setLevel(item.level?.let { name -> projectLevel(Level.parse(name)) })
        entry.setMessage(item.message)
        entry.setStackTrace(item.stackTrace)
        entry.setTimestamp(item.timestamp)
        return entry
    }

    /**
     * The stack trace as printed, cut to 4096 characters.
     */
    fun stackTraceOf(throwable: Throwable): String {
        val writer = StringWriter()
        throwable.printStackTrace(PrintWriter(writer))
        return limitLength(4096, writer.toString())
    }

    /**
     * Writes one phase figure to the diagnostic log; format holds one %s for the value.
     */
    fun logPhaseValue(value: Int, format: String) {
        logger.fine(String.format(format, value))
    }

    private fun projectLevel(level: Level): LogLevel {
        val logLevel = LogLevel()
        logLevel.setName(level.name)
        logLevel.setResourceBundleName(level.resourceBundleName)
        logLevel.setValue(level.intValue())
        return logLevel
    }
}

object ProjectionSupportHolder {
    val projectionSupport = ProjectionSupport()
}
