/*
 * Opens a VIZ-only one-page capture flow against a StandInServer and checks that the instruction
 * screen appears and its animation keeps playing. The server's new-animations flag is off in one
 * test and on in the other. openVizAnimationScreen starts the server, builds the flow activity
 * from the flow's intent and polls until the fragment container shows VizAnimationFragment. Each
 * test pauses the choreographer so frames come only as the looper clock is advanced. find searches
 * the view tree for the instruction view when it sits inside Compose.
 */
package app.manualinput;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import com.pelmelin.core.ReadIDUI;
import com.pelmelin.core.activities.PortraitOnlyReadIDActivity;
import com.pelmelin.mrz.animations.InstructionViewVIZ;
import com.pelmelin.mrz.flows.VIZOnlyOnePageFlow;
import com.pelmelin.nfc.NfcOnlyFlowTest;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import rs.RsObjects;
import server.StandInServer;
import social.julia.notbot.app.R;

// The screen starts the capture engine, which makes a RenderScript context (see RsObjects).
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RsObjects.class)
public class VizAnimationFragmentTest {
    /**
     * Each test starts a server through openVizAnimationScreen; this stops it.
     */
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Starts a capture flow with a server session (the server's new animations on or off) and waits for its instructions. */
    private static Fragment openVizAnimationScreen(boolean newAnimations) throws Exception {
        StandInServer server = StandInServer.start("access-key");
        // The flag is set before the flow activity is built.
        server.newAnimations = newAnimations;
        VIZOnlyOnePageFlow flow = new VIZOnlyOnePageFlow();
        flow.setBaseURL(server.baseUrl());
        flow.setAccessKey("access-key");
        flow.setTlsPins(List.of(server.tlsPin()));
        PortraitOnlyReadIDActivity activity = Robolectric.buildActivity(PortraitOnlyReadIDActivity.class,
                ReadIDUI.createIntent(RuntimeEnvironment.getApplication(), flow)).setup().get();

        // The loading screen gets a new session from the server, then opens the instructions.
        Fragment screen = null;
        // Up to 10 s of wall time. Each round moves the clock 100 ms and sleeps 10 ms of real
        // time.
        for (long end = System.currentTimeMillis() + 10000; !(screen instanceof VizAnimationFragment) && System.currentTimeMillis() < end; Thread.sleep(10)) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            screen = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        }
        // The failure message shows which fragment was there instead.
        assertTrue(String.valueOf(screen), screen instanceof VizAnimationFragment);
        return screen;
    }

    @Test
    public void aCaptureFlowOpensTheVizAnimationScreenAndItsInstructionPlays() throws Exception {
        // Frames come as the clock is advanced: the instruction loops without end.
        ShadowChoreographer.setPaused(true);
        Fragment screen = openVizAnimationScreen(false);
        InstructionViewVIZ instruction = screen.requireView().findViewById(R.id.instruction_view);
        // Ten steps of 100 ms give one second of clock, so a run that kept going has over 500 ms
        // of play time.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // One run plays on, not restarted at every layout.
        assertTrue(instruction.instruction.isRunning() && instruction.instruction.getCurrentPlayTime() > 500);
    }

    @Test
    @Config(shadows = {RsObjects.class, NfcOnlyFlowTest.DrawsTheFeature.class}, instrumentedPackages = "randomness")
    public void withTheServersNewAnimationsTheScreenIsDrawnByComposeAndItsInstructionPlays() throws Exception {
        ShadowChoreographer.setPaused(true);
        Fragment screen = openVizAnimationScreen(true);
        assertTrue(screen.requireView() instanceof ComposeView);
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // The instruction view sits somewhere inside the Compose tree, so it is searched for
        // rather than found by id.
        InstructionViewVIZ instruction = find((ViewGroup) screen.requireView(), InstructionViewVIZ.class);
        assertTrue(instruction.instruction.isRunning());
    }

    /**
     * Returns the first match in pre-order: each child is checked before its own subtree, and that
     * subtree before later siblings. Gives null if no view matches.
     */
    private static <T extends View> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            T found = child instanceof ViewGroup ? find((ViewGroup) child, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
