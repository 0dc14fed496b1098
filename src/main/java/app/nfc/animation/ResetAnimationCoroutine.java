/*
 * Advances the NFC touch-point animation through its NfcAnimationState steps, one step per run of
 * the coroutine, on a shared X_2 holder. l builds a new instance through n with the same flag,
 * action and holder, then runs t, which completes without suspending. The step into ANIMATE_RESET
 * is taken only when the action returns true.
 */
package app.nfc.animation;

import U0.X_2;

import ha.z_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResetAnimationCoroutine extends N9.j implements W9.e_2 {
    public final boolean shouldUpdate;
    public final W9.a_2 action;
    public final X_2 state;

    public ResetAnimationCoroutine(boolean shouldUpdate, W9.a_2 booleanProvider, X_2 composeScreenState, Continuation continuation) {
        super(2, continuation);
        this.shouldUpdate = shouldUpdate;
        this.action = booleanProvider;
        this.state = composeScreenState;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((ResetAnimationCoroutine) n((z_2) obj, (Continuation) obj2)).t(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Object obj, Continuation continuation) {
        // Only the continuation changes; the scope argument is dropped.
        return new ResetAnimationCoroutine(this.shouldUpdate, this.action, this.state, continuation);
    }

    @Override
    public final Object t(Object obj) {
        M9.h_2.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        // When shouldUpdate is false, no state is read or written.
        if (this.shouldUpdate) {
            // Moves to the next animation step; going to the reset step needs the action's consent
            X_2 composeScreenState = this.state;
            NfcAnimationState nextState = null;
            // Case numbers come from FontFamily's switch map, not from ordinals. A state without
            // an entry there throws kotlin.NoWhenBranchMatchedException.
            switch (FontFamily.$SwitchMap$app$nfc$animation$NfcAnimationState[((NfcAnimationState) composeScreenState.getValue()).ordinal()]) {
                // For example, the state with map entry 5 moves to ANIMATE_TO_DOCUMENT and is
                // stored at once, while entry 8 leads to ANIMATE_RESET and goes through the action
                // check below.
                case 1:
                    nextState = NfcAnimationState.ANIMATE_TOUCH_POINTS_PHONE_INITIAL_STATE;
                    break;
                case 2:
                    nextState = NfcAnimationState.ANIMATE_TOUCH_POINTS_PHONE_FADE_IN_1;
                    break;
                case 3:
                    nextState = NfcAnimationState.ANIMATE_TOUCH_POINTS_PHONE_FADE_OUT_1;
                    break;
                case 4:
                    nextState = NfcAnimationState.ANIMATE_TOUCH_POINTS_PHONE_FADE_IN_2;
                    break;
                case 5:
                    nextState = NfcAnimationState.ANIMATE_TO_DOCUMENT;
                    break;
                case 6:
                    nextState = NfcAnimationState.ANIMATE_READING_PHASE;
                    break;
                case 7:
                    nextState = NfcAnimationState.ANIMATE_READING_COMPLETE;
                    break;
                case 8:
                    nextState = NfcAnimationState.ANIMATE_RESET;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            boolean updateState = true;
            switch (nextState) {
                case ANIMATE_RESET:
                    // The Boolean from b() is unboxed, so it must not be null; a false result
                    // keeps the current state, and the run ends without retrying.
                    updateState = (Boolean) this.action.b();
                    break;
            }
            if (updateState) {
                composeScreenState.setValue(nextState);
            }
        }
        return Unit.INSTANCE;
    }
}
