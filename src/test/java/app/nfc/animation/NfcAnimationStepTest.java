/*
 * Drives two animation step coroutines by hand, invoking each step once per call and reading the
 * value left in state after every call. Each invoke moves the phase on by one. A supplier given at
 * construction decides whether the sequence may go back to its reset or restart phase. SCOPE is a
 * lambda answering the empty coroutine context, so invoke can be called directly from the test.
 */
package app.nfc.animation;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import U0.X_2;
import U0.q_2;
import ha.z_2;
import kotlin.coroutines.EmptyCoroutineContext;

public class NfcAnimationStepTest {
    private static final z_2 SCOPE = () -> EmptyCoroutineContext.INSTANCE;

    @Test
    public void cardAnimationStepsInOrderAndResetsOnlyWhenAllowed() {
        X_2 state = q_2.s(NfcAnimationState.ANIMATE_RESET);
        boolean[] allowReset = {false};
        // The one-element array lets the lambda read a flag the test flips later. Starting false,
        // the card sequence must not return to ANIMATE_RESET.
        ResetAnimationCoroutine step = new ResetAnimationCoroutine(true, () -> allowReset[0], state, null);
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            step.invoke(SCOPE, null);
            shown.add(state.getValue());
        }
        // Eight calls: seven move from ANIMATE_RESET to READING_COMPLETE, and the eighth repeats
        // READING_COMPLETE because reset is still refused.
        assertEquals(Arrays.asList(NfcAnimationState.ANIMATE_TOUCH_POINTS_PHONE_INITIAL_STATE,
                NfcAnimationState.ANIMATE_TOUCH_POINTS_PHONE_FADE_IN_1, NfcAnimationState.ANIMATE_TOUCH_POINTS_PHONE_FADE_OUT_1,
                NfcAnimationState.ANIMATE_TOUCH_POINTS_PHONE_FADE_IN_2, NfcAnimationState.ANIMATE_TO_DOCUMENT,
                NfcAnimationState.ANIMATE_READING_PHASE, NfcAnimationState.ANIMATE_READING_COMPLETE,
                NfcAnimationState.ANIMATE_READING_COMPLETE), shown);
        allowReset[0] = true;
        step.invoke(SCOPE, null);
        assertEquals(NfcAnimationState.ANIMATE_RESET, state.getValue());
    }

    @Test
    public void passportLoopRestartsOnlyWhenAllowedAndStandsStillWhenNotAnimating() {
        X_2 state = q_2.s(AnimationPhase.ANIMATE_TOP_DOWN_FINAL_STATE);
        boolean[] allowRestart = {false};
        // With false as its first argument the step leaves TOP_DOWN_FINAL_STATE unchanged, even
        // though its supplier allows a restart.
        new PassportAnimationCoroutine(false, () -> true, state, null).invoke(SCOPE, null);
        assertEquals(AnimationPhase.ANIMATE_TOP_DOWN_FINAL_STATE, state.getValue());
        PassportAnimationCoroutine step = new PassportAnimationCoroutine(true, () -> allowRestart[0], state, null);
        // With restart refused, two calls stop at TOP_DOWN_RESET. Once restart is allowed, two
        // more calls reach FLIP_PASSPORT_2.
        step.invoke(SCOPE, null);
        step.invoke(SCOPE, null);
        assertEquals(AnimationPhase.ANIMATE_TOP_DOWN_RESET, state.getValue());
        allowRestart[0] = true;
        step.invoke(SCOPE, null);
        step.invoke(SCOPE, null);
        assertEquals(AnimationPhase.ANIMATE_TOP_DOWN_FLIP_PASSPORT_2, state.getValue());
    }
}
