/*
 * Checks that an exception event sent through ReadIDOperationalAnalyticsManager reaches a
 * StandInServer under its annotated field names. online() starts the server, runs the app's
 * startup initializers and reports a validated network. The test then sets the post URL and key
 * and sends the event, and eventOf polls the events the server recorded.
 */
package nl.galtatia.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.startup.InitializationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsManagerTest {
    private StandInServer server;

    @Before
    public void online() throws Exception {
        // This key matches the AccessKey credential the test sets, so the server accepts the post.
        server = StandInServer.start("analytics-key");
        // The system creates the startup provider as the app starts; its initializers run.
        Robolectric.setupContentProvider(InitializationProvider.class, "social.julia.notbot.app.androidx-startup");
        validatedNetwork();
    }

    /** The device's network is up and validated, as posting needs. */
    public static void validatedNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the active network, so a query for that network's
        // capabilities reports both INTERNET and VALIDATED.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    private JsonObject eventOf(String sessionId) throws InterruptedException {
        // Polls up to 100 times with 100 ms between rounds, about 10 s in all, and returns the
        // first event whose sessionId matches. It returns null if none arrives, and assertNotNull
        // then reports the failure.
        for (int i = 0; i < 100; i++) {
            for (JsonElement event : server.analyticsEvents) {
                if (sessionId.equals(event.getAsJsonObject().get("sessionId").getAsString())) {
                    return event.getAsJsonObject();
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void anEventReachesThePostEventsUrlUnderItsAnnotatedNames() throws Exception {
        AnalyticsConfiguration.INSTANCE.setPostEventsUrl(server.baseUrl() + "analytics/events");
        AnalyticsConfiguration.INSTANCE.setAccessCredentials(new AccessCredentials.AccessKey("analytics-key"));
        // A random session id picks this test's event out of any others the server holds.
        String sessionId = UUID.randomUUID().toString();

        // The event is looked for by polling, so the post may complete after this call returns.
        ReadIDOperationalAnalyticsManager.INSTANCE.sendExceptionOccurredEvent(
                sessionId, new IllegalStateException("tag was lost"), "NfcReader");

        JsonObject event = eventOf(sessionId);
        assertNotNull(event);
        assertEquals("ReadID.Exception.Occurred", event.get("type").getAsString());
        assertEquals("ReadID.SDK.Base", event.get("source").getAsString());
        // The exception sits first in the data's "exceptions" array, carrying the level and
        // message that were sent.
        JsonObject exception = event.getAsJsonObject("data").getAsJsonArray("exceptions").get(0).getAsJsonObject();
        assertEquals("NfcReader", exception.get("level").getAsString());
        assertEquals("tag was lost", exception.get("message").getAsString());
    }
}
