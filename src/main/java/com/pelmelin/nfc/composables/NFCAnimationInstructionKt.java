/*
 * Draws animated instructions for holding a phone against a document's NFC chip, plus a one-shot
 * confirmation animation and two background boxes. PhoneDocumentTouchPoint puts viewData-driven
 * content into AnimationViewport. PhoneAnimation draws a table, a document and an isometric phone,
 * and TopDownAnimation draws turning passport pages and a phone seen from above. Each of these two
 * keeps its phase in a state holder, builds a transition from it, and derives angles, alphas and
 * offsets from the transition's current and target phases. Callbacks built over the parent's state
 * holders go down to the child composables, and the parent reads those holders when it computes
 * the offsets. Offsets and sizes are longs with x's float bits in the high 32 bits and y's in the
 * low 32.
 */
package com.pelmelin.nfc.composables;

import kotlin.NoWhenBranchMatchedException;

import E0.I_2;
import E0.y_2;

import E1.B_2;

import I0.c0_2;
import I0.h0_2;

import I1.E_2;

import kotlin.collections.CollectionsKt;

import K1.g_2;

import L1.M_2;
import L1.m0_2;

import N5.Z5_2;
import N5.e6_2;

import O5.P3_2;

import P5.R3_2;
import P5.Z_2;

import Q0.A_2;

import U0.G_2;
import U0.R0_2;
import U0.X_2;
import U0.e_2;
import U0.g0_2;
import U0.k_2;
import U0.m_2;
import U0.o0_2;
import U0.q_2;

import W9.c_2;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import c.D_2;

import com.pelmelin.core.UIResourcesProviderKt;
import com.pelmelin.core.animations.uikit.ReadIDAnimationDefaults;
import com.pelmelin.core.animations.uikit.images.PassportKt;
import com.pelmelin.core.animations.uikit.images.PassportOrientation;
import com.pelmelin.core.animations.uikit.images.PhoneKt;
import com.pelmelin.core.animations.uikit.images.PhoneOrientation;
import com.pelmelin.core.animations.uikit.images.TableKt;
import com.pelmelin.core.animations.uikit.utils.DrawingModifiersKt;
import com.pelmelin.core.animations.uikit.utils.IsometricShadowLayer;
import com.pelmelin.core.composables.AnimationViewportKt;
import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.core.results.DeviceNFCLocation;
import com.pelmelin.core.results.DocumentNFCLocation;
import com.pelmelin.nfc.animations.TouchPointKt;
import com.pelmelin.nfc.animations.utils.NfcAnimationUtilsKt;

import i1.f_2;
import i1.p_2;

import java.util.ArrayList;
import java.util.List;

import k1.a_2;
import k1.d_2;
import k1.i;
import k1.l_2;

import kotlin.Unit;

import nl.galtatia.nfclocation.DocNFCLocation;
import nl.galtatia.nfclocation.DocNfcReadInstruction;

import org.xmlpull.v1.XmlPullParserException;

import r1.r_2;
import r1.x_2;

import app.nfc.animation.AnimationStateUpdater;
import app.nfc.animation.AnimationPhase;
import app.nfc.animation.NfcAnimationState;
import app.nfc.animation.ResetAnimationCoroutine;
import app.nfc.animation.t_2;
import app.nfc.animation.u_2;

import social.julia.notbot.app.R;

import x1.N_2;
import x1.Q_2;

import y0.s_2;

import z0.d0_2;
import z0.e0_2;
import z0.i0_2;
import z0.j0_2;
import z0.k0_2;
import z0.v_2;

/**
 * Static members only: size and alignment constants read by the composables below, plus the
 * composable functions and their helpers.
 */
public final class NFCAnimationInstructionKt {
    /**
     * Phone size, 85. PhoneAnimation doubles it to a span of 170, and PhoneWithContent uses the
     * same 85 by 170 for the shadow.
     */
    public static final float PHONE_SIZE_DP = 85;
    /**
     * Padding, 15, passed to both phone drawings. The two backgrounds multiply it by 1.175, giving
     * 17.625 for their shape.
     */
    public static final float PHONE_PADDING_DP = 15;
    /**
     * Alignment pair (1.0, 0.75) at which PhoneWithContent places the isometric phone before its
     * offset is applied.
     */
    public static final d_2 TOP_RIGHT_OFFSET = new d_2(1.0F, 0.75F);
    /**
     * Alignment at which PhoneDocument places the document. It is the same a_2.e value used as the
     * default touch point alignment.
     */
    public static final d_2 CENTER_ALIGNMENT = a_2.e;
    /**
     * Alignment (0.5, -0.75) of the passport column in PassportAnimation.
     */
    public static final d_2 BOTTOM_LEFT_OFFSET = new d_2(0.5F, -0.75F);
    /**
     * Passport width, 110. PassportAnimation derives the height 110 / 0.704 = 156.25 from it.
     */
    public static final float PASSPORT_WIDTH_DP = 110;
    /** PHONE_SIZE_DP and PASSPORT_WIDTH_DP as app.animation3 reads them. */
    public static final float a = PHONE_SIZE_DP;
    /** PHONE_SIZE_DP as app.nfc.drawing.ComposableLambda reads it. */
    public static final float PHONE_WIDTH_DP = PHONE_SIZE_DP;
    /**
     * Equals PASSPORT_WIDTH_DP, 110.
     */
    public static final float f = PASSPORT_WIDTH_DP;
    /**
     * Size of TouchPoint's top-down phone, 80, a little smaller than the 85 of the isometric
     * phone.
     */
    public static final float TOP_DOWN_PHONE_SIZE_DP = 80;
    /**
     * Alignment (0.0, 0.75) of the top-down phone in TouchPoint.
     */
    public static final d_2 BOTTOM_OFFSET = new d_2(0.0F, 0.75F);

    /** Shifts an offset sideways by a share of its y component; returns zero when collapsed. */
    public static final long adjustOffset(long offset, boolean isVerticalFlipped, boolean isBottomLeftRotation) {
        long xBits;
        int yBits;
        // When isVerticalFlipped is true, both halves are the bits of 0.0F, which are all zero, so
        // the result is 0L whatever offset holds. PhoneAnimation passes its middle-row flag here,
        // so middle-row device locations get a zero phone adjustment.
        if (isVerticalFlipped) {
            xBits = Float.floatToRawIntBits(0.0F);
            yBits = Float.floatToRawIntBits(0.0F);
        } else {
            // The offset is unpacked with x from the high 32 bits and y from the low 32 bits, the
            // layout every packed value in this class uses.
            float x = Float.intBitsToFloat((int) (offset >> 32));
            float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
            // Math.cos takes radians, so cos(32) is about 0.834. With isBottomLeftRotation, x
            // gains y * 0.834; otherwise it loses that amount. Example: x = 10 and y = 20 give x'
            // = 10 + 16.68 = 26.68, or 10 - 16.68 = -6.68, and y stays 20.
            xBits = Float.floatToRawIntBits((isBottomLeftRotation ? 1.0F : -1.0F) * y * (float) Math.cos(32.0F) + x);
            yBits = Float.floatToRawIntBits(y);
        }
        // yBits is masked to 32 bits before the OR. Otherwise the int would sign-extend and
        // overwrite the x half whenever y is a negative float.
        return xBits << 32 | yBits & 0xffffffffL;
    }

