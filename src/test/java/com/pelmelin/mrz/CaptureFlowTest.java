/*
 * Drives the VIZ capture flows end to end under Robolectric. Each test writes a camera frame to a
 * PNG file that CameraRuntime reads and starts a session server. It then opens
 * PortraitOnlyReadIDActivity from a configured Flow and clicks through the screens. runUntil pumps
 * the main looper while the camera and session threads work, and openScreen waits for a fragment
 * to be on top and resumed before the next click. Captures are checked three ways: the stored
 * VIZResult, the image in the confirmation list, and the images the server received. The static
 * helpers are also used by CaptureThenChipFlowTest.
 */
package com.pelmelin.mrz;

import android.provider.Settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.Base64;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.capture3.MrzProcessor;
import app.manualinput.DocumentSelectionFragment;
import app.manualinput.VizAnimationFragment;
import app.manualinput.VizConfirmationFragment;
import app.manualinput.VizManualInputFragment;
import app.manualinput.VizResultFragment;
import app.manualinput.VizScanFragment;
import app.readid.handlers.PluginContext;

import cameracore.CameraRuntime;

import com.pelmelin.core.ReadIDUI;
import com.pelmelin.core.activities.PortraitOnlyReadIDActivity;
import com.pelmelin.core.configuration.DocumentType;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.mrz.flows.VIZOnlyBothSidesFlow;
import com.pelmelin.mrz.flows.VIZOnlyOnePageFlow;
import com.pelmelin.mrz.results.VIZResult;
import com.pelmelin.nfc.flows.NFCWithAccessControlFlow;

import io.flutter.plugin.common.MethodCall;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import nl.galtatia.ocr.vizcapture.api.VIZCaptureView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowNfcAdapter;

import rs.RsAllocation;
import rs.RsObjects;
import rs.RsResize;
import rs.RsYuvToRgb;
import server.StandInServer;
import social.julia.notbot.MainActivity;
import social.julia.notbot.app.R;

