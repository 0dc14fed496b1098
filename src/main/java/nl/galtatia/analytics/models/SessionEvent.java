package nl.galtatia.analytics.models;

import classrefs.ClassReferences;

import androidx.annotation.Keep;

import classtypes.TypeReference;

import serialization.FieldName;

import java.util.UUID;

@Keep
public interface SessionEvent {

    /**
     * Shared access to the single Companion instance; its constructor is private, so no other
     * instance exists.
     */
    Companion COMPANION = Companion.$$INSTANCE;

    @FieldName("correlationId")
    String getCorrelationId();

    @FieldName("id")
    UUID getId();

    @FieldName("instanceCorrelationId")
    UUID getInstanceCorrelationId();

    @FieldName("sessionId")
    UUID getSessionId();

    @FieldName("source")
    EventSource getSource();

    @FieldName("sourceSequenceNumber")
    int getSourceSequenceNumber();

    @FieldName("sourceTimestamp")
    long getSourceTimestamp();

    @FieldName("type")
    String getType();

    @FieldName("version")
    int getVersion();

    @Keep
    final class Companion {

        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Maps an event class to its type string by exact equals, first match wins; a null kClass
         * throws NullPointerException, an unlisted class throws IllegalStateException.
         */
        public final String getTypeFor(TypeReference kClass) {
            // Strings follow ReadID.<area>.<action>, e.g. NfcStartedEvent gives
            // "ReadID.NFC.Started".
            if (kClass.equals(ClassReferences.typeOf(DebugOccurredEvent.class))) {
                return "ReadID.Debug.Occurred";
            }
            if (kClass.equals(ClassReferences.typeOf(ExceptionOccurredEvent.class))) {
                return "ReadID.Exception.Occurred";
            }
            if (kClass.equals(ClassReferences.typeOf(FinishTransitionedEvent.class))) {
                return "ReadID.Finish.Transitioned";
            }
            if (kClass.equals(ClassReferences.typeOf(FlowFinishedEvent.class))) {
                return "ReadID.Flow.Finished";
            }
            if (kClass.equals(ClassReferences.typeOf(FlowStartedEvent.class))) {
                return "ReadID.Flow.Started";
            }
            if (kClass.equals(ClassReferences.typeOf(MetadataRetrievedEvent.class))) {
                return "ReadID.Metadata.Retrieved";
            }
            if (kClass.equals(ClassReferences.typeOf(NfcFinishedEvent.class))) {
                return "ReadID.NFC.Finished";
            }
            if (kClass.equals(ClassReferences.typeOf(NfcStartedEvent.class))) {
                return "ReadID.NFC.Started";
            }
            if (kClass.equals(ClassReferences.typeOf(NfcVerifiedEvent.class))) {
                return "ReadID.NFC.Verified";
            }
            if (kClass.equals(ClassReferences.typeOf(SessionCommittedSdkEvent.class))) {
                return "ReadID.Session.Committed";
            }
            if (kClass.equals(ClassReferences.typeOf(SessionCreatedSdkEvent.class))) {
                return "ReadID.Session.Created";
            }
            if (kClass.equals(ClassReferences.typeOf(SessionReceivedEvent.class))) {
                return "ReadID.Session.Received";
            }
            if (kClass.equals(ClassReferences.typeOf(VizFinishedEvent.class))) {
                return "ReadID.VIZ.Finished";
            }
            if (kClass.equals(ClassReferences.typeOf(VizStartedEvent.class))) {
                return "ReadID.VIZ.Started";
            }
            // Every new SessionEvent class needs its own branch above, or this throws at runtime.
            throw new IllegalStateException(("Unknown subclass of SessionEvent: " + kClass).toString());
        }

        // Reified variant; only usable when inlined by the Kotlin compiler.
        public final <T extends SessionEvent> String getTypeFor() {
            throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
        }
    }

}
