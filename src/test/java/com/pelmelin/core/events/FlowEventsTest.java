/*
 * Launches a client-server capture flow through MainActivity's Flutter channel against a local
 * server, then checks what it produces on three paths. startFlow sends createReadIDIntent,
 * attaches a tracker that adds every event to tracked, builds the started activity, and polls
 * until a session exists. posted scans the analytics the server has received until one event
 * matches. The tests check the tracked screens and a session event, the remote log leaving out
 * data when the server asks, and where a DG15 key lands in the log. Before and After start and
 * stop the server around each test.
 */
package com.pelmelin.core.events;

import android.provider.Settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelmelin.core.ReadIDData;

import io.flutter.plugin.common.MethodCall;

import java.security.KeyPairGenerator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import nl.galtatia.analytics.AnalyticsManagerTest;
import nl.galtatia.logging.android.RemoteLogger;
import nl.galtatia.mrtd.model.ReadIDSession;

import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.lds.icao.DG15File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.readid.handlers.PluginContext;
import server.StandInServer;
import social.julia.notbot.MainActivity;

/** A client-server flow started from MainActivity's channel: its events, analytics and remote log. */
@RunWith(RobolectricTestRunner.class)
public class FlowEventsTest {
    private StandInServer server;
    /**
     * A copy-on-write list, because the tracker adds events from the flow while the test streams
     * over the list.
     */
    private final List<ReadIDEvent> tracked = new CopyOnWriteArrayList<>();

    @Before
    public void online() throws Exception {
        // This is the same "flow-key" that startFlow sends as accessKey.
        server = StandInServer.start("flow-key");
        // Animations off, as on a test device: the looping instructions would never let the looper idle.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        AnalyticsManagerTest.validatedNetwork();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    /** Starts a client-server capture flow by its Dart call, with a tracker on it; answers its session. */
    private ReadIDSession startFlow() throws Exception {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Pinning is switched off so that no certificate pin is needed for the local server.
        Map<String, Object> properties = Map.of("baseUrl", server.baseUrl(), "accessKey", "flow-key",
                "shouldUsePinning", false);
        host.getFlutterEngine().getDartExecutor().send(PluginContext.CHANNEL,
                new MethodCall("createReadIDIntent", Map.of("flow", "VIZOnlyOnePageFlow", "properties", properties)), reply -> { });
        shadowOf(Looper.getMainLooper()).idle();
        // The tracker is attached after the call has created the flow and before its activity is
        // built, so events from the first screen are caught.
        ReadIDData.INSTANCE.getFlow().setReadIDTracker(tracked::add);
        // The started activity's class is looked up by name and built, which starts the flow's
        // first screen.
        Robolectric.buildActivity(Class.forName(shadowOf(host).getNextStartedActivityForResult().intent.getComponent()
                .getClassName()).asSubclass(android.app.Activity.class)).setup();
        // Polls up to 200 times, idling the looper and sleeping 50 ms each time, about 10 seconds
        // in all. It answers null if no session arrives.
        for (int i = 0; i < 200 && ReadIDData.INSTANCE.getReadIDSession() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return ReadIDData.INSTANCE.getReadIDSession();
    }

    private JsonObject posted(Predicate<JsonObject> which) throws InterruptedException {
        // Up to 100 passes, 100 ms apart, about 10 seconds, over all events received so far. The
        // first match wins, and null means none arrived.
        for (int i = 0; i < 100; i++) {
            for (JsonElement event : server.analyticsEvents) {
                if (which.test(event.getAsJsonObject())) {
                    return event.getAsJsonObject();
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void theFlowsScreensReachTheTrackerAndItsSessionEventReachesTheServer() throws Exception {
        ReadIDSession session = startFlow();

        assertNotNull(session);
        // The server's sessions map is keyed by session id, so containment shows the session was
        // created there.
        assertTrue(server.sessions.containsKey(session.getSessionId()));
        assertTrue(tracked.stream().anyMatch(event -> event instanceof ScreenPresented
                && ((ScreenPresented) event).getScreen().equals("viz_animation")));
        // Events queued by earlier flows may reach this server too: look for this session's.
        assertNotNull(posted(event -> event.has("type") && event.get("type").getAsString().equals("ReadID.Session.Received")
                && event.get("sessionId").getAsString().equals(session.getSessionId())));
    }

    @Test
    public void theSessionsRemoteLogGoesWithoutDataAsTheServerSays() throws Exception {
        // Set before the flow starts so that the session the server hands out carries the
        // exclusion.
        server.excludeVizAndDataGroupsData = true;
        ReadIDSession session = startFlow();
        RemoteLogger logger = RemoteLogger.create(RuntimeEnvironment.getApplication(), session);
        // A COM file and a manual-key flag give the log a document entry and a key record to send.
        logger.log(new COMFile("1.7", "4.0.0", new int[] {0x61}), null);
        logger.logManualKeyUsed(true);

        logger.send();

        // The first posted event with a message is taken as this log.
        JsonObject log = posted(event -> event.has("message"));
        assertNotNull(log);
        JsonObject message = log.getAsJsonObject("message");
        assertEquals("social.julia.notbot.app", message.getAsJsonObject("app").get("packageName").getAsString());
        // With exclusion on, the VIZ front result has no OCR result and the document has no
        // icaoCom, even though a COM file was logged.
        assertFalse(message.getAsJsonObject("viz").getAsJsonObject("front").getAsJsonObject("result").has("ocrResult"));
        assertFalse(message.getAsJsonObject("document").has("icaoCom"));
    }

    @Test
    public void theRemoteLogKeepsDg15sKeyUnderDg15() throws Exception {
        RemoteLogger logger = RemoteLogger.create(RuntimeEnvironment.getApplication(), startFlow());
        // A newly generated RSA public key is logged as DG15, together with a one-byte raw buffer.
        logger.log(new DG15File(KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic()), new byte[] {0x6F});
        logger.send();

        // The match accepts a document holding dg14 or dg15. A key filed under dg14 would still be
        // found, and would then fail the checks below.
        JsonObject document = posted(event -> event.has("message") && event.getAsJsonObject("message").has("document")
                && event.getAsJsonObject("message").getAsJsonObject("document").keySet().stream().anyMatch(key -> key.matches("dg1[45]")))
                .getAsJsonObject("message").getAsJsonObject("document");
        assertEquals("RSA", document.getAsJsonObject("dg15").get("algorithm").getAsString());
        assertFalse(document.has("dg14"));
    }
}
