/*
 * Sends a session-created analytics event through AnalyticsManager.Companion.
 * sendSessionCreatedSdkEvent passes the event class, the session id and a callback holding the
 * context and feature map to sendEvent. createSessionCreatedSdkEvent builds the event itself from
 * caller-supplied event data, from app and device details that AnalyticsUtils reads with the
 * context, and from library details derived from the map.
 */
package nl.galtatia.analytics;

import android.content.Context;

import androidx.annotation.Keep;

import java.util.Map;

import app.manualinput.CallbackLambda;

import nl.galtatia.analytics.models.App;
import nl.galtatia.analytics.models.Device;
import nl.galtatia.analytics.models.Lib;
import nl.galtatia.analytics.models.LibFeature;
import nl.galtatia.analytics.models.SessionCreatedSdkData;
import nl.galtatia.analytics.models.SessionCreatedSdkEvent;
import nl.galtatia.analytics.utils.AnalyticsUtils;

import kotlin.jvm.internal.ClassReference;
import checks.ClassReferences;

@Keep
public final class ClientOnlyAnalyticsManager {

    public static final ClientOnlyAnalyticsManager INSTANCE = new ClientOnlyAnalyticsManager();

    private ClientOnlyAnalyticsManager() {
    }

    /**
     * Public route to the private builder below; it adds no logic and returns a new event on each
     * call.
     */
    public static SessionCreatedSdkEvent createSessionCreatedSdkEvent(Context context, Map map, AnalyticsManager.SessionEventData data) {
        return sendSessionCreatedSdkEvent$lambda$0(context, map, data);
    }

    private static final SessionCreatedSdkEvent sendSessionCreatedSdkEvent$lambda$0(Context context, Map map, AnalyticsManager.SessionEventData eventData) {
        AnalyticsUtils analyticsUtils = AnalyticsUtils.INSTANCE;
        App app = analyticsUtils.getApp(context);
        Device device = analyticsUtils.getDevice(context);
        return new SessionCreatedSdkEvent(eventData, new SessionCreatedSdkData(app, analyticsUtils.getLib(null, map), device));
    }

    public final void sendSessionCreatedSdkEvent(String sdkSessionId, Context context, Map<String, LibFeature> map) {
        AnalyticsManager.Companion companion = AnalyticsManager.Companion;
        // SessionCreatedSdkEvent is one of the classes that EventSourceResolver.toEventSource maps
        // to the base source.
        ClassReference eventClass = (ClassReference) ClassReferences.of(SessionCreatedSdkEvent.class);
        // The callback captures the context and the feature map, and sendEvent receives it as a
        // one-argument function.
        CallbackLambda callbackLambda = new CallbackLambda(6, context, map);
        companion.sendEvent((kotlin.reflect.KClass) eventClass, sdkSessionId, (kotlin.jvm.functions.Function1) callbackLambda);
    }
}
