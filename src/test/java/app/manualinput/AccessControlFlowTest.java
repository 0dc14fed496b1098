package app.manualinput;

import android.provider.Settings;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.readid.handlers.PluginContext;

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
import java.util.function.Predicate;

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
 * NFCWithAccessControlFlow from MainActivity's channel: typed input reaches the chip-read screen. The scan
 * screen on the way makes RenderScript objects: the rs shadows serve them, as in CaptureFlowTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RsObjects.class, RsAllocation.class, RsYuvToRgb.class, RsResize.class})
public class AccessControlFlowTest {
    private PortraitOnlyReadIDActivity flow;

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Starts the flow through the bridge, past loading (a server session) and the instructions, to manual input. */
    private Fragment openManualInput(String manualInputMode) throws Exception {
        StandInServer server = StandInServer.start("access-key");
        // Animations off, as on a test device: the looping instructions would never let the looper idle.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(host.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        host.getFlutterEngine().getDartExecutor().send(PluginContext.CHANNEL, new MethodCall("createReadIDIntent",
                Map.of("flow", "NFCWithAccessControlFlow", "properties", Map.of("manualInputMode", manualInputMode,
                        "dateFormat", "ddmmyy", "baseUrl", server.baseUrl(), "accessKey", "access-key",
                        "tlsPins", List.of(server.tlsPin()), "applicationLevelEncryptionPins", List.of(server.transportPin())))),
                reply -> { });
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        flow = Robolectric.buildActivity(PortraitOnlyReadIDActivity.class, started).setup().get();
        until(VizAnimationFragment.class).requireView().findViewById(R.id.btnPrimary).performClick();
        until(VizScanFragment.class).requireView().findViewById(R.id.ivManualInputPortrait).performClick();
        return until(VizManualInputFragment.class).getChildFragmentManager().getFragments().get(0);
    }

    /** Runs the clock past each screen's navigation block (and real time for the server) until the screen shows. */
    private Fragment until(Class<?> screen) throws InterruptedException {
        return until(shown -> screen.isInstance(shown), screen.getSimpleName());
    }

    private Fragment until(Predicate<Fragment> screen, String what) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            List<Fragment> shown = flow.getSupportFragmentManager().getFragments();
            if (!shown.isEmpty() && screen.test(shown.get(shown.size() - 1))) return shown.get(shown.size() - 1);
            Thread.sleep(100);
        }
        throw new AssertionError("no " + what + ": " + flow.getSupportFragmentManager().getFragments());
    }

    private void type(int field, String text) {
        EditText editText = flow.findViewById(field);
        editText.requestFocus();
        editText.setText(text);
    }

    private void confirmAndExpectTheChipReadScreen() throws InterruptedException {
        flow.findViewById(R.id.btnPrimary).performClick();
        until(screen -> screen.getClass() == NFCNavigationHelper.getFragmentClass(ReflectionUtils.NFC.NFC)
                || screen.getClass() == NFCNavigationHelper.getFragmentClass(ReflectionUtils.NFC.NFC_LEGACY), "chip-read screen");
    }

    @Test
    public void typedDocumentNumberAndDatesGiveTheChipReadScreenAnIcaoKey() throws Exception {
        assertTrue(openManualInput("mrzOnly") instanceof ManualInputMrzFragment);
        type(R.id.etDocumentNumber, "NL1234567");
        type(R.id.etDateOfBirth, "310190");
        type(R.id.etDateOfExpiry, "150230");
        confirmAndExpectTheChipReadScreen();

        ICAONFCAccessKey key = (ICAONFCAccessKey) ServiceLocator.INSTANCE.getReadIDDataRepository().getNfcAccessKey();
        assertEquals("NL1234567", key.getDocumentNumber());
        assertEquals("900131", key.getDateOfBirth());
        assertEquals("300215", key.getDateOfExpiry());
    }

    @Test
    public void aTypedCanGivesACanKey() throws Exception {
        assertTrue(openManualInput("canOnly") instanceof ManualInputCanFragment);
        type(R.id.etCAN, "123456");
        confirmAndExpectTheChipReadScreen();

        assertEquals("123456", ((CANNFCAccessKey) ServiceLocator.INSTANCE.getReadIDDataRepository().getNfcAccessKey()).getCAN());
    }
}
