package app.analytics;

import kotlin.jvm.functions.Function1;

import nl.galtatia.analytics.AnalyticsManager;
import nl.galtatia.analytics.models.SessionCommittedSdkEvent;

/**
 * The mapper that turns a session's event data into the SDK event it sends.
 */
public final class SdkEventType implements Function1<AnalyticsManager.SessionEventData, SessionCommittedSdkEvent> {
    public static final SdkEventType SESSION_COMMITTED = new SdkEventType();

    private SdkEventType() {
    }

    @Override
    public final SessionCommittedSdkEvent invoke(AnalyticsManager.SessionEventData eventData) {
        return new SessionCommittedSdkEvent(eventData);
    }
}
