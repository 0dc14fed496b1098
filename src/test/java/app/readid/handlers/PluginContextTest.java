/*
 * Sends createReadIDIntent over the host activity's Flutter channel, as Dart would, for an
 * NFC-only flow keyed by document number, dates and type. The handler must start the portrait
 * activity for result. The test then builds that activity, presses back, and hands its result code
 * back to the host. The reply captured for the first call must then be an error with code
 * FLOW_FAILED, whose details name the user-cancelled reason.
 */
package app.readid.handlers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.pelmelin.core.activities.PortraitOnlyReadIDActivity;

import io.flutter.plugin.common.MethodCall;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNfcAdapter;

import social.julia.notbot.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class PluginContextTest {

    @Test
    public void anNfcOnlyFlowOpensItsActivityAndBackAnswersTheFailureByName() {
        // NFC hardware and the NFC system feature are both switched on before the call, so the
        // NFC-only flow is not refused for lack of NFC.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(host.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        Map<String, Object> key = Map.of("documentNumber", "NL1234567", "dateOfBirth", "900101",
                "dateOfExpiry", "300101", "documentType", "passport");
        AtomicReference<Object> reply = new AtomicReference<>();
        host.getFlutterEngine().getDartExecutor().send(PluginContext.CHANNEL, new MethodCall("createReadIDIntent",
                Map.of("flow", "NFCOnlyFlow", "properties", Map.of("nfcAccessKey", key))), reply::set);
        // Idling the main looper runs the channel handler, so the activity is started before it is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(PortraitOnlyReadIDActivity.class.getName(), started.getComponent().getClassName());

        Activity flow = Robolectric.buildActivity(PortraitOnlyReadIDActivity.class, started).setup().get();
        ((PortraitOnlyReadIDActivity) flow).getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The host receives the same intent with the flow's result code and no data. That result
        // is what should complete the reply still pending for the channel call.
        shadowOf(host).receiveResult(started, shadowOf(flow).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();

        // The reply is read as a list with the error code at index 0 and a details map at index 2.
        List<?> error = (List<?>) reply.get();
        assertEquals("FLOW_FAILED", error.get(0));
        assertEquals("userCancelled", ((Map<?, ?>) error.get(2)).get("failureReason"));
    }
}
