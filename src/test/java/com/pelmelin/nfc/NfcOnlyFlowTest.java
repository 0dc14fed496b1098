/*
 * Robolectric tests drive NFCOnlyFlow from its launch intent to a finished activity, over an
 * EmulatedChip and a StandInServer. start() brings up the server and a present, enabled NFC
 * adapter with animations at zero scale. open() configures the flow against that server and
 * returns once reader mode is on. A test then dispatches a tag built by ChipIsoDep, the shadow
 * named in @Config, and calls runUntil, which pumps the main looper while the chip is read on
 * another thread. Each test then checks ReadIDUI's result or failure and the server's recorded
 * sessions, and stop() shuts the server after every test.
 */
package com.pelmelin.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.nfc.NfcAdapter;
import android.nfc.TagLostException;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.nfc.read.NfcReadFragment;
import app.nfc.read.ResourceProvider;
import app.readid.handlers.PluginContext;

import chip.ChipIsoDep;
import chip.EmulatedChip;

import com.pelmelin.core.ReadIDUI;
import com.pelmelin.core.activities.PortraitOnlyReadIDActivity;
import com.pelmelin.core.configuration.DataGroup;
import com.pelmelin.core.configuration.DocumentType;
import com.pelmelin.core.configuration.ICAONFCAccessKey;
import com.pelmelin.core.results.Failure;
import com.pelmelin.core.results.FailureReason;
import com.pelmelin.nfc.flows.NFCOnlyFlow;
import com.pelmelin.nfc.results.NFCResult;

import io.flutter.plugin.common.MethodCall;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import nl.galtatia.mrtd.model.DocumentContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import randomness.RandomSource;
import server.StandInServer;

import social.julia.notbot.MainActivity;
import social.julia.notbot.app.R;

