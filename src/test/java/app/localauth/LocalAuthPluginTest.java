/*
 * Drives the local-auth pigeon channels of MainActivity's Flutter engine by sending messages
 * straight to their names and reading the replies. Robolectric's biometric-manager, keyguard and
 * biometric-prompt shadows set the device state and end prompts. Each send idles the main looper
 * so replies posted there arrive. Results are checked as one-element lists: the capability
 * queries, authenticate ended by the prompt, and stopAuthentication ending one still running.
 */
package app.localauth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import social.julia.notbot.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LocalAuthPluginTest {
    /**
     * Arguments for authenticate: the options map (biometric only, not a sensitive transaction)
     * and the prompt's strings.
     */
    private static final List<Object> AUTHENTICATE = Arrays.asList(
            Map.of("biometricOnly", true, "sensitiveTransaction", false),
            Map.of("reason", "Sign in", "signInTitle", "Authentication required", "cancelButton", "Cancel"));

    /**
     * Built afresh for each test, since JUnit makes a new instance per test method.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void queriesAnswerFromTheDevicesBiometricState() {
        // With biometrics unable to authenticate, the device counts as unsupported until the
        // keyguard reports a secure device.
        biometrics().setCanAuthenticate(false);
        assertEquals(List.of(false), send("isDeviceSupported", null));
        assertEquals(List.of(false), send("deviceCanSupportBiometrics", null));
        assertEquals(List.of(Collections.emptyList()), send("getEnrolledBiometrics", null));

        shadowOf(activity.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        assertEquals(List.of(true), send("isDeviceSupported", null));

        // Once biometrics can authenticate, both WEAK and STRONG are reported enrolled.
        biometrics().setCanAuthenticate(true);
        assertEquals(List.of(true), send("deviceCanSupportBiometrics", null));
        assertEquals(List.of(List.of(BiometricType.WEAK, BiometricType.STRONG)), send("getEnrolledBiometrics", null));
    }

    @Test
    public void authenticateEndsWithThePromptsResult() {
        // The reply stays empty until the prompt ends; the shadow ends the current prompt session.
        AtomicReference<Object> reply = sent("authenticate", AUTHENTICATE);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(AuthResult.SUCCESS), reply.get());

        reply = sent("authenticate", AUTHENTICATE);
        // A lockout error is expected to map to the temporary-lockout result.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "locked");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(AuthResult.ERROR_LOCKED_OUT_TEMPORARILY), reply.get());
    }

    @Test
    public void stopAuthenticationEndsARunningOneAsFailed() {
        // With nothing running, stop answers false.
        assertEquals(List.of(false), send("stopAuthentication", null));
        AtomicReference<Object> reply = sent("authenticate", AUTHENTICATE);
        // Stopping a running prompt answers true and ends the pending authenticate with FAILURE,
        // with no prompt result given.
        assertEquals(List.of(true), send("stopAuthentication", null));
        assertEquals(List.of(AuthResult.FAILURE), reply.get());
    }

    private ShadowBiometricManager biometrics() {
        return Shadow.extract(activity.getSystemService(BiometricManager.class));
    }

    /**
     * Gives null if the handler has not replied once the looper is idle.
     */
    private Object send(String operation, Object message) {
        return sent(operation, message).get();
    }

    private AtomicReference<Object> sent(String operation, Object message) {
        AtomicReference<Object> reply = new AtomicReference<>();
        // Each operation has its own channel name: the API prefix plus the operation name.
        activity.getFlutterEngine().getDartExecutor().send(
                "dev.flutter.pigeon.local_auth_android.LocalAuthApi." + operation, message, reply::set);
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }
}
