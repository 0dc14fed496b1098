package nl.galtatia.analytics

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.reflect.KClass
import nl.galtatia.analytics.models.EventSource
import nl.galtatia.analytics.models.ExceptionOccurredData
import nl.galtatia.analytics.models.ExceptionOccurredEvent
import nl.galtatia.analytics.models.SessionEvent
import app.analytics.EventSupplier
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import androidx.annotation.Keep
import java.io.BufferedOutputStream
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.Objects
import java.util.UUID

/**
 * Used as a process-wide singleton through the companion. configureWithAppContext must run before
 * any event is sent, because the lazily built correlation-id repository and the connectivity check
 * both read applicationContext.
 */
@Keep
internal class AnalyticsManager(
    private val coroutineScope: CoroutineScope = GlobalScope,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Dynamic send delay period. Initially set to
     *  [SEND_DELAY_DEFAULT], and set to [SEND_DELAY_FOR_RESENDING]
     *  while events have to be re-sent.
     */
    @JvmField
    var sendDelay: Long = SEND_DELAY_DEFAULT

    @Suppress("UNCHECKED_CAST")
    private val correlationIdRepository by lazy(EventSupplier(this, 0) as () -> ReadIDCorrelationIdRepository)

    /**
     * The first access to this list launches the send loop. Lazy runs the initializer once, so
     * only one loop is started.
     */
    @Suppress("UNCHECKED_CAST")
    private val events: MutableList<SessionEvent> by lazy(EventSupplier(this, 1) as () -> MutableList<SessionEvent>)

    /**
     * Per-session counters for sourceSequenceNumber. The send loop clears them every sixth
     * iteration, so numbering then restarts at 0.
     */
    private val sequenceNumbers = mutableMapOf<String, Int>()

    private lateinit var applicationContext: Context
    private val gson: Gson by lazy { Gson() }

    /**
     * Log an event with the specified [eventClass].
     */
    internal fun <T : SessionEvent> sendEvent(
        eventClass: KClass<T>,
        sessionId: String,
        mapper: (SessionEventData) -> T
    ) {
        // Failures are reported as an ExceptionOccurredEvent instead of being thrown to the
        // caller. This includes a malformed sessionId and an unset application context.
        try {
            // retrieve the event data
            val eventData = getSessionEventData<T>(eventClass, sessionId)

            // construct the event through the provided object mapper
            val event = mapper(eventData)

            // insert it into the events batch
            addEvent(event)
        } catch (exception: Exception) {
            val unwrappedEventClass = eventClass.java.simpleName
            Log.w(TAG, "Unable to log $unwrappedEventClass: ${exception.message}")
            sendExceptionOccurredEvent(sessionId, eventClass, exception)
        }
    }

    /**
     * Starts send loop which takes current active event batch and
     *  sends it to the configured post events URL.
     */
    private fun triggerSendLoop() {
        coroutineScope.launch {
            // collect batch iteration parameters for readability
            // With the default 1 s delay, six iterations put about 6 s between resets and trims.
            // At the 5 s resend delay this grows to about 30 s.
            val totalBatches = 6
            var batchesUntilReset = totalBatches

            while (true) {
                // only send in case we are not disconnected
                if (!isDisconnected) {
                    sendEvents()
                }

                if (--batchesUntilReset == 0) {
                    batchesUntilReset = totalBatches

                    // reset sequence numbers every totalBatches iterations
                    synchronized(this@AnalyticsManager) {
                        sequenceNumbers.clear()
                    }

                    // trim events if no longer valid (>29 days)
                    val maxBacklogTimestamp = System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 29 // 29 days
                    synchronized(this@AnalyticsManager) {
                        events
                            .removeAll { event ->
                                val timestamp = event.sourceTimestamp
                                (timestamp <= maxBacklogTimestamp).also { tooOld ->
                                    if (tooOld) {
                                        Log.d(
                                            TAG,
                                            "Trimming event with id ${event.id} and timestamp $timestamp, which is too old."
                                        )
                                    }
                                }
                            }
                    }
                }

                // The last send attempt sets sendDelay. It is 1 s after a 200 response and 5 s
                // after a failure or any other status.
                delay(sendDelay)
            }
        }
    }

    suspend fun sendEvents() {
        // Copy the list so the request works on a fixed batch while addEvent keeps appending.
        val batchSnapshot: List<SessionEvent> = synchronized(this) { events.toList() }

        val config = AnalyticsConfiguration.INSTANCE
        // Nothing is sent while analytics are disabled or unconfigured. Queued events stay in the
        // list until a later send or the age trim removes them.
        if (config.disabledFromApp ||
            batchSnapshot.isEmpty()
        ) return
        val postEventsUrl = config.postEventsUrl ?: return
        val accessCredentials = config.accessCredentials ?: return

        sendEvents(
            batchSnapshot,
            postEventsUrl,
            accessCredentials
        )
    }

    /**
     * @return true in case events should be re-sent
     */
    private suspend fun sendEvents(
        eventList: List<SessionEvent>,
        url: String,
        accessCredentials: AccessCredentials
    ): Boolean {

        // Network I/O runs on ioDispatcher. The result is true when the batch has to be retried.
        return withContext(ioDispatcher) {
            try {
                val connection = openConnectionAndSendEvents(url, accessCredentials, eventList)
                try {
                    // Any status other than 200, including other 2xx codes, keeps the batch for
                    // the next iteration.
                    val resend = connection.responseCode != HttpURLConnection.HTTP_OK
                    if (resend) {
                        sendDelay = SEND_DELAY_FOR_RESENDING
                    } else {
                        // Only the events that were posted are removed. Events added during the
                        // request stay queued.
                        clearEvents(eventList)
                        sendDelay = SEND_DELAY_DEFAULT
                    }
                    resend
                } finally {
                    connection.disconnect()
                }
            } catch (exception: IOException) {
                // Connection and write failures keep the batch and slow the loop to 5 s.
                Log.w(TAG, "Unable to send events: ${exception.message}")
                sendDelay = SEND_DELAY_FOR_RESENDING
                true
            }
        }
    }

    /**
     * Posts [eventList] as JSON to [url], authorized by [accessCredentials].
     *
     * @return the connection the events were posted over
     */
    @Throws(IOException::class)
    fun openConnectionAndSendEvents(
        url: String,
        accessCredentials: AccessCredentials,
        eventList: List<SessionEvent>
    ): HttpURLConnection {

        return ((URL(url).openConnection()) as HttpURLConnection).apply {
            // prepare connection for POST
            requestMethod = "POST"
            // An access key goes raw in the custom header. An OAuth token goes in the standard
            // Authorization header as a Bearer value.
            when (accessCredentials) {
                is AccessCredentials.AccessKey -> setRequestProperty(
                    "X-Galtatia-Authorization",
                    accessCredentials.accessKey
                )

                is AccessCredentials.OAuthToken -> setRequestProperty(
                    "Authorization",
                    "Bearer ${accessCredentials.oAuthToken}"
                )

            }
            setRequestProperty("Content-Type", "application/json")
            // This must be set before outputStream is requested, or HttpURLConnection refuses to
            // give out a body stream.
            doOutput = true

            // POST events as string
            try {
                gson.toJson(eventList)
                    .let { json ->
                        BufferedOutputStream(outputStream).use { outputStream ->
                            outputStream.write(json.toByteArray(StandardCharsets.UTF_8))
                            outputStream.flush()
                        }
                    }
            } catch (exception: IOException) {
                disconnect()
                throw exception
            }
        }
    }

    private fun addEvent(event: SessionEvent) {
        // synchronize as to prevent concurrent modification exceptions with send loop
        synchronized(this) {

            // perform batch size check
            if (events.size < MAX_BATCH_SIZE) {
                events.add(event)
            }

            // still out of bounds? then log exception
            if (events.size == MAX_BATCH_SIZE) {
                val exceptionOccurredEvent = createExceptionOccurredEvent(
                    sessionId = event.sessionId.toString(),
                    eventClass = event::class,
                    exception = IllegalStateException(
                        "Maximum analytics events batch size reached ($MAX_BATCH_SIZE)!"
                    )
                )
                    ?: return
                events.add(exceptionOccurredEvent)
            }

        }
    }

    fun clearEvents(eventList: List<SessionEvent>): Boolean {
        // This takes the same lock as addEvent, so a removal never interleaves with an insert.
        synchronized(this) {
            // collect ids
            val eventListIds = eventList.map { event -> event.id }

            // remove from current batch, if not already removed by trim operation.
            return events.removeAll { event -> event.id in eventListIds }
        }
    }

    private fun createExceptionOccurredEvent(
        sessionId: String,
        eventClass: KClass<out SessionEvent>,
        exception: Throwable
    ): ExceptionOccurredEvent? {
        // Failures while building the report are logged and swallowed, so reporting cannot throw
        // back into sendEvent. A malformed sessionId is one such failure.
        return runCatching {
            // try to obtain event source from caller
            val eventSource = EventSourceResolver.toEventSource(eventClass)

            // create event for exceptions
            ExceptionOccurredEvent(
                event = getSessionEventData<ExceptionOccurredEvent>(
                    eventClass = ExceptionOccurredEvent::class,
                    sessionId = sessionId,
                    source = eventSource
                ),
                data = ExceptionOccurredData(
                    exceptions = listOf(
                        nl.galtatia.analytics.models.Exception(
                            null,
                            message = exception.message
                                ?: "No exception message available",
                            stackTrace = exception.let { inputEx ->
                                StringWriter().also { sw ->
                                    PrintWriter(sw).also { pw ->
                                        inputEx.printStackTrace(pw)
                                        pw.flush()
                                    }
                                }.toString()
                            }
                        )
                    )
                )
            )
        }
            .getOrElse { ex ->
                // except via log message.
                Log.w(TAG, "Unable to log ExceptionOccurredEvent: ${ex.message}")
                null
            }
    }

    private fun sendExceptionOccurredEvent(
        sessionId: String,
        eventClass: KClass<out SessionEvent>,
        exception: Throwable
    ) {
        val exceptionOccurredEvent =
            createExceptionOccurredEvent(sessionId, eventClass, exception)
        // If creation failed, nothing is queued.
        exceptionOccurredEvent?.let(::addEvent)
    }

    @Synchronized
    private fun getSequenceNumber(sessionId: String): Int {
        // The first call for a session returns 0, then 1, 2 and so on. It locks the instance, like
        // addEvent and clearEvents.
        val sequenceNumber = (sequenceNumbers[sessionId]?.plus(1) ?: 0)
        sequenceNumbers[sessionId] = sequenceNumber
        return sequenceNumber
    }

    /**
     * Create [SessionEventData] from given parameters
     */
    private fun <T : SessionEvent> getSessionEventData(
        eventClass: KClass<out SessionEvent>,
        sessionId: String,
        source: EventSource = EventSourceResolver.toEventSource(eventClass),
        version: Int = 1
    ): SessionEventData {
        return SessionEventData(
            id = UUID.randomUUID().let(Objects::requireNonNull),
            type = SessionEvent.getTypeFor(eventClass),
            version = version,
            sessionId = UUID.fromString(sessionId).let(Objects::requireNonNull),
            correlationId = null,
            source = source,
            sourceTimestamp = System.currentTimeMillis(),
            sourceSequenceNumber = getSequenceNumber(sessionId),
            instanceCorrelationId = correlationIdRepository.getCorrelationId().id
        )
    }

    val isDisconnected: Boolean
        /**
         * Checks whether connectivity is currently unavailable
         *
         * @return true unless the active network has validated
         * internet-connectivity.
         */
        get() {
            val connectivityManager =
                applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: Network? = connectivityManager.activeNetwork
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork)
            return !(networkCapabilities != null
                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
        }

    /**
     * Data class for [SessionEvent] instantiation
     * from within [AnalyticsManager]. This base class holds properties
     * which are shared among all implementation classes.
     */
    @Keep
    data class SessionEventData(
        override val id: UUID,
        override val type: String,
        override val version: Int,
        override val sessionId: UUID,
        override val correlationId: String?,
        override val source: EventSource,
        override val sourceTimestamp: Long,
        override val sourceSequenceNumber: Int,
        override val instanceCorrelationId: UUID
    ) : SessionEvent

    @Keep
    companion object {

        private const val TAG = "AnalyticsManager"

        private const val MAX_BATCH_SIZE = 100

        /**
         * Default delay between send events loop
         * iterations.
         */
        private const val SEND_DELAY_DEFAULT = 1_000L

        /**
         * Delay for send events loop iterations
         * while events have to be re-sent.
         */
        private const val SEND_DELAY_FOR_RESENDING = 5_000L

        @Volatile
        private var INSTANCE: AnalyticsManager? = null

        private val instance: AnalyticsManager
            get() {
                // if the INSTANCE is not null, then return it,
                // if it is, then create the AnalyticsManager
                return INSTANCE ?: synchronized(this) {
                    INSTANCE
                        ?: AnalyticsManager().also { INSTANCE = it }
                }
            }

        /**
         * Configures [AnalyticsManager] to use the application context
         * of the given context, instead of the one of an activity.
         * Invoke this method during an application's initiation.
         */
        fun configureWithAppContext(applicationContext: Context) {
            // Only the application context is kept, so the long-lived singleton holds no activity.
            instance.applicationContext = applicationContext.applicationContext
        }

        /** The lazy correlation-id repository's initializer (EventSupplier kind 0). */
        @JvmStatic
        fun b(manager: AnalyticsManager) = ReadIDCorrelationIdRepository(manager.applicationContext)

        /** The lazy event list's initializer (EventSupplier kind 1). */
        @JvmStatic
        fun d(manager: AnalyticsManager): MutableList<SessionEvent> {

            manager.triggerSendLoop() // kick-start the coroutine to send events immediately

            return mutableListOf()
        }

        // region Event Proxies
        fun <T : SessionEvent> sendEvent(
            eventClass: KClass<T>,
            sessionId: String,
            mapper: (SessionEventData) -> T
        ) = instance.sendEvent(eventClass, sessionId, mapper)
        // endregion

    }
}
