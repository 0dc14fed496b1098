/*
 * Holds three bodies behind one Function3; switchId picks the body, and each case casts the three
 * captured objects to its own types. Case 0 remembers a CountdownCoroutine keyed on its inputs. It
 * passes that coroutine, with the label and a maximum width in Dp, to ComposeInit.runEffect. Case
 * 1 reports a captured value unless it is the NONE sentinel. Every other id shows the NFC touch
 * animation for a captured icon.
 */
package app.nfc.drawing;

import layout.ContentLayout;
import layout.SubList;

import app.connect.ConnectSentinels;
import app.connect.ConnectState;
import app.nfc.animation.NfcTouchPointContent;

import runtime.ComposeInit;
import runtime.ComposeScreenState;
import runtime.ComposerImpl;
import runtime.ComposerSupport;

import text.TextMeasurer;
import text.TextMeasurers;
import text.TextStyle;

import functions.Function1;
import functions.Function2;
import functions.Function3;

import com.pelmelin.core.results.DeviceNFCLocation;
import com.pelmelin.nfc.composables.NFCAnimationInstructionKt;

import lambdas.ComposableLambdas;

import unit.Dp;
import unit.SizeUtils;

import animation.AnimationState;

import reporting.ErrorReporter;

import errors.ErrorConfig;
import errors.ErrorHandler;

import kotlin.Unit;

import scope.AnimationScope;
import scope.Placeholder;

/**
 * Three-parameter lambdas sharing one class; {@link #switchId} selects the body that runs.
 */
public final class ComposableLambda implements Function3 {
    /**
     * Any value other than 0 or 1 runs the default branch.
     */
    public final int switchId;
    /**
     * The type of each captured object depends on switchId and is checked only by the cast in the
     * matching case.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;

    public ComposableLambda(Object capturedA, Object capturedB, Object capturedC, int switchId) {
        this.switchId = switchId;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
    }

    /**
     * Dispatches on switchId.
     */
    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        switch (switchId) {
            case 0: {
                String $label = (String) capturedA;
                ComposeScreenState $counter = (ComposeScreenState) capturedB;
                TextStyle $textStyle = (TextStyle) capturedC;
                SubList $this$SubcomposeLayout = (SubList) p1;
                ComposerImpl $composer = (ComposerImpl) p2;
                int $changed = (Integer) p3;
                $this$SubcomposeLayout.getClass();
                long constraints = $this$SubcomposeLayout.constraints;
                // When neither bit of mask 6 is set, the composer decides the bits: 4 if it
                // reports the layout scope changed, otherwise 2.
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed($this$SubcomposeLayout) ? 4 : 2;
                }
                // When the composer says not to execute, skipToGroupEnd skips the group, so no
                // text measurer or coroutine is touched on that pass.
                if ($composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
                    TextMeasurer textMeasurer = TextMeasurers.rememberTextMeasurer($composer);
                    float next = SizeUtils.unpackWidth(constraints);
                    // An unbounded width gives a maximum of positive infinity; a bounded one
                    // converts the pixel width through the scope's density.
                    float maxWidthDp = SizeUtils.hasWidth(constraints) ? $this$SubcomposeLayout.density.toDp(SizeUtils.unpackWidth(constraints)) : Float.POSITIVE_INFINITY;
                    // The non-short-circuit | makes every changed call run, so each of the five
                    // inputs is compared on every pass.
                    boolean changed = ($composer.changed($counter) | $composer.changed(textMeasurer)) | $composer.changed($label) | $composer.changed($textStyle) | $composer.changed(next);
                    Object remembered = $composer.rememberedValue();
                    // A new coroutine is built on first composition, when the slot still holds
                    // Empty, or when any input changed; otherwise the remembered one is reused.
                    if (changed || remembered == ComposerSupport.Empty) {
                        Object coroutine = new CountdownCoroutine($counter, textMeasurer, $label, $textStyle, next, null);
                        $composer.updateRememberedValue(coroutine);
                        remembered = coroutine;
                    }
                    ComposeInit.runEffect($label, new Dp(maxWidthDp), (Function2) remembered, $composer);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ConnectState $callbacks = (ConnectState) capturedB;
                ErrorHandler $config = (ErrorHandler) capturedC;
                // The three call arguments are unused here; nothing is reported when capturedA is
                // ConnectSentinels.NONE.
                if (capturedA != ConnectSentinels.NONE) {
                    // $config must be an ErrorConfig at run time, because its tag is read after
                    // the cast.
                    ErrorReporter.report($callbacks.value, capturedA, ((ErrorConfig) $config).tag);
                }
                return Unit.INSTANCE;
            }
            default: {
                DeviceNFCLocation $icon = (DeviceNFCLocation) capturedA;
                AnimationScope $animationScope = (AnimationScope) capturedB;
                Function1 $onTouchAreaVisible = (Function1) capturedC;
                ContentLayout $this$BoxWithConstraints = (ContentLayout) p1;
                ComposerImpl $composer = (ComposerImpl) p2;
                int $changed = (Integer) p3;
                float phoneWidth = NFCAnimationInstructionKt.PHONE_WIDTH_DP;
                $this$BoxWithConstraints.getClass();
                // Same execute-or-skip rule as case 0, with mask 17 tested against 16.
                if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    k1.d_2 $legacyAnimationState = NFCAnimationInstructionKt.animationStateOf($icon);
                    Placeholder $coverPlaceholder = NFCAnimationInstructionKt.rememberPlaceholder($animationScope, $composer, 0);
                    // The touch-point content receives the scope, the animation state, the
                    // visibility callback and the placeholder; it is wrapped in a remembered
                    // composable lambda and then passed to showAnimation.
                    NFCAnimationInstructionKt.showAnimation(ComposableLambdas.rememberComposableLambda(-19692313,
                            new NfcTouchPointContent($animationScope, $legacyAnimationState, $onTouchAreaVisible, $coverPlaceholder),
                            $composer), $composer, 54);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
