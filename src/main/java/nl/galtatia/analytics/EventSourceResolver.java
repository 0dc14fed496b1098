/*
 * Maps an analytics event class to the EventSource sent with it. Twelve SDK-level event classes
 * resolve to the base source, the flow start and finish events resolve to the UI source, and any
 * other class raises IllegalStateException. Each test compares the given KClass by equals against
 * one event type's class reference, so a new event type must be added to one of the two lists
 * before it can be resolved.
 */
package nl.galtatia.analytics;

import kotlin.reflect.KClass;
import checks.ClassReferences;

import nl.galtatia.analytics.models.DebugOccurredEvent;
import nl.galtatia.analytics.models.EventSource;
import nl.galtatia.analytics.models.ExceptionOccurredEvent;
import nl.galtatia.analytics.models.FinishTransitionedEvent;
import nl.galtatia.analytics.models.FlowFinishedEvent;
import nl.galtatia.analytics.models.FlowStartedEvent;
import nl.galtatia.analytics.models.MetadataRetrievedEvent;
import nl.galtatia.analytics.models.NfcFinishedEvent;
import nl.galtatia.analytics.models.NfcStartedEvent;
import nl.galtatia.analytics.models.NfcVerifiedEvent;
import nl.galtatia.analytics.models.SessionCommittedSdkEvent;
import nl.galtatia.analytics.models.SessionCreatedSdkEvent;
import nl.galtatia.analytics.models.SessionReceivedEvent;
import nl.galtatia.analytics.models.VizFinishedEvent;
import nl.galtatia.analytics.models.VizStartedEvent;

public abstract class EventSourceResolver {
    public static final EventSource toEventSource(KClass kClass) {
        // For example, NfcStartedEvent matches here and yields the base source.
        if (kClass.equals(ClassReferences.of(DebugOccurredEvent.class)) || kClass.equals(ClassReferences.of(ExceptionOccurredEvent.class)) || kClass.equals(ClassReferences.of(FinishTransitionedEvent.class)) || kClass.equals(ClassReferences.of(MetadataRetrievedEvent.class)) || kClass.equals(ClassReferences.of(NfcFinishedEvent.class)) || kClass.equals(ClassReferences.of(NfcStartedEvent.class)) || kClass.equals(ClassReferences.of(NfcVerifiedEvent.class)) || kClass.equals(ClassReferences.of(SessionCommittedSdkEvent.class)) || kClass.equals(ClassReferences.of(SessionCreatedSdkEvent.class)) || kClass.equals(ClassReferences.of(SessionReceivedEvent.class)) || kClass.equals(ClassReferences.of(VizFinishedEvent.class)) || kClass.equals(ClassReferences.of(VizStartedEvent.class))) {
            return EventSource.ReadIDPeriodSDKPeriodBase;
        }
        // FlowStartedEvent fails every test above and is caught here, returning the UI source.
        if (kClass.equals(ClassReferences.of(FlowFinishedEvent.class)) || kClass.equals(ClassReferences.of(FlowStartedEvent.class))) {
            return EventSource.ReadIDPeriodSDKPeriodUI;
        }
        // Only classes listed in neither check reach this point; the message includes the class's
        // string form to identify it.
        StringBuilder sb = new StringBuilder("Unknown event type: ");
        sb.append(kClass);
        throw new IllegalStateException(sb.toString().toString());
    }
}
