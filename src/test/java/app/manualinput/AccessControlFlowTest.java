/*
 * Walks NFCWithAccessControlFlow from a createReadIDIntent call on MainActivity's channel, through
 * the instruction and scan screens, to manual input. It then types values and waits for the
 * chip-read screen. Each test starts its own StandInServer, and stopServer stops it after. The
 * Dart reply, the started intent and the flow activity are kept in fields so flowReply can hand
 * the flow's result back to MainActivity and read the reply. Screens are found by until, which
 * advances the looper clock in steps and also sleeps real time. The CAN tests present an emulated
 * passport chip through NfcOnlyFlowTest's NFC helpers and the ChipIsoDep shadow.
 */
package app.manualinput;

import android.provider.Settings;
import org.robolectric.RuntimeEnvironment;
import static com.pelmelin.nfc.NfcOnlyFlowTest.nfc;
import static com.pelmelin.nfc.NfcOnlyFlowTest.readAndConfirm;
import static com.pelmelin.nfc.NfcOnlyFlowTest.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.util.Base64;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.readid.handlers.PluginContext;

import chip.ChipIsoDep;
import chip.EmulatedChip;

import com.pelmelin.core.ServiceLocator;
import com.pelmelin.core.activities.PortraitOnlyReadIDActivity;
import com.pelmelin.core.configuration.CANNFCAccessKey;
import com.pelmelin.core.configuration.ICAONFCAccessKey;
import com.pelmelin.core.utils.ReflectionUtils;
import com.pelmelin.nfc.fragments.NFCNavigationHelper;

import io.flutter.plugin.common.MethodCall;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import net.sf.scuba.data.Gender;
import net.sf.scuba.smartcards.ResponseAPDU;

import org.jmrtd.lds.icao.MRZInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNfcAdapter;

import rs.RsAllocation;
import rs.RsObjects;
import rs.RsResize;
import rs.RsYuvToRgb;
import server.StandInServer;
import social.julia.notbot.MainActivity;
import social.julia.notbot.app.R;