/**
 * NFCOnlyFlow from ReadIDUI.createIntent through the chip-read screen to its end, on the stand-in chip and server;
 * with the server's NFC UX redesign on, from MainActivity's channel through the redesigned screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ChipIsoDep.class)
public class NfcOnlyFlowTest {
    /**
     * Started anew before each test; its base URL, pins and recorded sessions feed both the flow's
     * settings and the assertions.
     */
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // This key is the one that open() and the Dart call pass as the flow's access key.
        server = StandInServer.start("access-key");
        // Hardware is declared both to the adapter shadow and as a package-manager feature, so
        // code that checks either one finds NFC.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        nfc().setEnabled(true);
        // Animations off, as on a test device: the looping instructions would never let the looper idle.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        // ValueAnimator's static scale is set as well as the global setting, so animators in this
        // process run with zero duration.
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ClassParameter.from(float.class, 0f));
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    /** The flow (DG1 and DG2 allowed) on a session from the stand-in server, opened as ReadIDUI.createIntent says; it waits for the chip. */
    private Activity open(String documentNumber) throws Exception {
        // The birth and expiry dates match those of the passport chips the tests build, so only
        // the document number varies; a number that differs from the chip's makes access control
        // fail.
        NFCOnlyFlow flow = new NFCOnlyFlow(new ICAONFCAccessKey(documentNumber, "740812", "120415", DocumentType.PASSPORT), null);
        flow.setBaseURL(server.baseUrl());
        flow.setAccessKey("access-key");
        flow.setTlsPins(List.of(server.tlsPin()));
        flow.setApplicationLevelEncryptionPins(server.transportPin());
        // With only DG1 and DG2 allowed, a successful read commits exactly those groups, which the
        // first test checks against the server's record.
        flow.setAllowedDataGroupsToRead(List.of(DataGroup.ICAO_DG1, DataGroup.ICAO_DG2));
        Activity activity = Robolectric.buildActivity(PortraitOnlyReadIDActivity.class,
                ReadIDUI.createIntent(RuntimeEnvironment.getApplication(), flow)).setup().get();
        // Returning only once reader mode is on means a tag dispatched afterwards has a reader to
        // receive it.
        runUntil(() -> nfc().isInReaderMode());
        return activity;
    }

    public static ShadowNfcAdapter nfc() {
        return shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication()));
    }

    public static Fragment screen(Activity activity) {
        // The last fragment the manager lists is taken as the current screen; with no fragments,
        // get(-1) throws IndexOutOfBoundsException.
        List<Fragment> shown = ((PortraitOnlyReadIDActivity) activity).getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    /** Runs the main looper and its clock until done holds; the chip is read on its own thread meanwhile. */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        // The loop runs at most 300 rounds: 300 × 100 ms advance the looper clock by up to 30 s,
        // while 300 × 50 ms of sleep give 15 s of real time. If done never holds, the method just
        // returns and the caller's next step or assertion fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50); // 15 s in all for the chip thread, however busy the machine
        }
    }

    /** Hands the chip to the waiting chip-read screen and confirms the NFC result screen that follows: the flow ends. */
    public static void readAndConfirm(Activity activity, EmulatedChip chip) throws InterruptedException {
        nfc().dispatchTagDiscovered(ChipIsoDep.tagFor(chip));
        // The result screen is recognised by implementing ResourceProvider, and the click below
        // needs it shown.
        runUntil(() -> screen(activity) instanceof ResourceProvider);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // past the navigation block
        screen(activity).requireView().findViewById(R.id.btnPrimary).performClick();
        runUntil(activity::isFinishing);
    }

    /** The passport's chip, taken out of the field after the access control: every read ends in a lost tag. */
    private static EmulatedChip leavingChip() {
        return new EmulatedChip(EmulatedChip.passport("L898902C3", "740812", "120415").mrz, Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888)) {
            // Counts APDUs over the life of this chip object; synchronized keeps the count exact
            // if exchanges come from more than one thread.
            private int exchanged;

            @Override
            public synchronized byte[] transceive(byte[] apdu) {
                // Exchanges 1 to 10 reach the chip, and the 11th and every later one throws. A
                // second attempt on the same instance would therefore fail at once, which is why
                // each attempt builds a new chip.
                if (++exchanged > 10) {
                    // TagLostException is checked and transceive declares none; inferring T as
                    // RuntimeException gets it past the compiler so it reaches the reader
                    // unchanged.
                    NfcOnlyFlowTest.<RuntimeException>sneakyThrow(new TagLostException("Tag was lost."));
                }
                return super.transceive(apdu);
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object is thrown as it
        // is.
        throw (T) thrown;
    }

    @Test
    public void theKnownKeyReadsTheChipIntoAnNfcResult() throws Exception {
        Activity activity = open("L898902C3");
        readAndConfirm(activity, EmulatedChip.passport("L898902C3", "740812", "120415"));

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        NFCResult result = ReadIDUI.getResult(NFCResult.class, new Intent());
        DocumentContent content = result.getReadIDSession().getDocumentContent();
        assertEquals("ERIKSSON", content.getPrimaryIdentifier());
        assertEquals("740812", content.getDateOfBirth());
        assertEquals("120415", content.getDateOfExpiry());
        assertEquals(60, result.getFaceImage().getWidth());
        // Only the allowed data groups were read (the chip also holds DG15).
        assertEquals("[1,2]", server.sessions.get(result.getReadIDSession().getSessionId()).committed
                .getAsJsonObject("documentContent").get("datagroupNumbers").toString());
    }

    @Test
    public void aWrongKeyEndsTheFlowWithAnAccessControlFailure() throws Exception {
        // This document number differs from the chip's L898902C3 in its last character, so the
        // derived access key does not open the chip.
        Activity activity = open("L898902C4");
        nfc().dispatchTagDiscovered(ChipIsoDep.tagFor(EmulatedChip.passport("L898902C3", "740812", "120415")));
        // No confirmation screen is awaited here, because the failed access control alone finishes
        // the activity.
        runUntil(activity::isFinishing);

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(FailureReason.NFC_ACCESS_CONTROL_ERROR, ReadIDUI.getFailure().getFailureReason());
    }

    /** Hands the chip to the reader and runs until the screen shows the read's error. */
    private static void readAndFail(Activity activity, EmulatedChip chip) throws InterruptedException {
        // The error view is looked up before the tag is sent, so the wait below polls that same
        // view's visibility.
        View error = screen(activity).requireView().findViewById(R.id.tvError);
        nfc().dispatchTagDiscovered(ChipIsoDep.tagFor(chip));
        runUntil(() -> error.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theSkipOfferedAfterTheAllowedAttemptsEndsTheFlowWithItsFailure() throws Exception {
        Activity activity = open("L898902C3");
        // The skip view is fetched once and checked after both attempts, so it has to remain the
        // same view while the screen reads again.
        View skip = screen(activity).requireView().findViewById(R.id.tvSkipReading);
        readAndFail(activity, leavingChip());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the error's hold ends
        // After one failed attempt no skip is offered; after the second it is, and the failure
        // then records two attempts.
        assertNotEquals(View.VISIBLE, skip.getVisibility());
        runUntil(() -> nfc().isInReaderMode()); // the screen reads again
        readAndFail(activity, leavingChip());
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        runUntil(activity::isFinishing);

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        Failure failure = ReadIDUI.getFailure();
        assertEquals(FailureReason.NFC_ERROR, failure.getFailureReason());
        assertEquals(2, failure.getNFCAttempts());
        assertTrue(failure.didUserSkip());
    }

    /** The client's A/B draw for a feature the server turns on falls on the feature's side. */
    @Implements(RandomSource.class)
    public static class DrawsTheFeature {
        @Implementation
        protected kotlin.random.Random random() {
            return new kotlin.random.Random() {
                @Override
                public int nextBits(int bitCount) {
                    // Every draw has all its requested bits set: for bitCount 8, -1 >>> 24 is 255,
                    // the largest value that eight bits hold.
                    return -1 >>> (32 - bitCount);
                }
            };
        }
    }

    @Test
    @Config(shadows = DrawsTheFeature.class, instrumentedPackages = "randomness")
    public void theServersNfcRedesignReadsOnTheRedesignedScreenAndTheDartCallGetsTheResult() throws Exception {
        server.nfcUxRedesign = true;
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        AtomicReference<Object> reply = new AtomicReference<>();
        // The call arrives on the plugin channel as if it came from Dart. Its properties mirror
        // open()'s setters, except that no allowed data groups are given, and the reply is stored
        // through reply::set.
        host.getFlutterEngine().getDartExecutor().send(PluginContext.CHANNEL, new MethodCall("createReadIDIntent",
                Map.of("flow", "NFCOnlyFlow", "properties", Map.of("baseUrl", server.baseUrl(), "accessKey", "access-key",
                        "tlsPins", List.of(server.tlsPin()), "applicationLevelEncryptionPins", List.of(server.transportPin()),
                        "nfcAccessKey", Map.of("documentNumber", "L898902C3", "dateOfBirth", "740812",
                                "dateOfExpiry", "120415", "documentType", "passport")))), reply::set);
        // Idling lets the plugin handle the call and start the read activity for a result.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        // Robolectric records the started intent without launching it, so the test builds the
        // activity from that intent itself.
        Activity activity = Robolectric.buildActivity(PortraitOnlyReadIDActivity.class, started).setup().get();
        runUntil(() -> nfc().isInReaderMode());
        assertTrue(screen(activity) instanceof NfcReadFragment);
        readAndConfirm(activity, EmulatedChip.passport("L898902C3", "740812", "120415"));
        // Handing the finished activity's result back to the host lets the plugin answer the
        // pending Dart call.
        shadowOf(host).receiveResult(started, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // The reply is a list whose first element is a map holding "nfcResult".
        Map<?, ?> nfcResult = (Map<?, ?>) ((Map<?, ?>) ((List<?>) reply.get()).get(0)).get("nfcResult"); // a success envelope
        Map<?, ?> session = (Map<?, ?>) nfcResult.get("readIDSession");
        assertEquals("ERIKSSON", ((Map<?, ?>) session.get("documentContent")).get("primaryIdentifier"));
        // The face image crosses the channel as a String, not as a Bitmap.
        assertTrue(nfcResult.get("faceImage") instanceof String);
    }
}
