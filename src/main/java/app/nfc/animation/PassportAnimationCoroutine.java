/*
 * Advances the top-down passport animation by one phase each time the coroutine runs. l builds a
 * fresh instance through n, which copies the flag, the action and the shared X_2 holder along with
 * the new continuation, then runs t once. t never suspends: it reads the current AnimationPhase,
 * looks up its successor and writes it back, except that the return to the first flip waits for
 * the action's answer.
 */
package app.nfc.animation;

import U0.X_2;

import ha.z_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PassportAnimationCoroutine extends N9.j implements W9.e_2 {
    public final boolean shouldUpdate;
    public final W9.a_2 action;
    public final X_2 state;

    /**
     * t both reads and writes the same X_2 holder, so every instance built from one holder
     * advances the same phase.
     */
    public PassportAnimationCoroutine(boolean shouldUpdate, W9.a_2 booleanProvider, X_2 composeScreenState, Continuation continuation) {
        super(2, continuation);
        this.shouldUpdate = shouldUpdate;
        this.action = booleanProvider;
        this.state = composeScreenState;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((PassportAnimationCoroutine) n((z_2) obj, (Continuation) obj2)).t(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Object obj, Continuation continuation) {
        // The first argument, the z_2 scope, is not kept.
        return new PassportAnimationCoroutine(this.shouldUpdate, this.action, this.state, continuation);
    }

    @Override
    public final Object t(Object obj) {
        // The suspension marker is fetched but unused, since no step below can suspend.
        M9.h_2.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        // With shouldUpdate false the call returns at once and leaves the phase unchanged.
        if (this.shouldUpdate) {
            // Moves to the next animation step; restarting with the first flip needs the action's consent
            X_2 composeScreenState = this.state;
            AnimationPhase nextState = null;
            // Case numbers are positions in FontFamily's map, and a phase without an entry throws
            // kotlin.NoWhenBranchMatchedException. The targets run from the second flip through reading, final state and reset,
            // then end at the first flip, which closes the loop.
            switch (FontFamily.$SwitchMap$app$nfc$animation$AnimationPhase[((AnimationPhase) composeScreenState.getValue()).ordinal()]) {
                // For example, a phase whose map entry is 9 moves to
                // ANIMATE_TOP_DOWN_READING_PHASE, and one with entry 12 moves to
                // ANIMATE_TOP_DOWN_RESET; both are stored without asking the action.
                case 1:
                    nextState = AnimationPhase.ANIMATE_TOP_DOWN_FLIP_PASSPORT_2;
                    break;
                case 2:
                    nextState = AnimationPhase.ANIMATE_TOP_DOWN_OPEN_PASSPORT_BARCODE_PAGE_1;
                    break;
                case 3:
                    nextState = AnimationPhase.ANIMATE_TOP_DOWN_OPEN_PASSPORT_BARCODE_PAGE_2;
                    break;
                case 4:
                    nextState = AnimationPhase.ANIMATE_TOP_DOWN_TOUCH_POINTS_PHONE_INITIAL_STATE;
                    break;
                case 5:
                    nextState = AnimationPhase.ANIMATE_TOP_DOWN_TOUCH_POINTS_PHONE_FADE_IN_1;
                    break;
                case 6:
                    nextState = AnimationPhase.ANIMATE_TOP_DOWN_TOUCH_POINTS_PHONE_FADE_OUT_1;
                    break;
                case 7:
                    nextState = AnimationPhase.ANIMATE_TOP_DOWN_TOUCH_POINTS_PHONE_FADE_IN_2;
                    break;
                case 8:
                    nextState = AnimationPhase.ANIMATE_TOP_DOWN_PHONE_TO_DOCUMENT;
                    break;
                case 9:
                    nextState = AnimationPhase.ANIMATE_TOP_DOWN_READING_PHASE;
                    break;
                case 10:
                    nextState = AnimationPhase.ANIMATE_TOP_DOWN_NFC_READING_COMPLETE;
                    break;
                case 11:
                    nextState = AnimationPhase.ANIMATE_TOP_DOWN_FINAL_STATE;
                    break;
                case 12:
                    nextState = AnimationPhase.ANIMATE_TOP_DOWN_RESET;
                    break;
                case 13:
                    nextState = AnimationPhase.ANIMATE_TOP_DOWN_FLIP_PASSPORT_1;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            boolean updateState = true;
            switch (nextState) {
                case ANIMATE_TOP_DOWN_FLIP_PASSPORT_1:
                    // b() must give a non-null Boolean because the result is unboxed. If it gives
                    // false, the phase with map entry 13 stays as it is, and nothing here retries,
                    // so a later run has to ask again.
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