/** The capture flows on the camera stand-in's frame, with their session from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RsObjects.class, RsAllocation.class, RsYuvToRgb.class, RsResize.class})
public class CaptureFlowTest {
    // Gives each test fresh files for its camera frames and deletes them after the test.
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    // Server for the current test. Its URL and pins configure each flow, and its sessions map
    // records what a flow committed.
    private StandInServer server;

    @Before
    public void startServerAndCamera() throws Exception {
        // This key matches the access key each flow is given in start.
        server = StandInServer.start("access-key");
        // Animations off, as on a test device: the looping instructions would never let the looper idle.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        // Default frame is a plain grey image. Tests that need a recognisable page replace it with
        // their own card before starting the flow.
        startCamera(folder);
    }

    /**
     * The camera's frame, of a size of its own, and the permission to use it; the engine finds no
     * document on it (its document and MRZ models are not made here).
     */
    public static void startCamera(TemporaryFolder folder) throws Exception {
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.LTGRAY);
        startCamera(folder, frame);
    }

    // Writes the frame as PNG, points CameraRuntime at that file, and grants the camera permission
    // the scan screen needs to open the camera.
    private static void startCamera(TemporaryFolder folder, Bitmap frame) throws Exception {
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so the card's block colours reach the
            // engine unchanged for assertShows.
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CameraRuntime.setImageFile(file.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void stopServerAndCamera() {
        // Clearing the image file keeps a later test from reading this test's frame.
        CameraRuntime.setImageFile(null);
        StandInServer.stop();
    }

    /** Runs the main looper (its clock too) while the camera and session threads work, until done. */
    public static void runUntil(BooleanSupplier done, Object... what) throws Exception {
        // Wall-clock limit of 30 s. Each round advances the looper's clock by 20 ms, then sleeps
        // 10 ms of real time so background threads can post their work.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            // On timeout the message lists the what arguments, for example the awaited fragment
            // class, or the flow and scan index.
            assertTrue("timed out waiting for " + Arrays.toString(what), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    // The last fragment added to the support manager is taken as the current screen; returns null
    // before any is added.
    public static Fragment screen(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    public static void openScreen(FragmentActivity activity, Class<?> screen) throws Exception {
        // A screen that is not yet resumed would not handle the following click, hence the
        // isResumed check.
        runUntil(() -> screen.isInstance(screen(activity)) && screen(activity).isResumed(), screen);
        // BaseActivity drops a navigation within 500 ms of the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Opens the flow's activity as ReadIDUI.createIntent says, its session from the stand-in server. */
    private PortraitOnlyReadIDActivity start(Flow flow) throws Exception {
        // All session settings go on the flow before the intent is built from it: server URL, the
        // same access key, both TLS pins and the transport pin.
        flow.setBaseURL(server.baseUrl());
        flow.setAccessKey("access-key");
        flow.setTlsPins(List.of(server.tlsPin(), server.caPin()));
        flow.setApplicationLevelEncryptionPins(server.transportPin());
        // setup() runs the activity through create, start and resume, so its first screen is being
        // shown on return.
        return Robolectric.buildActivity(PortraitOnlyReadIDActivity.class,
                ReadIDUI.createIntent(RuntimeEnvironment.getApplication(), flow)).setup().get();
    }

    // Casts the current screen, so it works only while VizScanFragment is on top.
    private static VIZCaptureView captureView(FragmentActivity activity) {
        return ((VizScanFragment) screen(activity)).getBinding().getVizCaptureView();
    }

    @Test
    public void bothSidesFlowOpensDocumentSelectionThenScansFrontAndBackOfAnIdentityCardIntoOneResult() throws Exception {
        // A 960 by 672 card with a white centre block; the engine's source size below is checked
        // against these numbers.
        Bitmap card = card(960, 672, Color.rgb(30, 60, 140), Color.WHITE);
        startCamera(folder, card);
        // A display turned a quarter from its natural landscape: the engine turns the frame a quarter.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        VIZOnlyBothSidesFlow flow = new VIZOnlyBothSidesFlow();
        flow.setShouldShowDocumentSelection(true);
        flow.setAllowedDocumentTypes(DocumentType.IDENTITY_CARD);
        PortraitOnlyReadIDActivity activity = start(flow);

        openScreen(activity, DocumentSelectionFragment.class);
        // The container holds one group per choice, and the click goes to the first child of the
        // first group.
        ViewGroup buttons = activity.findViewById(R.id.buttonContainer);
        assertTrue(buttons.getChildCount() > 0);
        ((ViewGroup) buttons.getChildAt(0)).getChildAt(0).performClick();
        openScreen(activity, VizAnimationFragment.class);
        activity.findViewById(R.id.btnPrimary).performClick();
        openScreen(activity, VizScanFragment.class);

        // The engine is made from the first frame, at the frame's size, and each analysed frame
        // comes back to the screen as a status update.
        runUntil(() -> captureView(activity).lastStatusUpdate != null);
        // The engine's fields are read directly: they show the card's 960 by 672 size even with
        // the display turned.
        MrzProcessor engine = captureView(activity).processor.captureEngine;
        assertEquals(960, engine.sourceWidth);
        assertEquals(672, engine.sourceHeight);
        // The flow's capture request offers manual capture after 10 s, and no manual input.
        Button manualCapture = activity.findViewById(R.id.btnManualCapturePortrait);
        // Both controls start hidden. Manual capture appears only after the flow's timeout, which
        // runUntil waits out.
        assertEquals(View.GONE, manualCapture.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llManualInputPortrait).getVisibility());
        runUntil(() -> manualCapture.getVisibility() == View.VISIBLE);
        manualCapture.performClick();
        openScreen(activity, VizConfirmationFragment.class);
        // getResult with an empty intent returns the result stored so far, here holding the front
        // capture.
        Bitmap front = ReadIDUI.getResult(VIZResult.class, new Intent()).getFrontCaptureResult().getDocumentImage();
        assertTrue(confirmationShows(activity, front));
        // Turned is true because of the quarter-turned display set above.
        assertShows(card, front, true);
        activity.findViewById(R.id.btnPrimary).performClick();

        // The front confirmed, the back's instructions and then its scan follow.
        openScreen(activity, VizAnimationFragment.class);
        activity.findViewById(R.id.btnPrimary).performClick();
        openScreen(activity, VizScanFragment.class);
        // The scan screen's page label now names the identity card's back.
        assertEquals(activity.getString(R.string.readid_scan_viz_identity_card_back),
                ((VizScanFragment) screen(activity)).getBinding().getTvDocumentPagePortrait().getText().toString());
        Button backManualCapture = activity.findViewById(R.id.btnManualCapturePortrait);
        runUntil(() -> backManualCapture.getVisibility() == View.VISIBLE);
        backManualCapture.performClick();
        openScreen(activity, VizConfirmationFragment.class);
        Bitmap back = ReadIDUI.getResult(VIZResult.class, new Intent()).getBackCaptureResult().getDocumentImage();
        assertTrue(confirmationShows(activity, back));
        assertShows(card, back, true);
        activity.findViewById(R.id.btnPrimary).performClick();
        openScreen(activity, VizResultFragment.class);
        activity.findViewById(R.id.btnPrimary).performClick();
        // The last primary click ends the flow; isFinishing turns true as the activity sets its
        // result.
        runUntil(activity::isFinishing);
        VIZResult result = ReadIDUI.getResult(VIZResult.class, shadowOf(activity).getResultIntent());
        // The final result holds the very bitmaps shown at confirmation, and the back is a
        // distinct capture.
        assertSame(front, result.getFrontCaptureResult().getDocumentImage());
        assertSame(back, result.getBackCaptureResult().getDocumentImage());
        assertNotSame(front, back);
        // The session's commit sends both pages to the server.
        Map<String, byte[]> sent = server.sessions.values().iterator().next().vizImages;
        assertShows(card, BitmapFactory.decodeByteArray(sent.get("vizFront"), 0, sent.get("vizFront").length), true);
        assertShows(card, BitmapFactory.decodeByteArray(sent.get("vizBack"), 0, sent.get("vizBack").length), true);
    }

    @Test
    public void scanAgainOnTheConfirmationRestartsTheScanAndTheSecondCaptureIsKept() throws Exception {
        // The same scan-again sequence runs for a two-sided identity card flow and for a one-page
        // flow with a 3000 ms manual capture timeout.
        VIZOnlyBothSidesFlow bothSides = new VIZOnlyBothSidesFlow();
        bothSides.setAllowedDocumentTypes(DocumentType.IDENTITY_CARD);
        VIZOnlyOnePageFlow onePage = new VIZOnlyOnePageFlow();
        onePage.setAllowManualCaptureAfterTimeout(3000);
        for (Flow flow : List.of(bothSides, onePage)) {
            PortraitOnlyReadIDActivity activity = start(flow);
            openScreen(activity, VizAnimationFragment.class);
            activity.findViewById(R.id.btnPrimary).performClick();
            Bitmap first = null;
            // Two passes: the first capture is rejected with the secondary button, which must lead
            // back to a scan of the same front page; the second is kept.
            for (int scan = 0; scan < 2; scan++) {
                openScreen(activity, VizScanFragment.class);
                if (flow == bothSides) {
                    assertEquals(activity.getString(R.string.readid_scan_viz_identity_card_front),
                            ((VizScanFragment) screen(activity)).getBinding().getTvDocumentPagePortrait().getText().toString());
                }
                // Each scan shows the camera, takes its frames and offers manual capture after the timeout.
                assertEquals(View.VISIBLE, captureView(activity).getVisibility());
                // Clearing the last status makes the wait below see a frame analysed by this scan,
                // not by the earlier one.
                captureView(activity).lastStatusUpdate = null;
                runUntil(() -> captureView(activity).lastStatusUpdate != null);
                Button manualCapture = activity.findViewById(R.id.btnManualCapturePortrait);
                // Flow and scan go into the timeout message to tell which pass stalled.
                runUntil(() -> manualCapture.getVisibility() == View.VISIBLE, flow, scan);
                manualCapture.performClick();
                openScreen(activity, VizConfirmationFragment.class);
                Bitmap page = ReadIDUI.getResult(VIZResult.class, new Intent()).getFrontCaptureResult().getDocumentImage();
                assertTrue(confirmationShows(activity, page));
                if (first == null) {
                    first = page;
                    activity.findViewById(R.id.btnSecondary).performClick();
                } else {
                    // The second capture must be a new bitmap, not the rejected one.
                    assertNotSame(first, page);
                }
            }
            // After the loop the stored front is the second, kept capture.
            Bitmap second = ReadIDUI.getResult(VIZResult.class, new Intent()).getFrontCaptureResult().getDocumentImage();
            // Only the one-page flow is finished here; the two-sided flow would go on to its back
            // page.
            if (flow == onePage) {
                activity.findViewById(R.id.btnPrimary).performClick();
                openScreen(activity, VizResultFragment.class);
                activity.findViewById(R.id.btnPrimary).performClick();
                runUntil(activity::isFinishing);
                VIZResult result = ReadIDUI.getResult(VIZResult.class, shadowOf(activity).getResultIntent());
                assertSame(second, result.getFrontCaptureResult().getDocumentImage());
            }
        }
    }

    @Test
    public void anAccessControlFlowsScanScreenOffersManualInputButNoManualCapture() throws Exception {
        // Both the NFC adapter and the package manager's NFC feature report hardware before the
        // NFC flow opens.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        PortraitOnlyReadIDActivity activity = start(new NFCWithAccessControlFlow());

        openScreen(activity, VizAnimationFragment.class);
        activity.findViewById(R.id.btnPrimary).performClick();
        openScreen(activity, VizScanFragment.class);
        runUntil(() -> captureView(activity).lastStatusUpdate != null);
        // This flow's scan shows manual input and hides manual capture; tapping the manual input
        // icon opens the manual input screen.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llManualInputPortrait).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnManualCapturePortrait).getVisibility());
        activity.findViewById(R.id.ivManualInputPortrait).performClick();
        openScreen(activity, VizManualInputFragment.class);
    }

    @Test
    public void aManualCaptureIsShownForConfirmationThenAnsweredToTheBridgeAsAVizResult() throws Exception {
        // An 800 by 520 card with a purple centre. The display rotation is not changed here, so
        // pages are compared unturned.
        Bitmap card = card(800, 520, Color.rgb(200, 170, 60), Color.rgb(120, 0, 120));
        startCamera(folder, card);
        // The host MainActivity owns the Flutter engine whose channel receives the method call
        // below.
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // These properties match the setters used in start, plus a 3000 ms manual capture timeout.
        Map<String, Object> properties = Map.of("baseUrl", server.baseUrl(), "accessKey", "access-key",
                "tlsPins", List.of(server.tlsPin(), server.caPin()),
                "applicationLevelEncryptionPins", List.of(server.transportPin()),
                "allowManualCaptureAfterTimeout", 3000);
        AtomicReference<Object> reply = new AtomicReference<>();
        // createReadIDIntent with flow VIZOnlyOnePageFlow makes the host start the capture
        // activity for a result. The reply callback is held until that result comes back.
        host.getFlutterEngine().getDartExecutor().send(PluginContext.CHANNEL, new MethodCall("createReadIDIntent",
                Map.of("flow", "VIZOnlyOnePageFlow", "properties", properties)), reply::set);
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow records the started intent without launching it, so the capture activity is
        // built from it here.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        PortraitOnlyReadIDActivity activity = Robolectric.buildActivity(PortraitOnlyReadIDActivity.class, started).setup().get();

        openScreen(activity, VizAnimationFragment.class);
        activity.findViewById(R.id.btnPrimary).performClick();
        openScreen(activity, VizScanFragment.class);
        Button manualCapture = activity.findViewById(R.id.btnManualCapturePortrait);
        runUntil(() -> manualCapture.getVisibility() == View.VISIBLE);
        manualCapture.performClick();

        // The engine takes the camera's frame; the stored result's image is shown for confirmation.
        openScreen(activity, VizConfirmationFragment.class);
        Bitmap documentImage = ReadIDUI.getResult(VIZResult.class, new Intent()).getFrontCaptureResult().getDocumentImage();
        assertTrue(confirmationShows(activity, documentImage));
        assertShows(card, documentImage, false);
        activity.findViewById(R.id.btnPrimary).performClick();
        openScreen(activity, VizResultFragment.class);
        activity.findViewById(R.id.btnPrimary).performClick();
        runUntil(activity::isFinishing);
        // Feeding the activity's result code back to the host completes the pending call, and
        // idling the looper delivers the reply.
        shadowOf(host).receiveResult(started, shadowOf(activity).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        // The reply is a list whose first element maps vizResult. Its frontCaptureResult carries
        // captureMode and the document image as a Base64 PNG.
        Map<?, ?> vizResult = (Map<?, ?>) ((Map<?, ?>) ((List<?>) reply.get()).get(0)).get("vizResult");
        Map<?, ?> front = (Map<?, ?>) vizResult.get("frontCaptureResult");
        assertEquals("manual", front.get("captureMode"));
        byte[] png = Base64.decode((String) front.get("documentImage"), Base64.DEFAULT);
        assertShows(card, BitmapFactory.decodeByteArray(png, 0, png.length), false);
        // The server got the same front page in the session's vizFront entry.
        byte[] sent = server.sessions.values().iterator().next().vizImages.get("vizFront");
        assertShows(card, BitmapFactory.decodeByteArray(sent, 0, sent.length), false);
    }

    /** A card-like image: a block at each corner and one at the centre, each its own colour, on a background. */
    private static Bitmap card(int width, int height, int background, int centre) {
        // Blocks lie on eighths. For 960 by 672 the top-left block covers x 0 to 239 and y 0 to
        // 167, and the centre block covers x 360 to 599 and y 252 to 419.
        Bitmap card = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        card.eraseColor(background);
        // Colours in block order: top-left red, top-right green, bottom-left yellow, bottom-right
        // black, then the centre colour.
        int[] colours = {Color.RED, Color.GREEN, Color.YELLOW, Color.BLACK, centre};
        // Each block's left and top in eighths of the card; it is two eighths wide and high.
        int[][] blocks = {{0, 0}, {6, 0}, {0, 6}, {6, 6}, {3, 3}};
        for (int i = 0; i < colours.length; i++) {
            for (int y = blocks[i][1] * height / 8; y < (blocks[i][1] + 2) * height / 8; y++) {
                for (int x = blocks[i][0] * width / 8; x < (blocks[i][0] + 2) * width / 8; x++) {
                    card.setPixel(x, y, colours[i]);
                }
            }
        }
        return card;
    }

    /**
     * The page image shows the card, turned a quarter clockwise when turned: near each corner, at
     * each side's middle and at the centre, the card's colour.
     */
    private static void assertShows(Bitmap card, Bitmap page, boolean turned) {
        // Samples a 3 by 3 grid. The 0.1 and 0.9 points fall in the corner blocks (0 to 25% and
        // 75% to 100%); the 0.5 points fall in the centre block or on background at the sides'
        // middles.
        for (float x : new float[] {0.1f, 0.5f, 0.9f}) {
            for (float y : new float[] {0.1f, 0.5f, 0.9f}) {
                // When turned, page point (x, y) reads card point (y, 1 - x). For example, page
                // (0.1, 0.1) reads card (0.1, 0.9), the yellow bottom-left block, so the card
                // appears turned a quarter clockwise.
                int expected = card.getPixel((int) ((turned ? y : x) * card.getWidth()), (int) ((turned ? 1 - x : y) * card.getHeight()));
                int actual = page.getPixel((int) (x * page.getWidth()), (int) (y * page.getHeight()));
                // Each of the four 8-bit channels, alpha included, must lie within 12 of the
                // expected value, so small differences from scaling and encoding pass.
                for (int shift = 0; shift < 32; shift += 8) {
                    assertTrue(String.format("%08x at %s,%s is %08x", expected, x, y, actual),
                            Math.abs((expected >>> shift & 0xff) - (actual >>> shift & 0xff)) <= 12);
                }
            }
        }
    }

    // Measures and lays out the list at exactly 1080 by 1920, so the RecyclerView creates its item
    // views before the search.
    private static boolean confirmationShows(FragmentActivity activity, Bitmap image) {
        RecyclerView confirmation = activity.findViewById(R.id.recycler_view);
        confirmation.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        confirmation.layout(0, 0, 1080, 1920);
        return shows(confirmation, image);
    }

    // Depth-first search for an ImageView whose BitmapDrawable holds this exact bitmap by
    // reference; any other view or drawable is passed over.
    private static boolean shows(View view, Bitmap image) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap() == image;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), image)) {
                    return true;
                }
            }
        }
        return false;
    }
}