/**
 * NFCWithAccessControlFlow from MainActivity's channel: typed input reaches the chip-read screen, and a typed CAN reads
 * the chip by PACE. The scan screen on the way makes RenderScript objects: the rs shadows serve them, as in CaptureFlowTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RsObjects.class, RsAllocation.class, RsYuvToRgb.class, RsResize.class, ChipIsoDep.class})
public class AccessControlFlowTest {
    private StandInServer server;
    private MainActivity host;
    // The intent MainActivity started for result; the flow is built from it, and its result is
    // returned against it.
    private Intent started;
    // Set by the Dart call's reply once MainActivity has the flow's result; read by flowReply.
    private final AtomicReference<Object> reply = new AtomicReference<>();
    private PortraitOnlyReadIDActivity flow;

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Starts the flow through the bridge, past loading (a server session) and the instructions, to manual input. */
    private Fragment openManualInput(String manualInputMode) throws Exception {
        // Started here instead of in a @Before because every test reaches it once through this
        // method.
        server = StandInServer.start("access-key");
        // Animations off, as on a test device: the looping instructions would never let the looper idle.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(host.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        // typeCan later waits for reader mode, which needs the adapter enabled.
        nfc().setEnabled(true);
        host.getFlutterEngine().getDartExecutor().send(PluginContext.CHANNEL, new MethodCall("createReadIDIntent",
                Map.of("flow", "NFCWithAccessControlFlow", "properties", Map.of("manualInputMode", manualInputMode,
                        "dateFormat", "ddmmyy", "baseUrl", server.baseUrl(), "accessKey", "access-key",
                        "tlsPins", List.of(server.tlsPin()), "applicationLevelEncryptionPins", List.of(server.transportPin())))),
                reply::set);
        shadowOf(Looper.getMainLooper()).idle();
        // MainActivity starts the flow for a result, and the test builds that flow itself from the
        // intent.
        started = shadowOf(host).getNextStartedActivityForResult().intent;
        flow = Robolectric.buildActivity(PortraitOnlyReadIDActivity.class, started).setup().get();
        // The primary button leads past the instructions; the scan screen's manual-input button
        // then opens manual input.
        until(VizAnimationFragment.class).requireView().findViewById(R.id.btnPrimary).performClick();
        until(VizScanFragment.class).requireView().findViewById(R.id.ivManualInputPortrait).performClick();
        // The input fields live in a child fragment of the manual input screen, and the tests
        // check that child's type.
        return until(VizManualInputFragment.class).getChildFragmentManager().getFragments().get(0);
    }

    /** Runs the clock past each screen's navigation block (and real time for the server) until the screen shows. */
    private Fragment until(Class<?> screen) throws InterruptedException {
        return until(shown -> screen.isInstance(shown), screen.getSimpleName());
    }

    private Fragment until(Predicate<Fragment> screen, String what) throws InterruptedException {
        // Up to 40 rounds of 700 ms of clock plus 100 ms of real sleep, about 28 s of clock. Only
        // the top, last-added fragment counts.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            List<Fragment> shown = flow.getSupportFragmentManager().getFragments();
            if (!shown.isEmpty() && screen.test(shown.get(shown.size() - 1))) return shown.get(shown.size() - 1);
            Thread.sleep(100);
        }
        // The failure lists the fragments shown, to tell where the flow stopped.
        throw new AssertionError("no " + what + ": " + flow.getSupportFragmentManager().getFragments());
    }

    private void type(int field, String text) {
        EditText editText = flow.findViewById(field);
        // The field gets focus before its text, as a user's typing would.
        editText.requestFocus();
        editText.setText(text);
    }

    private void confirmAndExpectTheChipReadScreen() throws InterruptedException {
        flow.findViewById(R.id.btnPrimary).performClick();
        // Either the current or the legacy NFC fragment class counts as the chip-read screen.
        until(screen -> screen.getClass() == NFCNavigationHelper.getFragmentClass(ReflectionUtils.NFC.NFC)
                || screen.getClass() == NFCNavigationHelper.getFragmentClass(ReflectionUtils.NFC.NFC_LEGACY), "chip-read screen");
    }

    @Test
    public void typedDocumentNumberAndDatesGiveTheChipReadScreenAnIcaoKey() throws Exception {
        assertTrue(openManualInput("mrzOnly") instanceof ManualInputMrzFragment);
        type(R.id.etDocumentNumber, "NL1234567");
        // Typed as ddmmyy: 31 Jan 1990 and 15 Feb 2030. The key holds them as yymmdd, 900131 and
        // 300215.
        type(R.id.etDateOfBirth, "310190");
        type(R.id.etDateOfExpiry, "150230");
        confirmAndExpectTheChipReadScreen();

        ICAONFCAccessKey key = (ICAONFCAccessKey) ServiceLocator.INSTANCE.getReadIDDataRepository().getNfcAccessKey();
        assertEquals("NL1234567", key.getDocumentNumber());
        assertEquals("900131", key.getDateOfBirth());
        assertEquals("300215", key.getDateOfExpiry());
    }

    /** A passport chip with PACE by the CAN 731150 and chip authentication, of its own MRZ and a 48 x 64 face. */
    private static EmulatedChip canChip(byte[][] lastAnswer) {
        // A 48 x 64 face of one flat colour; its width is checked after the read.
        Bitmap face = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(120, 90, 70));
        // A TD3 MRZ with the CAN 731150, which the wrong-CAN test types as 731151.
        return new EmulatedChip(MRZInfo.createTD3MRZInfo("P<", "NLD", "DE BRUIJN", "WILLEKE<LISELOTTE", "SPECI2021",
                "NLD", "650310", Gender.FEMALE, "310309", "999999990"), face, "731150") {
            @Override
            public synchronized byte[] transceive(byte[] apdu) {
                // Keeps each response so the test can check the last one after the read.
                return lastAnswer[0] = super.transceive(apdu);
            }
        };
    }

    /** Types the CAN and hands the chip to the chip-read screen. */
    private void typeCan(String can) throws Exception {
        assertTrue(openManualInput("canOnly") instanceof ManualInputCanFragment);
        type(R.id.etCAN, can);
        confirmAndExpectTheChipReadScreen();
        // The typed CAN must be what the repository stores as the access key.
        assertEquals(can, ((CANNFCAccessKey) ServiceLocator.INSTANCE.getReadIDDataRepository().getNfcAccessKey()).getCAN());
        // Waits until the flow has put the NFC adapter in reader mode.
        runUntil(() -> nfc().isInReaderMode());
    }

    /** The Dart call's reply once the flow's result has come back to MainActivity. */
    private List<?> flowReply() {
        // Hands the flow's result code and data to MainActivity against the started intent, then
        // idles so the Dart reply is posted.
        shadowOf(host).receiveResult(started, shadowOf(flow).getResultCode(), shadowOf(flow).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return (List<?>) reply.get();
    }

    /** The read runs PACE by the CAN, then chip authentication with the stand-in server's blinded parameters. */
    @Test
    public void aTypedCanReadsTheChipIntoTheDartReplysNfcResult() throws Exception {
        typeCan("731150");
        // A one-slot array that the chip fills with its latest response.
        byte[][] lastAnswer = new byte[1][];
        readAndConfirm(flow, canChip(lastAnswer));

        // The reply's first entry holds the NFC result, with the session and its document content
        // nested in it.
        Map<?, ?> nfcResult = (Map<?, ?>) ((Map<?, ?>) flowReply().get(0)).get("nfcResult");
        Map<?, ?> session = (Map<?, ?>) nfcResult.get("readIDSession");
        Map<?, ?> content = (Map<?, ?>) session.get("documentContent");
        assertEquals("DE BRUIJN", content.get("primaryIdentifier"));
        assertEquals("SPECI2021", content.get("documentNumber"));
        // The face arrives Base64-encoded, and decoding it must give back the 48-pixel width.
        byte[] face = Base64.decode((String) nfcResult.get("faceImage"), Base64.DEFAULT);
        assertEquals(48, BitmapFactory.decodeByteArray(face, 0, face.length).getWidth());
        // The chip's last answer, to the server's challenge, opens under the secure messaging the server derived.
        assertEquals(0x9000, server.sessions.get(session.get("sessionId")).chipAuthentication
                .unwrap(new ResponseAPDU(lastAnswer[0])).getSW());
    }

    @Test
    public void aWrongTypedCanEndsWithAnAccessControlFailure() throws Exception {
        typeCan("731151");
        // The chip is handed to the reader directly, against the CAN it was not made with.
        nfc().dispatchTagDiscovered(ChipIsoDep.tagFor(canChip(new byte[1][])));
        // Runs until the flow activity finishes after the failed access control.
        runUntil(flow::isFinishing);

        // The failure reason sits in the reply's third entry.
        assertEquals("nfcAccessControlError", ((Map<?, ?>) flowReply().get(2)).get("failureReason"));
    }
}