    public static final DocumentNFCLocation toDocumentLocation(DocNFCLocation location) {
        // The ordinal is looked up in t_2's switch map. Indices 1 to 5 pick the five results, and
        // any other index throws NoWhenBranchMatchedException, so a result is never null. A null
        // argument fails at ordinal() with NullPointerException.
        switch (t_2.$SwitchMap$nl$galtatia$nfclocation$DocNFCLocation[location.ordinal()]) {
            case 1:
                return DocumentNFCLocation.PASSPORT_INNER_BACK_MIDDLE;
            case 2:
                return DocumentNFCLocation.PASSPORT_FRONT_MIDDLE;
            case 3:
                return DocumentNFCLocation.PASSPORT_FRONT_LOW;
            case 4:
                return DocumentNFCLocation.IDENTITY_CARD_MIDDLE;
            case 5:
                return DocumentNFCLocation.EU_DRIVING_LICENCE_MIDDLE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** Maps a device NFC location to an alignment on the phone. */
    public static final d_2 toDeviceOffset(DeviceNFCLocation location) {
        // a_2.a is the result for two separate device locations, map indices 2 and 4.
        d_2 defaultAlignment = a_2.a;
        // Thirteen map indices each give an alignment. Indices 5, 6 and 7 build pairs with y =
        // -0.5 and x of 0.5, 0.0 and -0.5. A null location throws at ordinal(), and an index
        // outside 1 to 13 throws NoWhenBranchMatchedException.
        switch (t_2.$SwitchMap$com$readid$core$results$DeviceNFCLocation[location.ordinal()]) {
            case 1:
                return a_2.c;
            case 2:
                return defaultAlignment;
            case 3:
                return a_2.b;
            case 4:
                return defaultAlignment;
            case 5:
                return new d_2(0.5F, -0.5F);
            case 6:
                return new d_2(0.0F, -0.5F);
            case 7:
                return new d_2(-0.5F, -0.5F);
            case 8:
                return a_2.f;
            case 9:
                return a_2.e;
            case 10:
                return a_2.d;
            case 11:
                return a_2.j;
            case 12:
                return a_2.h;
            case 13:
                return a_2.g;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** toDeviceOffset as app.nfc.drawing.ComposableLambda calls it. */
    public static final d_2 animationStateOf(DeviceNFCLocation location) {
        return toDeviceOffset(location);
    }

    /**
     * animatePhaseAlpha as app.nfc.drawing.ComposableLambda calls it (the transition under its
     * other name).
     */
    public static final e0_2 rememberPlaceholder(scope.AnimationScope transition, k_2 composer, int changed) {
        // The cast throws ClassCastException when the AnimationScope passed in is not an i0_2.
        return animatePhaseAlpha((i0_2) transition, composer, changed);
    }

    /**
     * RoundedAnimationBackground (the top-down phone's background) as
     * app.nfc.drawing.ComposableLambda calls it.
     */
    public static final void showAnimation(e1.d_2 content, k_2 composer, int changed) {
        RoundedAnimationBackground(content, composer, changed);
    }

    /** Animates the touch point alpha of the top-down animation per phase. */
    public static final e0_2 animatePhaseAlpha(i0_2 transition, k_2 composer, int changed) {
        // The target phase picks the tween duration. Targets at map indices 5 to 8 use their own
        // field b, and any other target gets 0, so the alpha reaches its new value with no tween.
        g0_2 targetState = transition.d;
        AnimationPhase target = (AnimationPhase) targetState.getValue();
        int[] phaseMap = t_2.$SwitchMap$r8$j;
        int duration;
        switch (phaseMap[target.ordinal()]) {
            case 5:
            case 6:
            case 7:
            case 8:
                duration = ((AnimationPhase) targetState.getValue()).b;
                break;
            default:
                duration = 0;
                break;
        }
        // Only bits 0x2 to 0x8 of changed survive into transitionFlags. 0x180 and 0xc00 lie
        // outside the 0xe mask, so transitionFlags & 0xe always equals changed & 0xe.
        int labelFlags = changed & 0xe | 0x180;
        k0_2 converter = z0.d_2.j_2;
        int transitionFlags = labelFlags & 0xe | 0xc00;
        // The current phase always comes from transition.c(). When g() is false, it is read
        // between p_2.h and p_2.k, with k in a finally so it runs even if c() throws, and the
        // result is cached. It is read again only when the invalid test passes or nothing is
        // cached yet.
        boolean seeking = transition.g();
        e_2 empty = U0.j.a;
        Object current;
        if (!seeking) {
            G_2 composerImpl = (G_2) composer;
            composerImpl.W(1666573488);
            // Worked values for the invalid test. If changed & 0xe is 4, then 4 ^ 6 = 2 is not
            // above 4, but 4 & 6 = 4, so the value is recomputed. If it is 2, both tests fail and
            // the cached value stays. If it is 0, then 0 ^ 6 = 6 > 4, and the answer depends on
            // g(transition).
            int invalid = (transitionFlags & 0xe ^ 6) > 4 && composerImpl.g(transition) || (transitionFlags & 6) == 4 ? 1 : 0;
            current = composerImpl.L();
            if (invalid != 0 || current == empty) {
                f_2 snapshot = p_2.e();
                c_2 readObserver;
                if (snapshot != null) {
                    readObserver = snapshot.e();
                } else {
                    readObserver = null;
                }
                f_2 previous = p_2.h(snapshot);
                try {
                    current = transition.c();
                } finally {
                    p_2.k(snapshot, previous, readObserver);
                }
                composerImpl.f0(current);
            }
            composerImpl.p(false);
        } else {
            G_2 composerImpl = (G_2) composer;
            composerImpl.W(1666827533);
            composerImpl.p(false);
            current = transition.c();
        }
        AnimationPhase currentPhase = (AnimationPhase) current;
        G_2 composerImpl = (G_2) composer;
        composerImpl.W(1938909748);
        float initialAlpha;
        // Alpha per phase: map indices 5 and 7 give 0.5, indices 6 and 8 to 10 give 1.0, and every
        // other phase gives 0.0. The same table runs again for the target phase below, so the two
        // switches must be changed together.
        switch (phaseMap[currentPhase.ordinal()]) {
            case 5:
            case 7:
                initialAlpha = 0.5F;
                break;
            case 6:
            case 8:
            case 9:
            case 10:
                initialAlpha = 1.0F;
                break;
            default:
                initialAlpha = 0.0F;
                break;
        }
        composerImpl.p(false);
        Float initialValue = initialAlpha;
        int transitionBits = transitionFlags & 0xe;
        int flippedBits = transitionBits ^ 6;
        int targetInvalid = flippedBits > 4 && composerImpl.g(transition) || (transitionFlags & 6) == 4 ? 1 : 0;
        Object targetHolder = composerImpl.L();
        if (targetInvalid != 0 || targetHolder == empty) {
            // The target phase holder is built over the transition with selector 0 of u_2. It is
            // rebuilt under the same invalid test as the current phase, and the segment holder
            // below uses selector 1.
            targetHolder = q_2.l(new u_2(transition, 0));
            composerImpl.f0(targetHolder);
        }
        AnimationPhase targetPhase = (AnimationPhase) ((R0_2) targetHolder).getValue();
        composerImpl.W(1938909748);
        float targetAlpha;
        switch (phaseMap[targetPhase.ordinal()]) {
            case 5:
            case 7:
                targetAlpha = 0.5F;
                break;
            case 6:
            case 8:
            case 9:
            case 10:
                targetAlpha = 1.0F;
                break;
            default:
                targetAlpha = 0.0F;
                break;
        }
        composerImpl.p(false);
        Float targetValue = targetAlpha;
        int segmentInvalid = flippedBits > 4 && composerImpl.g(transition) || (transitionFlags & 6) == 4 ? 1 : 0;
        Object segmentHolder = composerImpl.L();
        if (segmentInvalid != 0 || segmentHolder == empty) {
            segmentHolder = q_2.l(new u_2(transition, 1));
            composerImpl.f0(segmentHolder);
        }
        ((d0_2) ((R0_2) segmentHolder).getValue()).getClass();
        composerImpl.W(-2004935661);
        // The spec uses the duration chosen from the target phase at the top. So the tween length
        // follows the target even though the start and end values come from two different phases.
        j0_2 spec = z0.d_2.m(duration, 2, v_2.d);
        composerImpl.p(false);
        // transitionBits | 0x30000 forwards the transition's own flag bits with 0x30000 added.
        // Field h of the result holds the animated alpha, which PassportAnimation reads.
        return z0.d_2.g(transition, initialValue, targetValue, spec, converter, composerImpl, transitionBits | 0x30000);
    }

    /** Animation in which the phone moves over the document lying on a table. */
    public static final void PhoneAnimation(app.nfc.NfcAnimationViewData viewData, I0.u_2 layoutProvider, W9.a_2 onFinished, k_2 composer,
            int changed) {
        G_2 composerImpl = (G_2) composer;
        composerImpl.X(-967395420);
        int dirty;
        // Each parameter owns a slot in the flag word: layoutProvider 0x6, viewData 0x30,
        // onFinished 0x180. A slot the caller left 0 is filled with the high value (4, 32 or 256)
        // when the composer reports the argument as changed, and with the low value (2, 16 or 128)
        // otherwise.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(layoutProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(viewData) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.i(onFinished) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low value of each slot, and 146 = 2 + 16 + 128. So the second
        // argument is false only when all three slots hold their low value and bit 0 is clear. In
        // that case the else branch calls R() and nothing below is drawn.
        if (composerImpl.O(dirty & 1, (dirty & 0x93) != 146)) {
            // Seven holders are created only when the cached slot holds the empty marker, so they
            // keep their values between passes: document offset, document size, phone origin,
            // phone position, touch target, touch source and phase.
            Object documentOffsetHolder = composerImpl.L();
            e_2 empty = U0.j.a;
            if (documentOffsetHolder == empty) {
                documentOffsetHolder = q_2.s(new q1.b_2(0L));
                composerImpl.f0(documentOffsetHolder);
            }
            X_2 documentOffset = (X_2) documentOffsetHolder;
            Object documentSizeHolder = composerImpl.L();
            if (documentSizeHolder == empty) {
                long zero = 0;
                // Both halves are zero, so the document size starts at 0L, like the offsets.
                documentSizeHolder = q_2.s(new f2.k_2(zero << 32 | zero & 0xffffffffL));
                composerImpl.f0(documentSizeHolder);
            }
            X_2 documentSize = (X_2) documentSizeHolder;
            Object phoneOriginHolder = composerImpl.L();
            if (phoneOriginHolder == empty) {
                phoneOriginHolder = q_2.s(new q1.b_2(0L));
                composerImpl.f0(phoneOriginHolder);
            }
            X_2 phoneOriginState = (X_2) phoneOriginHolder;
            Object phonePositionHolder = composerImpl.L();
            if (phonePositionHolder == empty) {
                phonePositionHolder = q_2.s(new q1.b_2(0L));
                composerImpl.f0(phonePositionHolder);
            }
            X_2 phonePositionState = (X_2) phonePositionHolder;
            Object touchTargetHolder = composerImpl.L();
            if (touchTargetHolder == empty) {
                touchTargetHolder = q_2.s(new q1.b_2(0L));
                composerImpl.f0(touchTargetHolder);
            }
            X_2 touchTargetState = (X_2) touchTargetHolder;
            Object touchSourceHolder = composerImpl.L();
            if (touchSourceHolder == empty) {
                touchSourceHolder = q_2.s(new q1.b_2(0L));
                composerImpl.f0(touchSourceHolder);
            }
            X_2 touchSourceState = (X_2) touchSourceHolder;
            Object phaseStateHolder = composerImpl.L();
            if (phaseStateHolder == empty) {
                // The phone animation starts in the first of NfcAnimationState.$ENTRIES (CollectionsKt.first) before it is
                // stored as state.
                phaseStateHolder = q_2.s(CollectionsKt.first(NfcAnimationState.$ENTRIES));
                composerImpl.f0(phaseStateHolder);
            }
            X_2 phaseState = (X_2) phaseStateHolder;
            // The transition is built from phaseState's current value on each pass.
            // ResetAnimationCoroutine below is given the same phaseState, so the effect and the
            // transition work from one state.
            i0_2 transition = z0.d_2.o((NfcAnimationState) phaseState.getValue(), "PhoneAnimation", composerImpl, 48);
            boolean atTarget;
            // atTarget is true when the transition's current value c() equals the value in its
            // field d. The effect below is keyed on this flag.
            if (transition.c() == transition.d.getValue()) {
                atTarget = true;
            } else {
                atTarget = false;
            }
            Boolean atTargetKey = atTarget;
            // The effect is rebuilt when the composer reports atTarget as changed, or when the
            // onFinished slot holds 256, so a new onFinished reaches the effect.
            boolean effectInvalid = composerImpl.h(atTarget) | (dirty & 0x380) == 256;
            Object effect = composerImpl.L();
            c_2 noObserver = null;
            if (effectInvalid || effect == empty) {
                effect = new ResetAnimationCoroutine(atTarget, onFinished, phaseState, null);
                composerImpl.f0(effect);
            }
            q_2.d(composerImpl, (W9.e_2) effect, atTargetKey);
            k0_2 offsetConverter = z0.d_2.o;
            Object current;
            R0_2 phaseHolder;
            // The current phase is read the same way as in animatePhaseAlpha. phaseHolder is set
            // to phaseState in every branch, so the spec further down reads that state.
            if (!transition.g()) {
                composerImpl.W(1666573488);
                boolean transitionChanged = composerImpl.g(transition);
                current = composerImpl.L();
                if (!transitionChanged && current != empty) {
                    phaseHolder = phaseState;
                } else {
                    f_2 snapshot = p_2.e();
                    c_2 readObserver = snapshot != null ? snapshot.e() : noObserver;
                    f_2 previous = p_2.h(snapshot);
                    phaseHolder = phaseState;
                    try {
                        current = transition.c();
                    } finally {
                        p_2.k(snapshot, previous, readObserver);
                    }
                    composerImpl.f0(current);
                }
                composerImpl.p(false);
            } else {
                phaseHolder = phaseState;
                composerImpl.W(1666827533);
                composerImpl.p(false);
                current = transition.c();
            }
            NfcAnimationState currentPhase = (NfcAnimationState) current;
            composerImpl.W(-1122296508);
            // Offset per phase from map k_2: indices 1 to 5 give 0L, indices 6 to 8 give the value
            // q1.b_2.e derives from touchTargetState and touchSourceState, and any other index
            // throws. The target phase below uses the same table.
            int[] phaseMap = t_2.$SwitchMap$r8$k_2;
            long initialOffset;
            switch (phaseMap[currentPhase.ordinal()]) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    initialOffset = 0L;
                    break;
                case 6:
                    initialOffset = q1.b_2.e(((q1.b_2) touchTargetState.getValue()).a, ((q1.b_2) touchSourceState.getValue()).a);
                    break;
                case 7:
                    initialOffset = q1.b_2.e(((q1.b_2) touchTargetState.getValue()).a, ((q1.b_2) touchSourceState.getValue()).a);
                    break;
                case 8:
                    initialOffset = q1.b_2.e(((q1.b_2) touchTargetState.getValue()).a, ((q1.b_2) touchSourceState.getValue()).a);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            composerImpl.p(false);
            q1.b_2 initialValue = new q1.b_2(initialOffset);
            boolean initialChanged = composerImpl.g(transition);
            Object targetHolder = composerImpl.L();
            if (initialChanged || targetHolder == empty) {
                // Selectors 20 and 21 of C0.f_2 build the target phase and segment holders over
                // the same transition. Both are rebuilt when the composer reports the transition
                // as changed.
                targetHolder = q_2.l(new C0.f_2(transition, 20));
                composerImpl.f0(targetHolder);
            }
            NfcAnimationState targetPhase = (NfcAnimationState) ((R0_2) targetHolder).getValue();
            composerImpl.W(-1122296508);
            long targetOffset;
            switch (phaseMap[targetPhase.ordinal()]) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    targetOffset = 0L;
                    break;
                case 6:
                    targetOffset = q1.b_2.e(((q1.b_2) touchTargetState.getValue()).a, ((q1.b_2) touchSourceState.getValue()).a);
                    break;
                case 7:
                    targetOffset = q1.b_2.e(((q1.b_2) touchTargetState.getValue()).a, ((q1.b_2) touchSourceState.getValue()).a);
                    break;
                case 8:
                    targetOffset = q1.b_2.e(((q1.b_2) touchTargetState.getValue()).a, ((q1.b_2) touchSourceState.getValue()).a);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            composerImpl.p(false);
            q1.b_2 targetValue = new q1.b_2(targetOffset);
            boolean targetChanged = composerImpl.g(transition);
            Object segmentHolder = composerImpl.L();
            if (targetChanged || segmentHolder == empty) {
                segmentHolder = q_2.l(new C0.f_2(transition, 21));
                composerImpl.f0(segmentHolder);
            }
            ((d0_2) ((R0_2) segmentHolder).getValue()).getClass();
            composerImpl.W(1110838251);
            // Duration and delay come from the phase held in phaseState, with field b as the
            // duration and field a as the delay. They do not come from the transition's current or
            // target value.
            NfcAnimationState specPhase = (NfcAnimationState) phaseHolder.getValue();
            int durationMillis = specPhase.b;
            int delayMillis = specPhase.a;
            B0.d_2 easing = v_2.d;
            j0_2 spec = new j0_2(durationMillis, delayMillis, easing);
            composerImpl.p(false);
            // 196608 is 0x30000. Field h of the result carries the animated offset that
            // PhoneWithContent receives at the end of this method.
            e0_2 offsetAnimation = z0.d_2.g(transition, initialValue, targetValue, spec, offsetConverter, composerImpl, 196608);
            DeviceNFCLocation deviceLocation = viewData.deviceNfcLocation;
            DocNfcReadInstruction readInstruction = viewData.readInstruction;
            // phoneSpan is 2 * 85 = 170 and scales every distanceFactor below.
            float phoneSize = PHONE_SIZE_DP;
            float phoneSpan = phoneSize * 2.0F;
            long phoneOrigin = ((q1.b_2) phoneOriginState.getValue()).a;
            long phonePosition = ((q1.b_2) phonePositionState.getValue()).a;
            // A null device location maps to -1 here instead of throwing, and all three switches
            // on it treat -1 as zero movement.
            int deviceIndex = deviceLocation == null ? -1 : t_2.$SwitchMap$com$readid$core$results$DeviceNFCLocation[deviceLocation.ordinal()];
            float documentFactor = 0.5F;
            float distanceFactor;
            double sqrt;
            // How far the phone moves, relative to its span, per device NFC location
            switch (deviceIndex) {
                case -1:
                case 9:
                    distanceFactor = 0.0F;
                    break;
                case 1:
                case 2:
                    {
                        // For indices 1, 2 and 4, the factor is sqrt(1/2^2 + 1^2) = sqrt(1.25),
                        // about 1.118. With the 170 span, that is a distance of about 190.
                        double exponent = 2;
                        sqrt = Math.sqrt((float) 1 / (float) Math.pow(2.0F, exponent) + (float) Math.pow(1.0F, exponent));
                        distanceFactor = (float) sqrt;
                        break;
                    }
                case 3:
                    distanceFactor = 1.0F;
                    break;
                case 4:
                    {
                        double exponent = 2;
                        sqrt = Math.sqrt((float) 1 / (float) Math.pow(2.0F, exponent) + (float) Math.pow(1.0F, exponent));
                        distanceFactor = (float) sqrt;
                        break;
                    }
                case 5:
                    {
                        // Index 5 adds a root instead of taking one: 1/4 + sqrt(1/4) = 0.25 + 0.5
                        // = 0.75, a distance of 127.5 for the 170 span.
                        double base = 2.0F;
                        double exponent = 2;
                        float one = 1;
                        float root = (float) Math.sqrt(one / (float) Math.pow(base, exponent));
                        distanceFactor = one / (float) Math.pow(base, exponent) + root;
                        break;
                    }
                case 6:
                case 11:
                case 12:
                case 13:
                    distanceFactor = 0.5F;
                    break;
                case 7:
                    {
                        // Index 7 gives sqrt(1/4 + 1/4) = sqrt(0.5), about 0.707, a distance of
                        // about 120.2.
                        float one = 1;
                        double base = 2.0F;
                        double exponent = 2;
                        float quarter = one / (float) Math.pow(base, exponent);
                        sqrt = Math.sqrt(one / (float) Math.pow(base, exponent) + quarter);
                        distanceFactor = (float) sqrt;
                        break;
                    }
                case 8:
                case 10:
                    distanceFactor = 0.25F;
                    break;
                // An index outside -1 to 13 throws NoWhenBranchMatchedException, in this switch
                // and in the two that follow.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            long xBits;
            int yBits;
            long touchOffset;
            // touchOffset uses one magnitude for x and y. It is the square root of what R3_2.a
            // returns for q1.b_2.d of phonePosition, a factor of 16 (4 for index 4) and
            // phoneOrigin. Only the signs differ: indices 1, 2 and 11 give (+, -); 5, 6, 8 and 12
            // give (+, +); 3, 4, 7, 9, 10 and 13 give (-, +). A negative argument makes Math.sqrt
            // return NaN, which then carries into the phone target.
            switch (deviceLocation == null ? -1 : t_2.$SwitchMap$com$readid$core$results$DeviceNFCLocation[deviceLocation.ordinal()]) {
                case -1:
                    touchOffset = 0L;
                    break;
                case 1:
                case 2:
                    {
                        float x = (float) Math.sqrt(R3_2.a(q1.b_2.d(phonePosition), 16.0F, phoneOrigin));
                        float y = -(float) Math.sqrt(R3_2.a(q1.b_2.d(phonePosition), 16.0F, phoneOrigin));
                        xBits = Float.floatToRawIntBits(x);
                        yBits = Float.floatToRawIntBits(y);
                        touchOffset = yBits & 0xffffffffL | xBits << 32;
                        break;
                    }
                case 3:
                    {
                        float x = -(float) Math.sqrt(R3_2.a(q1.b_2.d(phonePosition), 16.0F, phoneOrigin));
                        float y = (float) Math.sqrt(R3_2.a(q1.b_2.d(phonePosition), 16.0F, phoneOrigin));
                        xBits = Float.floatToRawIntBits(x);
                        yBits = Float.floatToRawIntBits(y);
                        touchOffset = yBits & 0xffffffffL | xBits << 32;
                        break;
                    }
                case 4:
                    {
                        float x = -(float) Math.sqrt(R3_2.a(q1.b_2.d(phonePosition), 4.0F, phoneOrigin));
                        float y = (float) Math.sqrt(R3_2.a(q1.b_2.d(phonePosition), 4.0F, phoneOrigin));
                        xBits = Float.floatToRawIntBits(x);
                        yBits = Float.floatToRawIntBits(y);
                        touchOffset = yBits & 0xffffffffL | xBits << 32;
                        break;
                    }
                case 5:
                    {
                        float x = (float) Math.sqrt(R3_2.a(q1.b_2.d(phonePosition), 16.0F, phoneOrigin));
                        float y = (float) Math.sqrt(R3_2.a(q1.b_2.d(phonePosition), 16.0F, phoneOrigin));
                        xBits = Float.floatToRawIntBits(x);
                        yBits = Float.floatToRawIntBits(y);
                        touchOffset = yBits & 0xffffffffL | xBits << 32;
                        break;
                    }
                case 6:
                    {
                        float x = (float) Math.sqrt(R3_2.a(q1.b_2.d(phonePosition), 16.0F, phoneOrigin));
                        float y = (float) Math.sqrt(R3_2.a(q1.b_2.d(phonePosition), 16.0F, phoneOrigin));
                        xBits = Float.floatToRawIntBits(x);
                        yBits = Float.floatToRawIntBits(y);
                        touchOffset = yBits & 0xffffffffL | xBits << 32;
                        break;
                    }
                case 7:
                    {
                        float x = -(float) Math.sqrt(R3_2.a(q1.b_2.d(phonePosition), 16.0F, phoneOrigin));
                        float y = (float) Math.sqrt(R3_2.a(q1.b_2.d(phonePosition), 16.0F, phoneOrigin));
                        xBits = Float.floatToRawIntBits(x);
                        yBits = Float.floatToRawIntBits(y);
                        touchOffset = yBits & 0xffffffffL | xBits << 32;
                        break;
                    }
                case 8:
                    {
                        float x = (float) Math.sqrt(R3_2.a(q1.b_2.d(phonePosition), 16.0F, phoneOrigin));
                        float y = (float) Math.sqrt(R3_2.a(q1.b_2.d(phonePosition), 16.0F, phoneOrigin));
                        xBits = Float.floatToRawIntBits(x);
                        yBits = Float.floatToRawIntBits(y);
                        touchOffset = yBits & 0xffffffffL | xBits << 32;
                        break;
                    }
                case 9:
                    {
                        float x = -(float) Math.sqrt(R3_2.a(q1.b_2.d(phonePosition), 16.0F, phoneOrigin));
                        float y = (float) Math.sqrt(R3_2.a(q1.b_2.d(phonePosition), 16.0F, phoneOrigin));
                        xBits = Float.floatToRawIntBits(x);
                        yBits = Float.floatToRawIntBits(y);
                        touchOffset = yBits & 0xffffffffL | xBits << 32;
                        break;
                    }
                case 10:
                    {
                        float x = -(float) Math.sqrt(R3_2.a(q1.b_2.d(phonePosition), 16.0F, phoneOrigin));
                        float y = (float) Math.sqrt(R3_2.a(q1.b_2.d(phonePosition), 16.0F, phoneOrigin));
                        xBits = Float.floatToRawIntBits(x);
                        yBits = Float.floatToRawIntBits(y);
                        touchOffset = yBits & 0xffffffffL | xBits << 32;
                        break;
                    }
                case 11:
                    {
                        float x = (float) Math.sqrt(R3_2.a(q1.b_2.d(phonePosition), 16.0F, phoneOrigin));
                        float y = -(float) Math.sqrt(R3_2.a(q1.b_2.d(phonePosition), 16.0F, phoneOrigin));
                        xBits = Float.floatToRawIntBits(x);
                        yBits = Float.floatToRawIntBits(y);
                        touchOffset = yBits & 0xffffffffL | xBits << 32;
                        break;
                    }
                case 12:
                    {
                        float x = (float) Math.sqrt(R3_2.a(q1.b_2.d(phonePosition), 16.0F, phoneOrigin));
                        float y = (float) Math.sqrt(R3_2.a(q1.b_2.d(phonePosition), 16.0F, phoneOrigin));
                        xBits = Float.floatToRawIntBits(x);
                        yBits = Float.floatToRawIntBits(y);
                        touchOffset = yBits & 0xffffffffL | xBits << 32;
                        break;
                    }
                case 13:
                    {
                        float x = -(float) Math.sqrt(R3_2.a(q1.b_2.d(phonePosition), 16.0F, phoneOrigin));
                        float y = (float) Math.sqrt(R3_2.a(q1.b_2.d(phonePosition), 16.0F, phoneOrigin));
                        xBits = Float.floatToRawIntBits(x);
                        yBits = Float.floatToRawIntBits(y);
                        touchOffset = yBits & 0xffffffffL | xBits << 32;
                        break;
                    }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            long shiftXBits;
            int shiftYBits;
            long locationShift;
            // Back locations move along one isometric axis, front locations along the other
            switch (deviceLocation == null ? -1 : t_2.$SwitchMap$com$readid$core$results$DeviceNFCLocation[deviceLocation.ordinal()]) {
                case -1:
                    locationShift = 0L;
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    {
                        // Worked for index 3: distance = 1 * 170, so x = sqrt(3) * 170 / -2, about
                        // -147.2, and y = 170 / -2 = -85. Both components are negative for indices
                        // 1 to 10.
                        float distance = distanceFactor * phoneSpan;
                        shiftXBits = Float.floatToRawIntBits((float) Math.sqrt(3.0F) * distance / -2.0F);
                        shiftYBits = Float.floatToRawIntBits(distance * 1.0F / -2.0F);
                        locationShift = shiftXBits << 32 | shiftYBits & 0xffffffffL;
                        break;
                    }
                case 11:
                case 12:
                case 13:
                    {
                        // Worked for index 11: distance = 0.5 * 170 = 85, so x = 42.5 and y = 85 *
                        // sqrt(3) / 2, about 73.6. Both components are positive here.
                        float distance = distanceFactor * phoneSpan;
                        float x = distance * 1.0F / 2.0F;
                        float y = distance * (float) Math.sqrt(3.0F) / 2.0F;
                        shiftXBits = Float.floatToRawIntBits(x);
                        shiftYBits = Float.floatToRawIntBits(y);
                        locationShift = shiftXBits << 32 | shiftYBits & 0xffffffffL;
                        break;
                    }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // phoneShift joins the location shift with touchOffset through q1.b_2.f. For a null
            // device location, both inputs are 0L.
            long phoneShift = q1.b_2.f(locationShift, touchOffset);
            DocumentNFCLocation documentLocation = toDocumentLocation(readInstruction.getLocation());
            // documentHeight comes from the low 32 bits of P3_2.a applied to the stored document
            // size, converted through F of the value the composer supplies for m0_2.h.
            float documentHeight = ((f2.c_2) composerImpl.a(m0_2.h)).F((int) (P3_2.a(((f2.k_2) documentSize.getValue()).a) & 0xffffffffL));
            int documentIndex;
            if (documentLocation == null) {
                documentIndex = -1;
            } else {
                documentIndex = t_2.$SwitchMap$com$readid$core$results$DocumentNFCLocation[documentLocation.ordinal()];
            }
            // Map indices 1 to 4 set documentFactor to 0, so the document shift is zero. Index 5
            // keeps 0.5, and any other index throws.
            if (documentIndex != -1 && documentIndex != 1 && documentIndex != 2 && documentIndex != 3 && documentIndex != 4) {
                if (documentIndex != 5) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                documentFactor = 0.0F;
            }
            // Worked: with documentHeight 200 and index 5, documentDistance = 100 and documentY =
            // 100 * sqrt(3) / 2, about 86.6. The x half is 0 * 100 = 0.
            float documentDistance = documentHeight * documentFactor;
            float documentY = documentDistance * (float) Math.sqrt(3.0F) / 2;
            long documentShift = (long) Float.floatToRawIntBits(0 * documentDistance) << 32 | Float.floatToRawIntBits(documentY) & 0xffffffffL;
            // phoneTarget adds phoneShift to the value in phonePositionState, x to x and y to y.
            float positionX = Float.intBitsToFloat((int) (((q1.b_2) phonePositionState.getValue()).a >> 32));
            float phoneTargetX = Float.intBitsToFloat((int) (phoneShift >> 32)) + positionX;
            float positionY = Float.intBitsToFloat((int) (((q1.b_2) phonePositionState.getValue()).a & 0xffffffffL));
            float phoneTargetY = Float.intBitsToFloat((int) (phoneShift & 0xffffffffL)) + positionY;
            long phoneTargetXBits = Float.floatToRawIntBits(phoneTargetX);
            long phoneTarget = Float.floatToRawIntBits(phoneTargetY) & 0xffffffffL | phoneTargetXBits << 32;
            // documentTarget adds the shift's x but subtracts its y. In the example above, the
            // target y is about 86.6 less than the document offset's y.
            float documentX = Float.intBitsToFloat((int) (((q1.b_2) documentOffset.getValue()).a >> 32));
            float documentTargetX = Float.intBitsToFloat((int) (documentShift >> 32)) + documentX;
            float documentTargetY = Float.intBitsToFloat((int) (((q1.b_2) documentOffset.getValue()).a & 0xffffffffL))
                    - Float.intBitsToFloat((int) (documentShift & 0xffffffffL));
            long documentTarget = (long) Float.floatToRawIntBits(documentTargetX) << 32 | Float.floatToRawIntBits(documentTargetY) & 0xffffffffL;
            // For middle-row locations, middleRow goes to adjustOffset as isVerticalFlipped, so
            // the phone adjustment there is 0L before q1.b_2.b. For other locations, the
            // bottom-row test chooses the sign of the sideways shift.
            boolean middleRow = deviceLocation == DeviceNFCLocation.BACK_MIDDLE || deviceLocation == DeviceNFCLocation.BACK_MIDDLE_LEFT
                    || deviceLocation == DeviceNFCLocation.BACK_MIDDLE_RIGHT;
            // The pixel sizes are packed with the width (from 85) high and the span (from 170)
            // low. Each half is then turned back into a float before adjustOffset.
            int phoneWidthPx = Z9.a_2.b(phoneSize);
            long phoneSizePx = P3_2.a(Z9.a_2.b(phoneSpan) & 0xffffffffL | (long) phoneWidthPx << 32);
            // Float.floatToRawIntBits takes a float, so the int pixel count is first widened to
            // its float value. The int's bits are not reinterpreted.
            long phoneWidthBits = Float.floatToRawIntBits((int) (phoneSizePx >> 32));
            long phoneHalf = q1.b_2.b(2.0F,
                    adjustOffset(Float.floatToRawIntBits((int) (phoneSizePx & 0xffffffffL)) & 0xffffffffL | phoneWidthBits << 32, middleRow,
                    deviceLocation == DeviceNFCLocation.BACK_BOTTOM_LEFT || deviceLocation == DeviceNFCLocation.BACK_BOTTOM_MIDDLE
                    || deviceLocation == DeviceNFCLocation.BACK_BOTTOM_RIGHT));
            long documentSizePx = P3_2.a(((f2.k_2) documentSize.getValue()).a);
            long documentWidthBits = Float.floatToRawIntBits((int) (documentSizePx >> 32));
            long documentHalf = q1.b_2.b(2.0F, Float.floatToRawIntBits((int) (documentSizePx & 0xffffffffL)) & 0xffffffffL | documentWidthBits << 32);
            // adjustOffset gets isVerticalFlipped true for every document location except
            // PASSPORT_FRONT_LOW, so only that location gets a non-zero adjustment. For it,
            // isBottomLeftRotation is true, which adds y * cos(32) to x.
            DocumentNFCLocation mappedLocation = toDocumentLocation(readInstruction.getLocation());
            DocumentNFCLocation frontLow = DocumentNFCLocation.PASSPORT_FRONT_LOW;
            boolean isFrontLow = mappedLocation == frontLow;
            long documentAdjust = q1.b_2.b(2.0F, adjustOffset(documentHalf, toDocumentLocation(readInstruction.getLocation()) != frontLow, isFrontLow));
            float phoneTargetXValue = Float.intBitsToFloat((int) (phoneTarget >> 32));
            // The touch source is the phone target moved along x by phoneHalf's x half. The y half
            // of phoneHalf is not added, and the target below is built the same way from
            // documentAdjust.
            float sourceX = Float.intBitsToFloat((int) (phoneHalf >> 32)) + phoneTargetXValue;
            float sourceY = Float.intBitsToFloat((int) (phoneTarget & 0xffffffffL));
            long sourceXBits = Float.floatToRawIntBits(sourceX);
            long source = Float.floatToRawIntBits(sourceY) & 0xffffffffL | sourceXBits << 32;
            // touchSourceState and touchTargetState are written only here, after the offset
            // switches above have read them. So the offsets computed in this pass use the values
            // stored before these writes.
            touchSourceState.setValue(new q1.b_2(source));
            float documentTargetXValue = Float.intBitsToFloat((int) (documentTarget >> 32));
            float targetX = Float.intBitsToFloat((int) (documentAdjust >> 32)) + documentTargetXValue;
            float targetY = Float.intBitsToFloat((int) (documentTarget & 0xffffffffL));
            long targetXBits = Float.floatToRawIntBits(targetX);
            long target = Float.floatToRawIntBits(targetY) & 0xffffffffL | targetXBits << 32;
            touchTargetState.setValue(new q1.b_2(target));
            // The table is composed first, then the document, then the phone.
            y_2.c(TableKt.getTable(composerImpl, 0), h0_2.b(i.a, 1.0F), composerImpl, 25008, 104);
            Object documentCallback = composerImpl.L();
            if (documentCallback == empty) {
                // Built once over documentOffset and documentSize, the two holders the document
                // calculations above read, and passed to PhoneDocument as its onPositioned
                // callback.
                documentCallback = new AnimationStateUpdater(documentOffset, documentSize, 0);
                composerImpl.f0(documentCallback);
            }
            W9.e_2 onDocumentPositioned = (W9.e_2) documentCallback;
            int layoutFlags = dirty & 0xe;
            // 0x30000 fills PhoneDocument's onPositioned slot, so that method does not test the
            // callback for change. The layout and viewData slots are copied from this method's own
            // flags.
            PhoneDocument(layoutProvider, viewData, transition, null, onDocumentPositioned, composerImpl, 0x30000 | layoutFlags | dirty & 0x70);
            long animatedOffset = ((q1.b_2) offsetAnimation.h.getValue()).a;
            DeviceNFCLocation phoneLocation = viewData.deviceNfcLocation;
            Object phoneCallback = composerImpl.L();
            if (phoneCallback == empty) {
                // Built once over phoneOriginState and phonePositionState, the holders that feed
                // touchOffset and phoneTarget. It uses selector 1, where the document callback
                // uses 0.
                phoneCallback = new AnimationStateUpdater(phoneOriginState, phonePositionState, 1);
                composerImpl.f0(phoneCallback);
            }
            // 0x6000 fills PhoneWithContent's onPositioned slot in the same way. The offset passed
            // is the current animated value from field h.
            PhoneWithContent(layoutProvider, animatedOffset, transition, phoneLocation, (W9.e_2) phoneCallback, composerImpl, layoutFlags | 0x6000);
        } else {
            composerImpl.R();
        }
        // When r() returns a scope, its field d gets a ComposableCallback holding the same
        // arguments and the caller's original changed value, with selector 0.
        o0_2 restartScope = composerImpl.r();
        if (restartScope != null) {
            restartScope.d = new app.nfc.animation.ComposableCallback(layoutProvider, viewData, onFinished, changed, 0);
        }
    }

    /** Shows the instruction animation inside the animation viewport. */
    public static final void PhoneDocumentTouchPoint(app.nfc.NfcAnimationViewData viewData, l_2 modifier, k_2 composer, int changed) {
        G_2 composerImpl = (G_2) composer;
        composerImpl.X(1873284602);
        int dirty;
        // viewData has slot 0x6 and modifier 0x30. The test against 18 = 2 + 16 requires both
        // slots to hold their low value before the else branch runs.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(viewData) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        if (composerImpl.O(dirty & 1, (dirty & 0x13) != 18)) {
            // Any value other than -1, including 0 or other negatives, goes to AnimationViewport
            // unchanged.
            int iterations = viewData.playCount;
            // -1 means repeat without end
            AnimationViewportKt.AnimationViewport(iterations == -1 ? Integer.MAX_VALUE : iterations, modifier,
                    e1.i.d(-267928284, new b2.c_2(2, viewData), composerImpl), composerImpl, dirty & 0x70 | 0x180, 0);
        } else {
            composerImpl.R();
        }
        o0_2 restartScope = composerImpl.r();
        if (restartScope != null) {
            // I_2 with selector 8 keeps viewData, modifier and changed for the restart.
            restartScope.d = new I_2(viewData, modifier, changed, 8);
        }
    }

    /** Passport pages with the document touch point for the top-down animation. */
    public static final void PassportAnimation(I0.u_2 contentLayout, float barcodePageAngle, float blankPageAngle,
            float coverAngle, i0_2 transition, DocumentNFCLocation documentLocation, c_2 onTouchPointPositioned,
            k_2 composer, int changed) {
        // touchPointAlignment starts as a_2.e and is replaced only for map index 5 further down,
        // where the touch point moves to (0.0, 0.78).
        d_2 touchPointAlignment = a_2.e;
        G_2 composerImpl = (G_2) composer;
        composerImpl.X(-1837126393);
        int dirty;
        // Seven slots: contentLayout 0x6, barcodePageAngle 0x30, blankPageAngle 0x180, coverAngle
        // 0xc00, transition 0x6000, documentLocation 0x30000 (compared by ordinal, so a null
        // location throws), and onTouchPointPositioned 0x180000.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(contentLayout) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.d(barcodePageAngle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.d(blankPageAngle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.d(coverAngle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.g(transition) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.e(documentLocation.ordinal()) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.i(onTouchPointPositioned) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and the low value of each of the seven slots. 599186 = 0x92492 is
        // all low values with bit 0 clear, the only case where the second argument is false.
        if (composerImpl.O(dirty & 1, (0x92493 & dirty) != 599186)) {
            ReadIDAnimationDefaults defaults = ReadIDAnimationDefaults.INSTANCE;
            float passportWidth = PASSPORT_WIDTH_DP;
            // The corner radius comes from ReadIDAnimationDefaults for the 110 width. The height
            // 110 / 0.704 = 156.25 later becomes the touch point span.
            float cornerRadius = defaults.getTD3PassportCornerRadius_5rwHm24(passportWidth);
            float passportHeight = passportWidth / 0.704F;
            long passportColor = Z5_2.a(composerImpl, R.color.readid_passport_color);
            // The transition slot at 0x6000 moves down by 12 to the 0x6 position that
            // animatePhaseAlpha reads: 16384 >> 12 = 4 and 8192 >> 12 = 2.
            int transitionFlags = dirty >> 12 & 0xe;
            e0_2 alphaAnimation = animatePhaseAlpha(transition, composerImpl, transitionFlags);
            g0_2 targetState = transition.d;
            d_2 passportAlignment = BOTTOM_LEFT_OFFSET;
            i modifierCompanion = i.a;
            // The passport column is aligned at BOTTOM_LEFT_OFFSET within contentLayout. The blank
            // page, the barcode page with its touch point, and the last visibility block are
            // placed inside it in that order.
            l_2 alignedModifier = contentLayout.a(modifierCompanion, passportAlignment);
            I0.e0_2 columnPolicy = c0_2.a(I0.h_2.a, a_2.k, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            U0.j0_2 localMap = composerImpl.l();
            l_2 materialized = Z_2.b(composerImpl, alignedModifier);
            g_2.V.getClass();
            K1.y_2 nodeFactory = K1.f_2.b;
            composerImpl.Y();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.i0();
            }
            K1.e_2 setMeasurePolicy = K1.f_2.e;
            q_2.z(composerImpl, setMeasurePolicy, columnPolicy);
            K1.e_2 setLocalMap = K1.f_2.d;
            q_2.z(composerImpl, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            K1.e_2 setCompositeKeyHash = K1.f_2.f;
            q_2.z(composerImpl, setCompositeKeyHash, keyHash);
            K1.d_2 applyNodeUpdate = K1.f_2.g;
            q_2.v(composerImpl, applyNodeUpdate);
            K1.e_2 setModifier = K1.f_2.c;
            q_2.z(composerImpl, setModifier, materialized);
            // The blank page layer, PathDrawingBlock with selector 5, is rebuilt when the
            // blankPageAngle slot holds 256, so a new angle is captured.
            int blankInvalid = (dirty & 0x380) == 256 ? 1 : 0;
            Object blankLayer = composerImpl.L();
            e_2 empty = U0.j.a;
            if (blankInvalid != 0 || blankLayer == empty) {
                blankLayer = new app.animation3.PathDrawingBlock(blankPageAngle, 5);
                composerImpl.f0(blankLayer);
            }
            l_2 blankModifier = x_2.l(modifierCompanion, (c_2) blankLayer);
            E_2 blankPolicy = I0.q_2.d(a_2.a, false);
            int blankKeyHash = Long.hashCode(composerImpl.T);
            U0.j0_2 blankLocals = composerImpl.l();
            l_2 blankMaterialized = Z_2.b(composerImpl, blankModifier);
            composerImpl.Y();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.i0();
            }
            q_2.z(composerImpl, setMeasurePolicy, blankPolicy);
            q_2.z(composerImpl, setLocalMap, blankLocals);
            q_2.z(composerImpl, setCompositeKeyHash, blankKeyHash);
            q_2.v(composerImpl, applyNodeUpdate);
            q_2.z(composerImpl, setModifier, blankMaterialized);
            Object pageLayer = composerImpl.L();
            if (pageLayer == empty) {
                pageLayer = new D_2(25);
                composerImpl.f0(pageLayer);
            }
            l_2 pageModifier = x_2.l(modifierCompanion, (c_2) pageLayer);
            // Both pages get the same border of width 2 in passportColor and the same L0.f_2.c
            // shape arguments, so a change to one border belongs in the other too.
            float borderWidth = 2;
            k1.Modifier2 borderedPage = y_2.f(pageModifier, borderWidth, passportColor,
                    L0.f_2.c(0.0F, cornerRadius, cornerRadius, 0.0F, 9));
            PassportOrientation orientation = PassportOrientation.PORTRAIT;
            PassportKt.PassportBlankPage_uFdPcIQ(borderedPage, passportWidth, orientation, composerImpl, 432, 0);
            Object coverVisibleHolder = composerImpl.L();
            if (coverVisibleHolder == empty) {
                coverVisibleHolder = new D_2(26);
                composerImpl.f0(coverVisibleHolder);
            }
            c_2 coverVisibility = (c_2) coverVisibleHolder;
            // Enter and exit both come from z0.d_2.m(0, 6, null). The last visibility block uses
            // the same pair.
            y0.x_2 enter = s_2.a(z0.d_2.m(0, 6, null), 2);
            y0.y_2 exit = s_2.b(z0.d_2.m(0, 6, null), 2);
            e1.d_2 coverContent = e1.i.d(2081504294, new app.nfc.animation.PassportCoverPainter(coverAngle, cornerRadius, passportColor), composerImpl);
            // visibilityFlags is the transition bits with 0x36c30 added. It is reused for the
            // second visibility block at the end.
            int visibilityFlags = transitionFlags | 0x36c30;
            y0.i.b(transition, coverVisibility, null, enter, exit, coverContent, composerImpl, visibilityFlags);
            composerImpl.p(true);
            // Rebuilt when the barcodePageAngle slot holds 32, in the same way as the blank page
            // check on 256.
            int barcodeInvalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object barcodeLayer = composerImpl.L();
            if (barcodeInvalid != 0 || barcodeLayer == empty) {
                barcodeLayer = new app.animation3.PathDrawingBlock(barcodePageAngle, 3);
                composerImpl.f0(barcodeLayer);
            }
            l_2 barcodeModifier = x_2.l(modifierCompanion, (c_2) barcodeLayer);
            int[] documentMap = t_2.$SwitchMap$com$readid$core$results$DocumentNFCLocation;
            d_2 barcodeAlignment;
            // Map indices 1 to 4 align the barcode page content at a_2.e, index 5 at (0.0, 0.78),
            // and any other index throws.
            switch (documentMap[documentLocation.ordinal()]) {
                case 1:
                case 2:
                case 3:
                case 4:
                    barcodeAlignment = touchPointAlignment;
                    break;
                case 5:
                    barcodeAlignment = new d_2(0.0F, 0.78F);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            E_2 barcodePolicy = I0.q_2.d(barcodeAlignment, false);
            int barcodeKeyHash = Long.hashCode(composerImpl.T);
            U0.j0_2 barcodeLocals = composerImpl.l();
            l_2 barcodeMaterialized = Z_2.b(composerImpl, barcodeModifier);
            composerImpl.Y();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.i0();
            }
            q_2.z(composerImpl, setMeasurePolicy, barcodePolicy);
            q_2.z(composerImpl, setLocalMap, barcodeLocals);
            q_2.z(composerImpl, setCompositeKeyHash, barcodeKeyHash);
            q_2.v(composerImpl, applyNodeUpdate);
            q_2.z(composerImpl, setModifier, barcodeMaterialized);
            PassportKt.PassportBarcodePage_uFdPcIQ(y_2.f(modifierCompanion, borderWidth, passportColor,
                    L0.f_2.c(0.0F, cornerRadius, cornerRadius, 0.0F, 9)), passportWidth,
                    orientation, composerImpl, 432, 0);
            // The touch point is drawn only while the transition's current value is one of the
            // five listed phases. For any other phase, only the W/p pair with key -1050501764
            // runs.
            AnimationPhase shownPhase = (AnimationPhase) transition.c();
            if (shownPhase != AnimationPhase.ANIMATE_TOP_DOWN_TOUCH_POINTS_PHONE_INITIAL_STATE
                    && shownPhase != AnimationPhase.ANIMATE_TOP_DOWN_TOUCH_POINTS_PHONE_FADE_IN_1
                    && shownPhase != AnimationPhase.ANIMATE_TOP_DOWN_TOUCH_POINTS_PHONE_FADE_OUT_1
                    && shownPhase != AnimationPhase.ANIMATE_TOP_DOWN_TOUCH_POINTS_PHONE_FADE_IN_2
                    && shownPhase != AnimationPhase.ANIMATE_TOP_DOWN_PHONE_TO_DOCUMENT) {
                composerImpl.W(-1050501764);
                composerImpl.p(false);
            } else {
                composerImpl.W(-1000048737);
                Object scaleHolder = composerImpl.L();
                if (scaleHolder == empty) {
                    app.carousel.TouchPointLocation phoneType = app.carousel.TouchPointLocation.PHONE;
                    // The scale starts at 0.375 and is created once. TouchPointPulseEffect
                    // receives it, and its current value c() is read for the touch point on every
                    // pass.
                    scaleHolder = z0.d_2.a(0.375F);
                    composerImpl.f0(scaleHolder);
                }
                z0.c_2 touchPointScale = (z0.c_2) scaleHolder;
                Object target = targetState.getValue();
                AnimationPhase readingPhase = AnimationPhase.ANIMATE_TOP_DOWN_READING_PHASE;
                float touchPointSpan;
                // The pulse effect is set up only while the target phase is
                // ANIMATE_TOP_DOWN_READING_PHASE, keyed on that target value. It is rebuilt when
                // the composer reports the scale object as changed. touchPointSpan is
                // passportHeight in every branch.
                if (target == readingPhase) {
                    composerImpl.W(-999890792);
                    Object effectKey = targetState.getValue();
                    boolean scaleChanged = composerImpl.i(touchPointScale);
                    Object pulseEffect = composerImpl.L();
                    if (!scaleChanged && pulseEffect != empty) {
                        touchPointSpan = passportHeight;
                    } else {
                        pulseEffect = new app.nfc.animation.TouchPointPulseEffect(touchPointScale, touchPointSpan = passportHeight, null);
                        composerImpl.f0(pulseEffect);
                    }
                    q_2.d(composerImpl, (W9.e_2) pulseEffect, effectKey);
                } else {
                    touchPointSpan = passportHeight;
                    composerImpl.W(-1050501764);
                }
                composerImpl.p(false);
                // Same placement rule as the barcode page: index 5 moves the touch point to (0.0,
                // 0.78), and other unmapped indices throw.
                switch (documentMap[documentLocation.ordinal()]) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        break;
                    case 5:
                        touchPointAlignment = new d_2(0.0F, 0.78F);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                l_2 touchPointModifier = I0.v_2.a.a(modifierCompanion, touchPointAlignment);
                // The callback slot is 0x380000 wide, and the wrapper is rebuilt only when that
                // slot holds exactly 1048576. TopDownAnimation passes 0x180000, so the masked
                // value is 1572864 and the wrapper built on the first pass is kept.
                int callbackInvalid = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object positionCallback = composerImpl.L();
                if (callbackInvalid != 0 || positionCallback == empty) {
                    positionCallback = new app.animation3.AnimationCallbackWrapper(7, onTouchPointPositioned);
                    composerImpl.f0(positionCallback);
                }
                // The alpha given to o1.g_2.a is the current value of animatePhaseAlpha's field h.
                // The position wrapper is attached through I1.q_2.k before it.
                l_2 fadingTouchPoint = o1.g_2.a(I1.q_2.k(touchPointModifier, (c_2) positionCallback),
                        ((Number) alphaAnimation.h.getValue()).floatValue());
                app.carousel.TouchPointLocation documentType = app.carousel.TouchPointLocation.DOCUMENT;
                float scale = ((Number) touchPointScale.c()).floatValue();
                // The colour is SUCCESS_COLOR while the target phase is the reading phase, and
                // NFC_TOUCH_POINT_COLOR otherwise. Both are looked up in the UIResources supplied
                // for getLocalUIResources.
                TouchPointKt.touchPointContent(fadingTouchPoint, touchPointSpan, documentType,
                        ((UIResources) composerImpl.a(UIResourcesProviderKt.getLocalUIResources()))
                        .get_XeAY9LY(targetState.getValue() == readingPhase ? UIResources.ReadIDColor.SUCCESS_COLOR
                        : UIResources.ReadIDColor.NFC_TOUCH_POINT_COLOR, composerImpl, UIResources.$stable << 3), scale,
                        composerImpl, 432, 0);
                composerImpl.p(false);
            }
            Object pageVisibleHolder = composerImpl.L();
            if (pageVisibleHolder == empty) {
                // The second visibility block, with predicate D_2(27) built once, shows
                // PassportCoverAnimation with the same colour and corner radius after the touch
                // point.
                pageVisibleHolder = new D_2(27);
                composerImpl.f0(pageVisibleHolder);
            }
            y0.i.b(transition, (c_2) pageVisibleHolder, null, s_2.a(z0.d_2.m(0, 6, null), 2), s_2.b(z0.d_2.m(0, 6, null), 2),
                    e1.i.d(-69007025, new app.animation3.PassportCoverAnimation(passportColor, cornerRadius, 2), composerImpl), composerImpl, visibilityFlags);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        o0_2 restartScope = composerImpl.r();
        if (restartScope != null) {
            // NfcAnimationUpdater stores every argument and the caller's original changed value.
            restartScope.d = new app.nfc.animation.NfcAnimationUpdater(contentLayout, barcodePageAngle, blankPageAngle, coverAngle, transition,
                    documentLocation, onTouchPointPositioned, changed);
        }
    }

    /** Phone seen from above in the top-down animation, moved by the given offset. */
    public static final void TouchPoint(I0.u_2 contentLayout, long offset, i0_2 transition, DeviceNFCLocation deviceLocation,
            c_2 onPositioned, k_2 composer, int changed) {
        G_2 composerImpl = (G_2) composer;
        composerImpl.X(-440683570);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(contentLayout) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(offset) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(transition) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // deviceLocation is compared by ordinal, so a null location throws
            // NullPointerException here when its slot is unset.
            dirty |= composerImpl.e(deviceLocation.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.i(onPositioned) ? 16384 : 8192;
        }
        int unchanged = 0;
        // 0x2493 keeps bit 0 and the low value of the five slots. 9362 = 0x2492 is every low value
        // with bit 0 clear.
        if (composerImpl.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            PhoneOrientation orientation = PhoneOrientation.PORTRAIT;
            // The phone is aligned at BOTTOM_OFFSET first, and the offset lambda is then applied
            // to that aligned modifier through I0.j.g.
            l_2 alignedModifier = contentLayout.a(i.a, BOTTOM_OFFSET);
            // U0.c_2 with selector 6 captures offset and is rebuilt when the offset slot holds 32.
            // TopDownAnimation passes a new animated offset on each pass.
            int offsetInvalid = (dirty & 0x70) == 32 ? 1 : unchanged;
            Object offsetLambda = composerImpl.L();
            if (offsetInvalid != 0 || offsetLambda == U0.j.a) {
                offsetLambda = new U0.c_2(6, offset);
                composerImpl.f0(offsetLambda);
            }
            l_2 offsetModifier = I0.j.g(alignedModifier, (c_2) offsetLambda);
            e1.d_2 content = e1.i.d(393249289, new Q7.a_2(deviceLocation, transition, onPositioned, 2), composerImpl);
            // Uses the 80 top-down size and padding 15. The sixth argument is false here and true
            // in PhoneWithContent.
            PhoneKt.Phone__sl8hsU(orientation, offsetModifier, TOP_DOWN_PHONE_SIZE_DP, 0.0F, PHONE_PADDING_DP, false, false,
                    content, composerImpl, 14377350, 8);
        } else {
            composerImpl.R();
        }
        o0_2 restartScope = composerImpl.r();
        if (restartScope != null) {
            restartScope.d = new app.nfc.animation.NfcAnimationBinder(contentLayout, offset, transition, deviceLocation, onPositioned, changed, 1);
        }
    }

    /** Isometric phone with its shadow, moved by the given offset. */
    public static final void PhoneWithContent(I0.u_2 contentLayout, long offset, i0_2 transition,
            DeviceNFCLocation deviceLocation, W9.e_2 onPositioned, k_2 composer, int changed) {
        G_2 composerImpl = (G_2) composer;
        composerImpl.X(-628799706);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(contentLayout) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(offset) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(transition) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.e(deviceLocation.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.i(onPositioned) ? 16384 : 8192;
        }
        int changedFlag = 1;
        if (composerImpl.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            // layoutState starts as null and is created once. The M0.f_2 callback with selector 5
            // and NfcTouchPointContent both receive it.
            Object layoutHolder = composerImpl.L();
            e_2 empty = U0.j.a;
            if (layoutHolder == empty) {
                layoutHolder = q_2.s(null);
                composerImpl.f0(layoutHolder);
            }
            X_2 layoutState = (X_2) layoutHolder;
            PhoneOrientation orientation = PhoneOrientation.PORTRAIT;
            l_2 alignedModifier = contentLayout.a(i.a, TOP_RIGHT_OFFSET);
            // The offset lambda uses selector 5, against 6 in TouchPoint, and is rebuilt under the
            // same test on 32.
            int offsetInvalid = (dirty & 0x70) != 32 ? 0 : changedFlag;
            Object offsetLambda = composerImpl.L();
            if (offsetInvalid != 0 || offsetLambda == empty) {
                offsetLambda = new U0.c_2(5, offset);
                composerImpl.f0(offsetLambda);
            }
            // The aligned and offset modifier goes through isometric first, and the shadow is then
            // added to that result.
            l_2 isometricModifier = DrawingModifiersKt.isometric(I0.j.g(alignedModifier, (c_2) offsetLambda), composerImpl, 0);
            float phoneSize = PHONE_SIZE_DP;
            // A single shadow layer of 5.3 in readid_phone_thickness_color. shadowFlags is
            // IsometricShadowLayer.$stable shifted left by 9, with 0x61b0 added.
            List shadowLayers = I9.o_2.g(new IsometricShadowLayer(5.3F, Z5_2.a(composerImpl, R.color.readid_phone_thickness_color), null));
            int shadowFlags = IsometricShadowLayer.$stable << 9 | 0x61b0;
            float padding = PHONE_PADDING_DP;
            // The shadow is sized 85 by 2 * 85 = 170 with padding 15, the same numbers as the
            // phone drawn below and the span PhoneAnimation uses.
            l_2 shadowModifier = DrawingModifiersKt.withIsometricShadow_uQUR2G4(isometricModifier, phoneSize, 2.0F * phoneSize,
                    shadowLayers, padding, 0.0F, 0.0F, 0.0F, composerImpl, shadowFlags, 112);
            Object layoutCallback = composerImpl.L();
            if (layoutCallback == empty) {
                layoutCallback = new M0.f_2(5, layoutState);
                composerImpl.f0(layoutCallback);
            }
            PhoneKt.Phone__sl8hsU(orientation, I1.q_2.k(shadowModifier, (c_2) layoutCallback), phoneSize, 0.0F, padding, true, false,
                    e1.i.d(-2141964981, new app.nfc.animation.NfcTouchPointContent(deviceLocation, transition, onPositioned, layoutState), composerImpl),
                    composerImpl, 14377350, 8);
        } else {
            composerImpl.R();
        }
        o0_2 restartScope = composerImpl.r();
        if (restartScope != null) {
            restartScope.d = new app.nfc.animation.NfcAnimationBinder(contentLayout, offset, transition, deviceLocation, onPositioned, changed, 0);
        }
    }

    /** Document lying on the table, with its touch point. */
    public static final void PhoneDocument(I0.u_2 contentLayout, app.nfc.NfcAnimationViewData viewData, i0_2 transition, l_2 modifier,
            W9.e_2 onPositioned, k_2 composer, int changed) {
        G_2 composerImpl = (G_2) composer;
        composerImpl.X(348160967);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(contentLayout) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(viewData) ? 32 : 16;
        }
        // The modifier slot is never tested, because 0x6c00 is OR-ed in unconditionally. This sets
        // both of its bits, 0x400 and 0x800, as well as 0x2000 and 0x4000.
        int withTransition = ((changed & 0x180) == 0 ? dirty | (composerImpl.g(transition) ? 256 : 128) : dirty) | 0x6c00;
        int allFlags = (0x30000 & changed) == 0 ? withTransition | (composerImpl.i(onPositioned) ? 131072 : 65536) : withTransition;
        l_2 usedModifier;
        // Since 0x400 and 0x2000 are always set, the second argument is false only when bits 0x2,
        // 0x10, 0x80 and 0x10000 are set and bit 0 is clear (74898 = 0x12492).
        if (composerImpl.O(allFlags & 1, (0x12493 & allFlags) != 74898)) {
            DocumentNFCLocation documentLocation = toDocumentLocation(viewData.readInstruction.getLocation());
            d_2 touchPointAlignment;
            // Same touch point rule as PassportAnimation: indices 1 to 4 use a_2.e, index 5 uses
            // (0.0, 0.78), and other indices throw.
            switch (t_2.$SwitchMap$com$readid$core$results$DocumentNFCLocation[documentLocation.ordinal()]) {
                case 1:
                case 2:
                case 3:
                case 4:
                    touchPointAlignment = a_2.e;
                    break;
                case 5:
                    touchPointAlignment = new d_2(0.0F, 0.78F);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The transition slot 0x180 moves down by 6 to 0x6: 256 >> 6 = 4 and 128 >> 6 = 2. The
            // result is the document touch point alpha that NfcDocumentAnimation receives.
            e0_2 documentAnimation = animateDocumentPhase(transition, composerImpl, allFlags >> 6 & 0xe);
            d_2 documentAlignment = CENTER_ALIGNMENT;
            i modifierCompanion = i.a;
            // allFlags >> 3 & 0x1c00 moves bits 0xe000 down to 0x1c00, and 0x6000 is added.
            // NfcDocumentAnimation captures the transition, the layout, the touch point alignment,
            // onPositioned and the alpha animation.
            NfcAnimationUtilsKt.Document(documentLocation, contentLayout.a(modifierCompanion, documentAlignment), viewData.documentType, false,
                    e1.i.d(1346120967, new app.nfc.animation.NfcDocumentAnimation(transition, contentLayout, touchPointAlignment, onPositioned, documentAnimation),
                    composerImpl), composerImpl, allFlags >> 3 & 0x1c00 | 0x6000, 0);
            // In the drawing branch, the restart lambda gets i.a in place of the modifier passed
            // in. In the other branch, the passed modifier is kept.
            usedModifier = modifierCompanion;
        } else {
            composerImpl.R();
            usedModifier = modifier;
        }
        o0_2 restartScope = composerImpl.r();
        if (restartScope != null) {
            // A_2 with selector 1 stores the layout, viewData, transition, usedModifier,
            // onPositioned and changed.
            restartScope.d = new A_2(contentLayout, viewData, transition, usedModifier, onPositioned, changed, 1);
        }
    }

    /** Plays the animated confirmation vector drawable once. */
    public static final void ConfirmationAnimation(k_2 composer, int changed) {
        try {
            G_2 composerImpl = (G_2) composer;
            composerImpl.X(504110437);
            // The second argument is changed != 0, so a changed value of zero takes the else
            // branch.
            if (composerImpl.O(changed & 1, changed != 0)) {
                Context context = (Context) composerImpl.a(M_2.b);
                Resources resources = (Resources) composerImpl.a(M_2.c);
                Resources.Theme theme = context.getTheme();
                // The parsed image is cached and rebuilt only when the composer reports the
                // resource id as changed or nothing is cached yet, so the XML is parsed once per
                // id.
                boolean resourceChanged = composerImpl.e(R.drawable.readid_confirmation_animation);
                Object imageHolder = composerImpl.L();
                e_2 empty = U0.j.a;
                if (resourceChanged || imageHolder == empty) {
                    XmlResourceParser parser = resources.getXml(R.drawable.readid_confirmation_animation);
                    D0.a_2.b(parser);
                    AttributeSet attributes = Xml.asAttributeSet(parser);
                    int[] animatedVectorAttrs = D0.a_2.a;
                    TypedArray array;
                    // Attributes are read through the theme when there is one. A null theme, or a
                    // null result, falls back to resources.obtainAttributes without theme values.
                    if (theme == null || (array = theme.obtainStyledAttributes(attributes, animatedVectorAttrs, 0, 0)) == null) {
                        array = resources.obtainAttributes(attributes, animatedVectorAttrs);
                    }
                    C0.a_2 parsedImage;
                    try {
                        int drawableId = array.getResourceId(0, 0);
                        ArrayList targets = new ArrayList<>();
                        parser.next();
                        // Collect the animation targets up to the closing animated-vector tag
                        while (!D0.a_2.a(parser) && (parser.getEventType() != 3 || !X9.j.a(parser.getName(), "animated-vector"))) {
                            // Event type 2 is XmlPullParser.START_TAG and 3 is END_TAG. The loop
                            // stops when D0.a_2.a is true or at the end tag named animated-vector,
                            // and it collects one entry for each start tag named target.
                            if (parser.getEventType() == 2 && X9.j.a(parser.getName(), "target")) {
                                int[] targetAttrs = D0.a_2.b;
                                TypedArray targetArray;
                                // attributes wraps the same parser, so at a target tag it exposes
                                // that tag's attributes. Index 0 is the target name and index 1
                                // the animator resource.
                                if (theme == null || (targetArray = theme.obtainStyledAttributes(attributes, targetAttrs, 0, 0)) == null) {
                                    targetArray = resources.obtainAttributes(attributes, targetAttrs);
                                }
                                C0.b_2 target;
                                try {
                                    String targetName = targetArray.getString(0);
                                    if (targetName == null) {
                                        // A target without a name is stored under the empty string
                                        // rather than null.
                                        targetName = "";
                                    }
                                    C0.d_2 animator = B0.e_2.a(targetArray.getResourceId(1, 0), theme, resources);
                                    target = new C0.b_2(targetName, animator);
                                } finally {
                                    // Recycled in finally, so the array is released even when
                                    // loading the animator throws.
                                    targetArray.recycle();
                                }
                                targets.add(target);
                            }
                            parser.next();
                        }
                        TypedValue value = new TypedValue();
                        // With resolveRefs true, the id is resolved to its final value, so
                        // changingConfigurations describes the drawable itself.
                        resources.getValue(drawableId, value, true);
                        XmlResourceParser vectorParser = resources.getXml(drawableId);
                        int eventType;
                        // Skips events until the first START_TAG (2) or END_DOCUMENT (1). Reaching
                        // the end first throws XmlPullParserException.
                        for (eventType = vectorParser.next(); eventType != 2 && eventType != 1; eventType = vectorParser.next()) {}
                        if (eventType != 2) {
                            throw new XmlPullParserException("No start tag found");
                        }
                        Unit parsed = Unit.INSTANCE;
                        // e6_2.a reads the vector from vectorParser with the theme and the
                        // changing configurations. Its field a is the vector that is paired with
                        // the collected targets.
                        x1.f_2 imageVector = e6_2.a(theme, resources, vectorParser, value.changingConfigurations).a;
                        parsedImage = new C0.a_2(imageVector, targets);
                    } finally {
                        // The outer array is recycled in finally, after all targets and the vector
                        // have been read or one of them has thrown.
                        array.recycle();
                    }
                    composerImpl.f0(parsedImage);
                    imageHolder = parsedImage;
                }
                C0.a_2 image = (C0.a_2) imageHolder;
                Object atEndHolder = composerImpl.L();
                if (atEndHolder == empty) {
                    // atEndState starts false and is created once. ScreenEventCoroutine receives
                    // it at the end of this method.
                    atEndHolder = q_2.s(Boolean.FALSE);
                    composerImpl.f0(atEndHolder);
                }
                R0_2 atEndState = (X_2) atEndHolder;
                // atEnd is read from atEndState on every pass and given to B0.a_2 together with
                // the parsed image.
                boolean atEnd = (Boolean) atEndState.getValue();
                x1.f_2 vector = image.a;
                float defaultWidth = vector.b;
                float defaultHeight = vector.c;
                float viewportWidth = vector.d;
                float viewportHeight = vector.e;
                String vectorName = vector.a;
                long tintColor = vector.g;
                int tintBlendMode = vector.h;
                e1.d_2 content = e1.i.d(-1895266590, new B0.a_2(atEnd, image), composerImpl);
                f2.c_2 density = (f2.c_2) composerImpl.a(m0_2.h);
                float widthPx = density.P(defaultWidth);
                float heightPx = density.P(defaultHeight);
                int widthBits = Float.floatToRawIntBits(widthPx);
                // Width and height are converted through density.P and packed width high and
                // height low, the same layout as the offsets.
                long size = Float.floatToRawIntBits(heightPx) & 0xffffffffL | (long) widthBits << 32;
                // viewportSize comes from x1.b_2.h applied to the vector's viewport width,
                // viewport height and the packed size. Both the painter set-up and the content
                // wrapper Q_2 use it.
                long viewportSize = x1.b_2.h(viewportWidth, viewportHeight, size);
                boolean tintChanged = composerImpl.f(tintColor) | composerImpl.e(tintBlendMode);
                Object filterHolder = composerImpl.L();
                // The filter is rebuilt when the composer reports the tint colour or the blend
                // mode as changed.
                if (tintChanged || filterHolder == empty) {
                    // 16L is the unspecified color: no tint filter
                    if (tintColor != 16L) {
                        filterHolder = new r1.k_2(tintBlendMode, tintColor);
                    } else {
                        filterHolder = null;
                    }
                    composerImpl.f0(filterHolder);
                }
                r1.k_2 colorFilter = (r1.k_2) filterHolder;
                composerImpl.W(789579543);
                Object painterHolder = composerImpl.L();
                // The painter and its root group are created once, then reconfigured on every pass
                // with the new size, viewport size, name and filter.
                if (painterHolder == empty) {
                    x1.c_2 root = new x1.c_2();
                    painterHolder = new N_2(root);
                    composerImpl.f0(painterHolder);
                }
                N_2 painter = (N_2) painterHolder;
                x1.b_2.d(painter, size, viewportSize, vectorName, colorFilter, true);
                U0.E_2 parentContext = q_2.w(composerImpl);
                // The composition is reset only when the viewport width or height is reported as
                // changed, or when nothing is cached yet.
                boolean viewportChanged = composerImpl.d(viewportWidth) | composerImpl.d(viewportHeight);
                Object compositionHolder = composerImpl.L();
                // An existing composition in painter.h is reused while its a() is false. Otherwise
                // a new one is built with the parent context over the painter's root group. In
                // both cases the content is set again before the composition is cached.
                if (viewportChanged || compositionHolder == empty) {
                    m_2 composition = painter.h;
                    if (composition != null && !composition.a()) {
                        compositionHolder = composition;
                    } else {
                        x1.c_2 rootGroup = painter.g.b;
                        x1.D_2 applier = new x1.D_2(rootGroup);
                        composition = new U0.p_2(parentContext, applier);
                        compositionHolder = composition;
                    }
                    Q_2 vectorContent = new Q_2(content, viewportSize);
                    composition.b(new e1.d_2(1749374910, true, vectorContent));
                    composerImpl.f0(compositionHolder);
                }
                m_2 vectorComposition = (m_2) compositionHolder;
                // painter.h is assigned on every pass, so the painter always refers to the cached
                // composition.
                painter.h = vectorComposition;
                boolean compositionChanged = composerImpl.i(vectorComposition);
                Object disposeHolder = composerImpl.L();
                if (compositionChanged || disposeHolder == empty) {
                    // B_2 with selector 22 over the composition is rebuilt when the composition
                    // object changes, then handed to q_2.c with the painter.
                    disposeHolder = new B_2(22, vectorComposition);
                    composerImpl.f0(disposeHolder);
                }
                q_2.c(painter, (c_2) disposeHolder, composerImpl);
                composerImpl.p(false);
                // The image is drawn with h0_2.b(i.a, 0.5F), half the 1.0F used by the
                // backgrounds.
                y_2.b(painter, h0_2.b(i.a, 0.5F), null, null, 0.0F, composerImpl, 440, 120);
                Unit unit = Unit.INSTANCE;
                Object startHolder = composerImpl.L();
                if (startHolder == empty) {
                    startHolder = new app.nfc.animation.ScreenEventCoroutine(atEndState, null, 0);
                    composerImpl.f0(startHolder);
                }
                // Keyed on Unit.INSTANCE, which is the same on every pass, and built only once.
                q_2.d(composerImpl, (W9.e_2) startHolder, unit);
            } else {
                composerImpl.R();
            }
            o0_2 restartScope = composerImpl.r();
            if (restartScope != null) {
                // n0.a_2 with selector 1 keeps only changed for the restart.
                restartScope.d = new n0.a_2(changed, 1);
            }
        } catch (Throwable thrown) {
            // Every Throwable from the body, errors included, leaves through rethrow unchanged,
            // with no wrapping.
            throw rethrow(thrown);
        }
    }

    /** Full-size box with a clipped, translucent background behind the content. */
    public static final void AnimationBackground(e1.d_2 content, k_2 composer, int changed) {
        // The alignment is fixed at a_2.e but goes through the same change test as a parameter
        // would, in slot 0x6. content has slot 0x30.
        d_2 alignment = a_2.e;
        G_2 composerImpl = (G_2) composer;
        composerImpl.X(-1302994265);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(alignment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(content) ? 32 : 16;
        }
        if (composerImpl.O(dirty & 1, (dirty & 0x13) != 18)) {
            i modifierCompanion = i.a;
            l_2 fillModifier = h0_2.b(modifierCompanion, 1.0F);
            E_2 boxPolicy = I0.q_2.d(alignment, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            U0.j0_2 localMap = composerImpl.l();
            l_2 materialized = Z_2.b(composerImpl, fillModifier);
            g_2.V.getClass();
            K1.y_2 nodeFactory = K1.f_2.b;
            composerImpl.Y();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.i0();
            }
            q_2.z(composerImpl, K1.f_2.e, boxPolicy);
            q_2.z(composerImpl, K1.f_2.d, localMap);
            Integer keyHash = compositeKeyHash;
            q_2.z(composerImpl, K1.f_2.f, keyHash);
            q_2.v(composerImpl, K1.f_2.g);
            q_2.z(composerImpl, K1.f_2.c, materialized);
            // The inner box fills the outer one and gets the L0.f_2.a shape of 15 * 1.175 = 17.625
            // and r_2.b of 0.8 with readid_background_color. It is placed before content inside
            // the same box.
            I0.q_2.a(y_2.e(o1.g_2.b(h0_2.b(modifierCompanion, 1.0F), L0.f_2.a(PHONE_PADDING_DP * 1.175F)),
                    r_2.b(0.8F, Z5_2.a(composerImpl, R.color.readid_background_color)), x_2.b), composerImpl, 0);
            // dirty & 0x70 passes content's own slot, with 6 set in the lowest slot.
            Integer contentFlags = dirty & 0x70 | 6;
            content.d(I0.v_2.a, composerImpl, contentFlags);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        o0_2 restartScope = composerImpl.r();
        if (restartScope != null) {
            // NfcAnimationRunner uses selector 0 here and 1 in RoundedAnimationBackground.
            restartScope.d = new app.nfc.animation.NfcAnimationRunner(content, changed, 0);
        }
    }

    /** Animates the document touch point alpha of the phone animation per phase. */
    public static final e0_2 animateDocumentPhase(i0_2 transition, k_2 composer, int changed) {
        // Same steps as animatePhaseAlpha, but over NfcAnimationState and map k_2. Target phases
        // at indices 2 to 5 use their field b as the duration, and all others use 0.
        g0_2 targetState = transition.d;
        NfcAnimationState target = (NfcAnimationState) targetState.getValue();
        int[] phaseMap = t_2.$SwitchMap$r8$k_2;
        int duration;
        switch (phaseMap[target.ordinal()]) {
            case 2:
            case 3:
            case 4:
            case 5:
                duration = ((NfcAnimationState) targetState.getValue()).b;
                break;
            default:
                duration = 0;
                break;
        }
        int labelFlags = changed & 0xe | 0x180;
        k0_2 converter = z0.d_2.j_2;
        int transitionFlags = labelFlags & 0xe | 0xc00;
        boolean seeking = transition.g();
        e_2 empty = U0.j.a;
        Object current;
        if (!seeking) {
            G_2 composerImpl = (G_2) composer;
            composerImpl.W(1666573488);
            int invalid = (transitionFlags & 0xe ^ 6) > 4 && composerImpl.g(transition) || (transitionFlags & 6) == 4 ? 1 : 0;
            current = composerImpl.L();
            if (invalid != 0 || current == empty) {
                f_2 snapshot = p_2.e();
                c_2 readObserver;
                if (snapshot != null) {
                    readObserver = snapshot.e();
                } else {
                    readObserver = null;
                }
                f_2 previous = p_2.h(snapshot);
                try {
                    current = transition.c();
                } finally {
                    p_2.k(snapshot, previous, readObserver);
                }
                composerImpl.f0(current);
            }
            composerImpl.p(false);
        } else {
            G_2 composerImpl = (G_2) composer;
            composerImpl.W(1666827533);
            composerImpl.p(false);
            current = transition.c();
        }
        NfcAnimationState currentPhase = (NfcAnimationState) current;
        G_2 composerImpl = (G_2) composer;
        composerImpl.W(711444180);
        float initialAlpha;
        // Alpha per phase: indices 2 and 4 give 0.5, indices 3 and 5 to 7 give 1.0, and the rest
        // give 0.0. The target switch below must stay the same as this one.
        switch (phaseMap[currentPhase.ordinal()]) {
            case 2:
            case 4:
                initialAlpha = 0.5F;
                break;
            case 3:
            case 5:
            case 6:
            case 7:
                initialAlpha = 1.0F;
                break;
            default:
                initialAlpha = 0.0F;
                break;
        }
        composerImpl.p(false);
        Float initialValue = initialAlpha;
        int transitionBits = transitionFlags & 0xe;
        int flippedBits = transitionBits ^ 6;
        int targetInvalid = flippedBits > 4 && composerImpl.g(transition) || (transitionFlags & 6) == 4 ? 1 : 0;
        Object targetHolder = composerImpl.L();
        if (targetInvalid != 0 || targetHolder == empty) {
            // The target and segment holders use u_2 selectors 2 and 3, against 0 and 1 in
            // animatePhaseAlpha.
            targetHolder = q_2.l(new u_2(transition, 2));
            composerImpl.f0(targetHolder);
        }
        NfcAnimationState targetPhase = (NfcAnimationState) ((R0_2) targetHolder).getValue();
        composerImpl.W(711444180);
        float targetAlpha;
        switch (phaseMap[targetPhase.ordinal()]) {
            case 2:
            case 4:
                targetAlpha = 0.5F;
                break;
            case 3:
            case 5:
            case 6:
            case 7:
                targetAlpha = 1.0F;
                break;
            default:
                targetAlpha = 0.0F;
                break;
        }
        composerImpl.p(false);
        Float targetValue = targetAlpha;
        int segmentInvalid = flippedBits > 4 && composerImpl.g(transition) || (transitionFlags & 6) == 4 ? 1 : 0;
        Object segmentHolder = composerImpl.L();
        if (segmentInvalid != 0 || segmentHolder == empty) {
            segmentHolder = q_2.l(new u_2(transition, 3));
            composerImpl.f0(segmentHolder);
        }
        ((d0_2) ((R0_2) segmentHolder).getValue()).getClass();
        composerImpl.W(839414356);
        j0_2 spec = z0.d_2.m(duration, 2, v_2.d);
        composerImpl.p(false);
        // PhoneDocument gives this result to NfcDocumentAnimation.
        return z0.d_2.g(transition, initialValue, targetValue, spec, converter, composerImpl, transitionBits | 0x30000);
    }

    /** Full-size box with a translucent, shaped background behind the content. */
    public static final void RoundedAnimationBackground(e1.d_2 content, k_2 composer, int changed) {
        d_2 alignment = a_2.e;
        G_2 composerImpl = (G_2) composer;
        composerImpl.X(1945992268);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(alignment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(content) ? 32 : 16;
        }
        if (composerImpl.O(dirty & 1, (dirty & 0x13) != 18)) {
            // Unlike AnimationBackground, the colour and the L0.f_2.a(17.625) shape go straight to
            // y_2.e on the single box, with no inner background node.
            l_2 backgroundModifier = y_2.e(h0_2.b(i.a, 1.0F), r_2.b(0.8F, Z5_2.a(composerImpl, R.color.readid_background_color)),
                    L0.f_2.a(PHONE_PADDING_DP * 1.175F));
            // content's slot 0x70 moves up by 6 to 0x1c00 and later back down by 6, so
            // contentFlags equals dirty & 0x70 | 6. Example: dirty 0x20 becomes 0x800 and then
            // 0x20 again, giving 0x26.
            int boxFlags = dirty << 6 & 0x1c00 | dirty << 3 & 0x70;
            E_2 boxPolicy = I0.q_2.d(alignment, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            U0.j0_2 localMap = composerImpl.l();
            l_2 materialized = Z_2.b(composerImpl, backgroundModifier);
            g_2.V.getClass();
            K1.y_2 nodeFactory = K1.f_2.b;
            composerImpl.Y();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.i0();
            }
            q_2.z(composerImpl, K1.f_2.e, boxPolicy);
            q_2.z(composerImpl, K1.f_2.d, localMap);
            Integer keyHash = compositeKeyHash;
            q_2.z(composerImpl, K1.f_2.f, keyHash);
            q_2.v(composerImpl, K1.f_2.g);
            q_2.z(composerImpl, K1.f_2.c, materialized);
            Integer contentFlags = boxFlags >> 6 & 0x70 | 6;
            content.d(I0.v_2.a, composerImpl, contentFlags);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        o0_2 restartScope = composerImpl.r();
        if (restartScope != null) {
            // NfcAnimationRunner with selector 1 keeps content and changed.
            restartScope.d = new app.nfc.animation.NfcAnimationRunner(content, changed, 1);
        }
    }

    /** Animation in which the passport opens and the phone is seen from above. */
    public static final void TopDownAnimation(app.nfc.NfcAnimationViewData viewData, I0.u_2 contentLayout, W9.a_2 onFinished, k_2 composer,
            int changed) {
        G_2 composerImpl = (G_2) composer;
        composerImpl.X(-1865190128);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(contentLayout) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(viewData) ? 32 : 16;
        }
        // Slots: contentLayout 0x6, viewData 0x30, onFinished 0x180. The body test against 146
        // works as in PhoneAnimation.
        int allFlags = (changed & 0x180) == 0 ? dirty | (composerImpl.i(onFinished) ? 256 : 128) : dirty;
        if (composerImpl.O(allFlags & 1, (allFlags & 0x93) != 146)) {
            // Three holders persist across passes: the document touch point, the phone touch point
            // (both 0L at first) and the phase.
            Object documentHolder = composerImpl.L();
            e_2 empty = U0.j.a;
            if (documentHolder == empty) {
                documentHolder = q_2.s(new q1.b_2(0L));
                composerImpl.f0(documentHolder);
            }
            X_2 documentTouchPoint = (X_2) documentHolder;
            Object phoneHolder = composerImpl.L();
            if (phoneHolder == empty) {
                phoneHolder = q_2.s(new q1.b_2(0L));
                composerImpl.f0(phoneHolder);
            }
            X_2 phoneTouchPoint = (X_2) phoneHolder;
            Object phaseStateHolder = composerImpl.L();
            if (phaseStateHolder == empty) {
                // The top-down animation starts in the first of AnimationPhase.$ENTRIES (CollectionsKt.first) before it is
                // stored.
                phaseStateHolder = q_2.s(CollectionsKt.first(AnimationPhase.$ENTRIES));
                composerImpl.f0(phaseStateHolder);
            }
            X_2 phaseState = (X_2) phaseStateHolder;
            // The transition is labelled TopDownAnimationState and built from phaseState's value.
            // The effect below is keyed on whether c() equals the target in field d.
            i0_2 transition = z0.d_2.o((AnimationPhase) phaseState.getValue(), "TopDownAnimationState", composerImpl, 48);
            boolean atTarget;
            if (transition.c() == transition.d.getValue()) {
                atTarget = true;
            } else {
                atTarget = false;
            }
            Boolean atTargetKey = atTarget;
            boolean effectInvalid = composerImpl.h(atTarget) | (allFlags & 0x380) == 256;
            Object effect = composerImpl.L();
            if (effectInvalid || effect == empty) {
                // PassportAnimationCoroutine receives atTarget, onFinished and phaseState. It is
                // rebuilt when atTarget is reported as changed or when the onFinished slot holds
                // 256.
                effect = new app.nfc.animation.PassportAnimationCoroutine(atTarget, onFinished, phaseState, null);
                composerImpl.f0(effect);
            }
            q_2.d(composerImpl, (W9.e_2) effect, atTargetKey);
            k0_2 floatConverter = z0.d_2.j_2;
            Object barcodeCurrent;
            if (!transition.g()) {
                composerImpl.W(1666573488);
                boolean transitionChanged = composerImpl.g(transition);
                barcodeCurrent = composerImpl.L();
                if (transitionChanged || barcodeCurrent == empty) {
                    f_2 snapshot = p_2.e();
                    c_2 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    f_2 previous = p_2.h(snapshot);
                    try {
                        barcodeCurrent = transition.c();
                    } finally {
                        p_2.k(snapshot, previous, readObserver);
                    }
                    composerImpl.f0(barcodeCurrent);
                }
                composerImpl.p(false);
            } else {
                composerImpl.W(1666827533);
                composerImpl.p(false);
                barcodeCurrent = transition.c();
            }
            AnimationPhase barcodePhase = (AnimationPhase) barcodeCurrent;
            composerImpl.W(1799053177);
            int[] phaseMap = t_2.$SwitchMap$r8$j;
            int barcodeIndex = phaseMap[barcodePhase.ordinal()];
            float coverTargetAngle = 0.0F;
            float barcodeInitialAngle;
            // Barcode page angle per phase of map j: indices 1 to 3 give -90, and all others 0.
            // Each of the four animations repeats the same steps: current phase, initial value,
            // target phase holder, target value, segment holder, spec.
            switch (barcodeIndex) {
                case 1:
                case 2:
                case 3:
                    barcodeInitialAngle = -90.0F;
                    break;
                default:
                    barcodeInitialAngle = 0.0F;
                    break;
            }
            composerImpl.p(false);
            Float barcodeInitial = barcodeInitialAngle;
            boolean barcodeChanged = composerImpl.g(transition);
            Object barcodeTargetHolder = composerImpl.L();
            if (barcodeChanged || barcodeTargetHolder == empty) {
                // C0.f_2 selectors 22 to 29 come in pairs per animation: 22 and 23 for the barcode
                // page, 24 and 25 for the blank page, 26 and 27 for the cover, and 28 and 29 for
                // the offset.
                barcodeTargetHolder = q_2.l(new C0.f_2(transition, 22));
                composerImpl.f0(barcodeTargetHolder);
            }
            AnimationPhase barcodeTargetPhase = (AnimationPhase) ((R0_2) barcodeTargetHolder).getValue();
            composerImpl.W(1799053177);
            float barcodeTargetAngle;
            switch (phaseMap[barcodeTargetPhase.ordinal()]) {
                case 1:
                case 2:
                case 3:
                    barcodeTargetAngle = -90.0F;
                    break;
                default:
                    barcodeTargetAngle = 0.0F;
                    break;
            }
            composerImpl.p(false);
            Float barcodeTarget = barcodeTargetAngle;
            boolean barcodeSegmentChanged = composerImpl.g(transition);
            Object barcodeSegmentHolder = composerImpl.L();
            if (barcodeSegmentChanged || barcodeSegmentHolder == empty) {
                barcodeSegmentHolder = q_2.l(new C0.f_2(transition, 23));
                composerImpl.f0(barcodeSegmentHolder);
            }
            ((d0_2) ((R0_2) barcodeSegmentHolder).getValue()).getClass();
            composerImpl.W(-897915590);
            // All four specs take the duration from field b and the delay from field a of the
            // phase in phaseState, and they share one easing. So all four get the same timing for
            // a given phase.
            AnimationPhase barcodeSpecPhase = (AnimationPhase) phaseState.getValue();
            int barcodeDuration = barcodeSpecPhase.b;
            int barcodeDelay = barcodeSpecPhase.a;
            B0.d_2 easing = v_2.d;
            j0_2 barcodeSpec = new j0_2(barcodeDuration, barcodeDelay, easing);
            composerImpl.p(false);
            R0_2 phaseHolder = phaseState;
            e0_2 barcodeRotation = z0.d_2.g(transition, barcodeInitial, barcodeTarget, barcodeSpec, floatConverter, composerImpl, 196608);
            Object blankCurrent;
            if (!transition.g()) {
                composerImpl.W(1666573488);
                boolean transitionChanged = composerImpl.g(transition);
                blankCurrent = composerImpl.L();
                if (transitionChanged || blankCurrent == empty) {
                    f_2 snapshot = p_2.e();
                    c_2 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    f_2 previous = p_2.h(snapshot);
                    try {
                        blankCurrent = transition.c();
                    } finally {
                        p_2.k(snapshot, previous, readObserver);
                    }
                    composerImpl.f0(blankCurrent);
                }
                composerImpl.p(false);
            } else {
                composerImpl.W(1666827533);
                composerImpl.p(false);
                blankCurrent = transition.c();
            }
            AnimationPhase blankPhase = (AnimationPhase) blankCurrent;
            composerImpl.W(-746041619);
            float blankInitialAngle;
            // Blank page angle: indices 1 and 13 give 90, and all others give 0.
            switch (phaseMap[blankPhase.ordinal()]) {
                case 1:
                case 13:
                    blankInitialAngle = 90.0F;
                    break;
                default:
                    blankInitialAngle = 0.0F;
                    break;
            }
            composerImpl.p(false);
            Float blankInitial = blankInitialAngle;
            boolean blankChanged = composerImpl.g(transition);
            Object blankTargetHolder = composerImpl.L();
            if (blankChanged || blankTargetHolder == empty) {
                blankTargetHolder = q_2.l(new C0.f_2(transition, 24));
                composerImpl.f0(blankTargetHolder);
            }
            AnimationPhase blankTargetPhase = (AnimationPhase) ((R0_2) blankTargetHolder).getValue();
            composerImpl.W(-746041619);
            float blankTargetAngle;
            switch (phaseMap[blankTargetPhase.ordinal()]) {
                case 1:
                case 13:
                    blankTargetAngle = 90.0F;
                    break;
                default:
                    blankTargetAngle = 0.0F;
                    break;
            }
            composerImpl.p(false);
            Float blankTarget = blankTargetAngle;
            boolean blankSegmentChanged = composerImpl.g(transition);
            Object blankSegmentHolder = composerImpl.L();
            if (blankSegmentChanged || blankSegmentHolder == empty) {
                blankSegmentHolder = q_2.l(new C0.f_2(transition, 25));
                composerImpl.f0(blankSegmentHolder);
            }
            ((d0_2) ((R0_2) blankSegmentHolder).getValue()).getClass();
            composerImpl.W(-1387229940);
            AnimationPhase blankSpecPhase = (AnimationPhase) phaseHolder.getValue();
            int blankDuration = blankSpecPhase.b;
            int blankDelay = blankSpecPhase.a;
            j0_2 blankSpec = new j0_2(blankDuration, blankDelay, easing);
            composerImpl.p(false);
            e0_2 blankRotation = z0.d_2.g(transition, blankInitial, blankTarget, blankSpec, floatConverter, composerImpl, 196608);
            Object coverCurrent;
            if (!transition.g()) {
                composerImpl.W(1666573488);
                boolean transitionChanged = composerImpl.g(transition);
                coverCurrent = composerImpl.L();
                if (transitionChanged || coverCurrent == empty) {
                    f_2 snapshot = p_2.e();
                    c_2 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    f_2 previous = p_2.h(snapshot);
                    try {
                        coverCurrent = transition.c();
                    } finally {
                        p_2.k(snapshot, previous, readObserver);
                    }
                    composerImpl.f0(coverCurrent);
                }
                composerImpl.p(false);
            } else {
                composerImpl.W(1666827533);
                composerImpl.p(false);
                coverCurrent = transition.c();
            }
            AnimationPhase coverPhase = (AnimationPhase) coverCurrent;
            composerImpl.W(616267120);
            float coverInitialAngle;
            // Cover angle: only index 3 gives 90.
            switch (phaseMap[coverPhase.ordinal()]) {
                case 3:
                    coverInitialAngle = 90.0F;
                    break;
                default:
                    coverInitialAngle = 0.0F;
                    break;
            }
            composerImpl.p(false);
            Float coverInitial = coverInitialAngle;
            boolean coverChanged = composerImpl.g(transition);
            Object coverTargetHolder = composerImpl.L();
            if (coverChanged || coverTargetHolder == empty) {
                coverTargetHolder = q_2.l(new C0.f_2(transition, 26));
                composerImpl.f0(coverTargetHolder);
            }
            AnimationPhase coverTargetPhase = (AnimationPhase) ((R0_2) coverTargetHolder).getValue();
            composerImpl.W(616267120);
            // coverTargetAngle was set to 0.0 where it was declared, so phases other than index 3
            // keep that value.
            switch (phaseMap[coverTargetPhase.ordinal()]) {
                case 3:
                    coverTargetAngle = 90.0F;
                    break;
                default:
                    break;
            }
            composerImpl.p(false);
            Float coverTarget = coverTargetAngle;
            boolean coverSegmentChanged = composerImpl.g(transition);
            Object coverSegmentHolder = composerImpl.L();
            if (coverSegmentChanged || coverSegmentHolder == empty) {
                coverSegmentHolder = q_2.l(new C0.f_2(transition, 27));
                composerImpl.f0(coverSegmentHolder);
            }
            ((d0_2) ((R0_2) coverSegmentHolder).getValue()).getClass();
            composerImpl.W(-24921201);
            AnimationPhase coverSpecPhase = (AnimationPhase) phaseHolder.getValue();
            int coverDuration = coverSpecPhase.b;
            int coverDelay = coverSpecPhase.a;
            j0_2 coverSpec = new j0_2(coverDuration, coverDelay, easing);
            composerImpl.p(false);
            e0_2 coverRotation = z0.d_2.g(transition, coverInitial, coverTarget, coverSpec, floatConverter, composerImpl, 196608);
            k0_2 offsetConverter = z0.d_2.o;
            Object offsetCurrent;
            if (!transition.g()) {
                composerImpl.W(1666573488);
                boolean transitionChanged = composerImpl.g(transition);
                offsetCurrent = composerImpl.L();
                if (transitionChanged || offsetCurrent == empty) {
                    f_2 snapshot = p_2.e();
                    c_2 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    f_2 previous = p_2.h(snapshot);
                    try {
                        offsetCurrent = transition.c();
                    } finally {
                        p_2.k(snapshot, previous, readObserver);
                    }
                    composerImpl.f0(offsetCurrent);
                }
                composerImpl.p(false);
            } else {
                composerImpl.W(1666827533);
                composerImpl.p(false);
                offsetCurrent = transition.c();
            }
            AnimationPhase offsetPhase = (AnimationPhase) offsetCurrent;
            composerImpl.W(-1550621007);
            long initialOffset;
            // Phone offset: indices 9 to 12 use the value q1.b_2.e derives from the document touch
            // point and the phone touch point, and all other phases use 0L.
            switch (phaseMap[offsetPhase.ordinal()]) {
                case 9:
                case 10:
                case 11:
                case 12:
                    initialOffset = q1.b_2.e(((q1.b_2) documentTouchPoint.getValue()).a, ((q1.b_2) phoneTouchPoint.getValue()).a);
                    break;
                default:
                    initialOffset = 0L;
                    break;
            }
            composerImpl.p(false);
            q1.b_2 offsetInitial = new q1.b_2(initialOffset);
            boolean offsetChanged = composerImpl.g(transition);
            Object offsetTargetHolder = composerImpl.L();
            if (offsetChanged || offsetTargetHolder == empty) {
                offsetTargetHolder = q_2.l(new C0.f_2(transition, 28));
                composerImpl.f0(offsetTargetHolder);
            }
            AnimationPhase offsetTargetPhase = (AnimationPhase) ((R0_2) offsetTargetHolder).getValue();
            composerImpl.W(-1550621007);
            long targetOffset;
            switch (phaseMap[offsetTargetPhase.ordinal()]) {
                case 9:
                case 10:
                case 11:
                case 12:
                    targetOffset = q1.b_2.e(((q1.b_2) documentTouchPoint.getValue()).a, ((q1.b_2) phoneTouchPoint.getValue()).a);
                    break;
                default:
                    targetOffset = 0L;
                    break;
            }
            composerImpl.p(false);
            q1.b_2 offsetTarget = new q1.b_2(targetOffset);
            boolean offsetSegmentChanged = composerImpl.g(transition);
            Object offsetSegmentHolder = composerImpl.L();
            if (offsetSegmentChanged || offsetSegmentHolder == empty) {
                offsetSegmentHolder = q_2.l(new C0.f_2(transition, 29));
                composerImpl.f0(offsetSegmentHolder);
            }
            ((d0_2) ((R0_2) offsetSegmentHolder).getValue()).getClass();
            composerImpl.W(1658723209);
            AnimationPhase offsetSpecPhase = (AnimationPhase) phaseHolder.getValue();
            int offsetDuration = offsetSpecPhase.b;
            int offsetDelay = offsetSpecPhase.a;
            j0_2 offsetSpec = new j0_2(offsetDuration, offsetDelay, easing);
            composerImpl.p(false);
            e0_2 offsetAnimation = z0.d_2.g(transition, offsetInitial, offsetTarget, offsetSpec, offsetConverter, composerImpl, 196608);
            // The current animated values from each field h are read here. The three angles go to
            // PassportAnimation and the offset goes to TouchPoint.
            float barcodeAngle = ((Number) barcodeRotation.h.getValue()).floatValue();
            float blankAngle = ((Number) blankRotation.h.getValue()).floatValue();
            float coverAngle = ((Number) coverRotation.h.getValue()).floatValue();
            DocumentNFCLocation documentLocation = toDocumentLocation(viewData.readInstruction.getLocation());
            Object documentCallback = composerImpl.L();
            if (documentCallback == empty) {
                // M0.f_2 with selector 6 over documentTouchPoint, built once, becomes
                // PassportAnimation's touch point callback. Selector 7 over phoneTouchPoint goes
                // to TouchPoint. These are the two holders the offset reads for indices 9 to 12.
                documentCallback = new M0.f_2(6, documentTouchPoint);
                composerImpl.f0(documentCallback);
            }
            c_2 onDocumentTouchPoint = (c_2) documentCallback;
            int layoutFlags = allFlags & 0xe;
            // 0x180000 sets both bits of PassportAnimation's callback slot, so that method neither
            // tests the callback for change nor rebuilds its wrapper.
            PassportAnimation(contentLayout, barcodeAngle, blankAngle, coverAngle, transition, documentLocation,
                    onDocumentTouchPoint, composerImpl, layoutFlags | 0x180000);
            long phoneOffset = ((q1.b_2) offsetAnimation.h.getValue()).a;
            DeviceNFCLocation deviceLocation = viewData.deviceNfcLocation;
            Object phoneCallback = composerImpl.L();
            if (phoneCallback == empty) {
                phoneCallback = new M0.f_2(7, phoneTouchPoint);
                composerImpl.f0(phoneCallback);
            }
            // 0x6000 fills TouchPoint's onPositioned slot in the same way, so the callback is not
            // tested there.
            TouchPoint(contentLayout, phoneOffset, transition, deviceLocation, (c_2) phoneCallback, composerImpl, layoutFlags | 0x6000);
        } else {
            composerImpl.R();
        }
        o0_2 restartScope = composerImpl.r();
        if (restartScope != null) {
            // ComposableCallback with selector 1 here. PhoneAnimation uses selector 0 with the
            // same kind of arguments.
            restartScope.d = new app.nfc.animation.ComposableCallback(contentLayout, viewData, onFinished, changed, 1);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is,
        // whether checked or not. The RuntimeException return type only lets callers write throw
        // rethrow(...), and the method never returns normally.
        throw (T) thrown;
    }
}
