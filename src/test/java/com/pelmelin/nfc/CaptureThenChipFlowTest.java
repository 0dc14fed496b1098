package com.pelmelin.nfc;

import android.provider.Settings;
import static org.junit.Assert.assertEquals;
import static com.pelmelin.mrz.CaptureFlowTest.openScreen;
import static com.pelmelin.mrz.CaptureFlowTest.runUntil;
import static com.pelmelin.mrz.CaptureFlowTest.screen;
import static com.pelmelin.mrz.CaptureFlowTest.startCamera;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;


import app.manualinput.VizAnimationFragment;
import app.manualinput.VizScanFragment;

import cameracore.CameraRuntime;

import com.pelmelin.core.ReadIDUI;
import com.pelmelin.core.activities.PortraitOnlyReadIDActivity;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.results.FailureReason;
import com.pelmelin.nfc.flows.NFCWithVIZFallbackFlow;
import com.pelmelin.nfc.flows.NFCWithVIZFlow;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNfcAdapter;

import rs.RsAllocation;
import rs.RsObjects;
import rs.RsResize;
import rs.RsYuvToRgb;
import server.StandInServer;
import social.julia.notbot.app.R;

/**
 * The capture part of the flows that read the chip with the key from the capture, on the camera
 * stand-in's frame. Their capture request requires an MRZ (no manual capture, no manual input),
 * and no MRZ is read here, so the chip-read part is not reached from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RsObjects.class, RsAllocation.class, RsYuvToRgb.class, RsResize.class})
public class CaptureThenChipFlowTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInServer server;
    private ActivityController<PortraitOnlyReadIDActivity> opened;

    @Before
    public void startServerAndCamera() throws Exception {
        server = StandInServer.start("access-key");
        // Animations off, as on a test device: the looping instructions would never let the looper idle.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        startCamera(folder);
    }

    @After
    public void stopServerAndCamera() {
        opened.pause().stop().destroy();
        CameraRuntime.setImageFile(null);
        StandInServer.stop();
    }

    /** Opens the flow as ReadIDUI.createIntent says, its session from the stand-in server, up to its scan screen. */
    private PortraitOnlyReadIDActivity openScan(Flow flow) throws Exception {
        flow.setBaseURL(server.baseUrl());
        flow.setAccessKey("access-key");
        flow.setTlsPins(List.of(server.tlsPin(), server.caPin()));
        flow.setApplicationLevelEncryptionPins(server.transportPin());
        opened = Robolectric.buildActivity(PortraitOnlyReadIDActivity.class,
                ReadIDUI.createIntent(RuntimeEnvironment.getApplication(), flow)).setup();
        PortraitOnlyReadIDActivity activity = opened.get();
        openScreen(activity, VizAnimationFragment.class);
        activity.findViewById(R.id.btnPrimary).performClick();
        openScreen(activity, VizScanFragment.class);
        runUntil(() -> ((VizScanFragment) screen(activity)).getBinding().getVizCaptureView().lastStatusUpdate != null);
        return activity;
    }

    @Test
    public void theCaptureOfAnNfcWithVizFlowFindingNoMrzEndsAtTheFlowsCaptureTimeout() throws Exception {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        NFCWithVIZFlow flow = new NFCWithVIZFlow();
        flow.setVizCaptureTimeout(3000);
        PortraitOnlyReadIDActivity activity = openScan(flow);

        // The key for the chip comes only from the MRZ: neither manual capture nor manual input.
        assertEquals(View.GONE, activity.findViewById(R.id.btnManualCapturePortrait).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llManualInputPortrait).getVisibility());
        runUntil(activity::isFinishing, "the capture timeout");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(FailureReason.VIZ_CAPTURE_TIMEOUT, ReadIDUI.getFailure().getFailureReason());
    }

    @Test
    public void theFallbackFlowCapturesOnADeviceWithoutNfc() throws Exception {
        // No NFC hardware: the flow is not refused (its capture is the fallback); its own capture request runs.
        PortraitOnlyReadIDActivity activity = openScan(new NFCWithVIZFallbackFlow());
        assertEquals("NFCWithVIZFallbackFlow",
                ((VizScanFragment) screen(activity)).getBinding().getVizCaptureView().activeRequest.getDescription());
    }
}
