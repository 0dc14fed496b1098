/*
 * Declares the fields that every analytics session event serializes, each under an explicit JSON
 * name through Gson's SerializedName on its getter. The companion maps each event class to its
 * fixed type string, either from a KClass or from a reified type parameter that resolves to that
 * same lookup.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.UUID

import kotlin.reflect.KClass

@Keep
interface SessionEvent {

    @get:SerializedName("correlationId")
    val correlationId: String?

    @get:SerializedName("id")
    val id: UUID

    @get:SerializedName("instanceCorrelationId")
    val instanceCorrelationId: UUID?

    @get:SerializedName("sessionId")
    val sessionId: UUID

    @get:SerializedName("source")
    val source: EventSource

    @get:SerializedName("sourceSequenceNumber")
    val sourceSequenceNumber: Int

    @get:SerializedName("sourceTimestamp")
    val sourceTimestamp: Long

    @get:SerializedName("type")
    val type: String

    @get:SerializedName("version")
    val version: Int

    @Keep
    companion object {

        /**
         * Compares the class with each listed event class in turn and returns the first match. The
         * comparison is exact equality, so a subclass of a listed event does not match and falls
         * through to the exception.
         */
        fun getTypeFor(kClass: KClass<out SessionEvent>): String {
            if (kClass == DebugOccurredEvent::class) {
                return "ReadID.Debug.Occurred"
            }
            if (kClass == ExceptionOccurredEvent::class) {
                return "ReadID.Exception.Occurred"
            }
            if (kClass == FinishTransitionedEvent::class) {
                return "ReadID.Finish.Transitioned"
            }
            if (kClass == FlowFinishedEvent::class) {
                return "ReadID.Flow.Finished"
            }
            if (kClass == FlowStartedEvent::class) {
                return "ReadID.Flow.Started"
            }
            if (kClass == MetadataRetrievedEvent::class) {
                return "ReadID.Metadata.Retrieved"
            }
            if (kClass == NfcFinishedEvent::class) {
                return "ReadID.NFC.Finished"
            }
            if (kClass == NfcStartedEvent::class) {
                return "ReadID.NFC.Started"
            }
            if (kClass == NfcVerifiedEvent::class) {
                return "ReadID.NFC.Verified"
            }
            if (kClass == SessionCommittedSdkEvent::class) {
                return "ReadID.Session.Committed"
            }
            if (kClass == SessionCreatedSdkEvent::class) {
                return "ReadID.Session.Created"
            }
            if (kClass == SessionReceivedEvent::class) {
                return "ReadID.Session.Received"
            }
            if (kClass == VizFinishedEvent::class) {
                return "ReadID.VIZ.Finished"
            }
            if (kClass == VizStartedEvent::class) {
                return "ReadID.VIZ.Started"
            }
            // Any class without a branch above ends here. A new SessionEvent implementation
            // therefore needs its own branch, or its type lookup fails at run time.
            throw IllegalStateException("Unknown subclass of SessionEvent: $kClass")
        }

        // Reified variant; the Kotlin compiler inlines it at each call.
        inline fun <reified T : SessionEvent> getTypeFor(): String = getTypeFor(T::class)
    }

}
