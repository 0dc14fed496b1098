/*
 * Advances a shared AnimationPhase by one step each time this two-argument suspend block runs.
 * invoke builds a fresh instance through create and runs invokeSuspend, which reads the current
 * phase from the screen state, picks its successor by ordinal and writes it back. Nothing
 * suspends, so each step completes within one call. When shouldAnimate is false the state is left
 * untouched, and a move into the phase with ordinal 0 also needs canProceed to return true.
 */
package app.animation3;

import runtime.ComposeScreenState;

import functions.BooleanProvider;
import functions.BinaryFunction;

import coroutines.SuspendBlock;

import intrinsics.CoroutineIntrinsics;


import kotlin.NoWhenBranchMatchedException;

import com.pelmelin.mrz.composables.VIZAnimationInstructionKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DocumentAnimationStep extends SuspendBlock implements BinaryFunction {
    public final boolean shouldAnimate;
    public final ComposeScreenState $animationState;
    /**
     * Consulted only when the successor phase has ordinal 0; any other successor is written
     * without calling it.
     */
    public final BooleanProvider $canProceed;

    public DocumentAnimationStep(boolean shouldAnimate, BooleanProvider canProceed, ComposeScreenState animationState, Continuation continuation) {
        super(2, continuation);
        this.shouldAnimate = shouldAnimate;
        this.$canProceed = canProceed;
        this.$animationState = animationState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is not used by create; each call works on a new instance carrying the
        // same three captured values and runs its body once with Unit as input.
        return ((DocumentAnimationStep) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DocumentAnimationStep(shouldAnimate, $canProceed, $animationState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        // A failed incoming result is rethrown here, before any state is read or written.
        ResultKt.throwOnFailure(obj);
        if (shouldAnimate) {
            float instructionSize = VIZAnimationInstructionKt.a;
            AnimationPhase animationPhase = (AnimationPhase) this.$animationState.getValue();
            AnimationPhase animationPhase2 = AnimationPhase.ANIMATE_HALF_WAY;
            AnimationPhase animationPhase3 = AnimationPhase.ANIMATE_CHECKMARK;
            AnimationPhase animationPhase4 = AnimationPhase.ANIMATE_RESET;
            AnimationPhase animationPhase5 = AnimationPhase.ANIMATE_TO_DOCUMENT;
            // Advance to the next phase, chosen by the current phase's ordinal
            int ordinal = animationPhase.ordinal();
            // Only ordinals 0 to 3 are mapped. Any other ordinal throws NoWhenBranchMatchedException, so a
            // new phase constant needs its own branch here.
            if (ordinal == 0) {
                animationPhase = animationPhase5;
            } else if (ordinal == 1) {
                animationPhase = animationPhase2;
            } else if (ordinal == 2) {
                animationPhase = animationPhase3;
            } else {
                if (ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                animationPhase = animationPhase4;
            }
            int ordinal2 = animationPhase.ordinal();
            // Example: if the successor's ordinal is 2, the condition is true and the state is set
            // without calling canProceed. Only an ordinal-0 successor depends on the provider, and
            // a false answer leaves the current phase in place.
            if ((ordinal2 == 0 ? ((Boolean) this.$canProceed.invoke()).booleanValue() : true)) {
                this.$animationState.setValue(animationPhase);
            }
        }
        // Unit is returned whether or not the phase changed, so the result does not tell the
        // caller that a step happened.
        return Unit.INSTANCE;
    }
}
