/*
 * Steps a FlipAnimation value held in screen state forward by one stage each time this suspend
 * block runs, following a fixed successor table over ordinals 0 to 8. invoke makes a fresh
 * instance through create and calls invokeSuspend, which completes without suspending. The step is
 * skipped entirely when shouldAnimate is false. A move into whichever stage has ordinal 0 is
 * applied only if canProceed returns true, and every other move is written straight away, so each
 * invocation advances at most one stage.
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

public final class TopDownAnimationStep extends SuspendBlock implements BinaryFunction {
    public final boolean shouldAnimate;
    public final ComposeScreenState $animationState;
    /**
     * Called only when the chosen next stage has ordinal 0, and then at most once per invocation.
     */
    public final BooleanProvider $canProceed;

    public TopDownAnimationStep(boolean shouldAnimate, BooleanProvider canProceed, ComposeScreenState animationState, Continuation continuation) {
        super(2, continuation);
        this.shouldAnimate = shouldAnimate;
        this.$canProceed = canProceed;
        this.$animationState = animationState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; the continuation goes to create, and the new block's body
        // runs once with Unit as its input.
        return ((TopDownAnimationStep) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TopDownAnimationStep(shouldAnimate, $canProceed, $animationState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        // A failed incoming result is rethrown here, so in that case no state is read or written.
        ResultKt.throwOnFailure(obj);
        if (shouldAnimate) {
            float instructionSize = VIZAnimationInstructionKt.a;
            // The cast requires the state to hold a FlipAnimation; any other value type raises
            // ClassCastException before a successor is chosen.
            FlipAnimation flipAnimation = (FlipAnimation) this.$animationState.getValue();
            // Advance to the next step, chosen by the current step's ordinal
            int ordinal = flipAnimation.ordinal();
            // Each of ordinals 0 to 8 has a fixed successor. Any higher ordinal throws
            // NoWhenBranchMatchedException, so a new FlipAnimation constant needs its own case.
            switch (ordinal) {
                case 0:
                    flipAnimation = FlipAnimation.ANIMATE_TOP_DOWN_FLIP_DOCUMENT_1;
                    break;
                case 1:
                    flipAnimation = FlipAnimation.ANIMATE_TOP_DOWN_FLIP_DOCUMENT_2;
                    break;
                case 2:
                    flipAnimation = FlipAnimation.ANIMATE_TOP_DOWN_HIDE_CAMERA_ICON;
                    break;
                case 3:
                    flipAnimation = FlipAnimation.ANIMATE_TOP_DOWN_TO_DOCUMENT;
                    break;
                case 4:
                    flipAnimation = FlipAnimation.ANIMATE_TOP_DOWN_DOCUMENT_SCALE_DOWN_MIN;
                    break;
                case 5:
                    flipAnimation = FlipAnimation.ANIMATE_TOP_DOWN_DOCUMENT_SCALE_UP_IDEAL;
                    break;
                case 6:
                    flipAnimation = FlipAnimation.ANIMATE_TOP_DOWN_VIZ_SUCCESS;
                    break;
                case 7:
                    flipAnimation = FlipAnimation.ANIMATE_TOP_DOWN_FINAL_STATE;
                    break;
                case 8:
                    flipAnimation = FlipAnimation.ANIMATE_TOP_DOWN_RESET;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Starts as true so that every successor except one with ordinal 0 is applied without
            // consulting the provider. Example: from a stage with ordinal 3 the successor is
            // ANIMATE_TOP_DOWN_TO_DOCUMENT, which is written at once unless that constant itself
            // has ordinal 0.
            boolean canProceed = true;
            switch (flipAnimation.ordinal()) {
                case 0:
                    canProceed = ((Boolean) $canProceed.invoke()).booleanValue();
                    break;
                default:
                    break;
            }
            // When the provider returns false the current stage stays in the state, so the next
            // invocation computes the same successor and asks the provider again.
            if (canProceed) {
                $animationState.setValue(flipAnimation);
            }
        }
        // Unit is returned on every path that does not throw, including steps that were skipped or
        // refused.
        return Unit.INSTANCE;
    }
}
