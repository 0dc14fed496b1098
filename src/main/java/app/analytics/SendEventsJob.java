/*
 * Coroutine body that posts a batch of analytics events to one URL and updates the manager from
 * the HTTP outcome. invoke builds a fresh copy bound to the given continuation through create and
 * runs invokeSuspend. invokeSuspend opens the connection through AnalyticsManager and clears the
 * sent events or keeps them depending on the response code. It also adjusts the manager's shared
 * sendDelay and disconnects any connection it opened.
 */
package app.analytics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.Function2;

import android.util.Log;

import kotlinx.coroutines.CoroutineScope;

import java.net.HttpURLConnection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import nl.galtatia.analytics.AccessCredentials;
import nl.galtatia.analytics.AnalyticsManager;

public final class SendEventsJob extends SuspendLambda implements Function2 {
    public final AnalyticsManager manager;
    public final String url;
    public final AccessCredentials credentials;
    public final List events;

    public SendEventsJob(AnalyticsManager manager, List events, String url, AccessCredentials credentials, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.url = url;
        this.credentials = credentials;
        this.events = events;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope; it is not stored, only the continuation
        // reaches the new instance.
        return ((SendEventsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendEventsJob(this.manager, this.events, this.url, this.credentials, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.url;
        List list = this.events;
        AnalyticsManager analyticsManager = this.manager;
        // Rethrows if the resumed value carries a failure, before any network work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        HttpURLConnection httpURLConnection = null;
        try {
            try {
                httpURLConnection = analyticsManager.openConnectionAndSendEvents(str, this.credentials, list);
                int responseCode = httpURLConnection.getResponseCode();
                Log.d("AnalyticsManager", str + ": " + responseCode);
                // Gateway errors keep the events and back off before the next attempt
                if (responseCode != 502 && responseCode != 503 && responseCode != 504) {
                    // Only a 2xx status resets sendDelay to 1000; any other non-gateway code, e.g.
                    // 404, still clears the events but leaves sendDelay as it was.
                    if (200 <= responseCode && responseCode < 300) {
                        analyticsManager.sendDelay = 1000L;
                        return analyticsManager.clearEvents(list);
                    }
                    return analyticsManager.clearEvents(list);
                }
                analyticsManager.sendDelay = 5000L;
                return Unit.INSTANCE;
            } catch (Exception e) {
                Log.w("AnalyticsManager", "Unable to send analytics event: " + e.getMessage());
                if (analyticsManager.isDisconnected()) {
                    analyticsManager.sendDelay = 5000L;
                }
                return Unit.INSTANCE;
            }
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }
}
