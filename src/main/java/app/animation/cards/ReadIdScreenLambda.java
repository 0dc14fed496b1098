/*
 * Packs eighteen three-argument callbacks into one class: the caseIndex fixed at construction
 * picks which body d runs, and each body casts its three Object arguments to the types it needs.
 * Cases 0 and 1 only consult the composer, and 2 and 3 measure a child with padding removed on one
 * dimension. Case 4 draws the replay icon and label, and 5 to 8 and 13 to 16 draw checkmarks, a
 * camera icon, bordered boxes, progress bars or a confirmation animation. Cases 9 to 12 return a
 * modifier from DrawingModifiersKt.isometric, and the default starts a document read through
 * MRTDManager.
 */
package app.animation.cards;

import I0.f0_2;
import I0.h0_2;

import I1.D_2;
import I1.E_2;
import I1.M_2;

import N5.Z5_2;
import N5.a6_2;
import N5.c6_2;
import N5.d6_2;

import O5.Q3_2;

import P5.Z_2;

import Q0.l0;

import U0.G_2;
import U0.j0_2;

import android.app.Activity;

import com.pelmelin.core.animations.uikit.utils.DrawingModifiersKt;
import com.pelmelin.core.composables.ReadIDProgressBarKt;
import com.pelmelin.mrz.composables.VIZAnimationInstructionKt;
import com.pelmelin.nfc.animations.utils.NfcAnimationUtilsKt;
import com.pelmelin.nfc.composables.NFCAnimationInstructionKt;

import kotlin.Unit;

import nl.galtatia.nfcjmrtd.MRTDManager;
import nl.galtatia.nfcjmrtd.MRTDProgressCallback;
import nl.galtatia.nfcjmrtd.MRTDReadRequest;

import r1.H_2;

import social.julia.notbot.app.R;

public final class ReadIdScreenLambda implements W9.f_2 {
    /**
     * Values 0 to 16 select a specific body, and any other value, negatives included, runs the
     * document-read default.
     */
    public final int caseIndex;

    public ReadIdScreenLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    // Each case is the body of a separate lambda merged into this class.
    @Override
    public final Object d(Object first, Object second, Object third) {
        int caseIndex = this.caseIndex;
        // These four are read before the switch whatever the case. emptyAlignmentLines serves the
        // measure cases, defaultShape the bordered boxes, the marker the stored-value checks in 13
        // and 15, and modifierCompanion the modifiers built from scratch.
        I9.w_2 emptyAlignmentLines = I9.w_2.a;
        H_2 defaultShape = r1.x_2.b;
        U0.e_2 defaultCompositionKeyMarker = U0.j.a;
        k1.i modifierCompanion = k1.i.a;
        switch (caseIndex) {
            case 0:
                {
                    I0.u_2 rowContentData = (I0.u_2) first;
                    U0.k_2 composer = (U0.k_2) second;
                    int intValue = (Integer) third;
                    // getClass here and in later cases serves as a null check on the argument, and
                    // the value itself is not used.
                    rowContentData.getClass();
                    // Mask 17 keeps bits 0 and 4, and only a result of exactly 16 (bit 4 set, bit
                    // 0 clear) makes shouldExecute false. For example, flags 18 give 16 and false,
                    // while flags 19 give 17 and true.
                    boolean shouldExecute = (intValue & 17) != 16;
                    int skipFlag = intValue & 1;
                    G_2 composerImpl = (G_2) composer;
                    // Even when composerImpl.O returns true, cases 0 and 1 emit nothing, and R is
                    // called only on false.
                    if (!composerImpl.O(skipFlag, shouldExecute)) {
                        composerImpl.R();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    I0.u_2 rowContentData = (I0.u_2) first;
                    U0.k_2 composer = (U0.k_2) second;
                    int intValue = (Integer) third;
                    rowContentData.getClass();
                    boolean shouldExecute = (intValue & 17) != 16;
                    int skipFlag = intValue & 1;
                    G_2 composerImpl = (G_2) composer;
                    if (!composerImpl.O(skipFlag, shouldExecute)) {
                        composerImpl.R();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    I1.G_2 measureRowContent = (I1.G_2) first;
                    D_2 measurable = (D_2) second;
                    f2.a_2 rowContentMeasureConstraints = (f2.a_2) third;
                    // Measures the child with constraints from f2.b_2.h(doublePadding, 0, …) and
                    // reports placeable.a reduced by twice the padding while keeping placeable.b.
                    // For example, padding 8 and placeable.a 100 report 84. S0.a_2 receives the
                    // padding, the value 1 and the child.
                    int roundedPadding = measureRowContent.a0(S0.b_2.a);
                    long packedConstraints = rowContentMeasureConstraints.a;
                    int doublePadding = roundedPadding * 2;
                    M_2 placeable = measurable.t(f2.b_2.h(doublePadding, 0, packedConstraints));
                    int height = placeable.b;
                    return measureRowContent.o0(placeable.a - doublePadding, height, emptyAlignmentLines,
                            new S0.a_2(roundedPadding, 1, placeable));
                }
            case 3:
                {
                    I1.G_2 measureRowContent = (I1.G_2) first;
                    D_2 measurable = (D_2) second;
                    f2.a_2 rowContentMeasureConstraints = (f2.a_2) third;
                    // Mirrors case 2 on the other dimension: doublePadding moves to the second
                    // argument of f2.b_2.h, placeable.a is kept and placeable.b shrinks. For
                    // example, b 60 with padding 6 reports 48, and S0.a_2 gets 0 instead of 1.
                    int roundedPadding = measureRowContent.a0(S0.b_2.b);
                    long packedConstraints = rowContentMeasureConstraints.a;
                    int doublePadding = roundedPadding * 2;
                    M_2 placeable = measurable.t(f2.b_2.h(0, doublePadding, packedConstraints));
                    int height = placeable.b - doublePadding;
                    return measureRowContent.o0(placeable.a, height, emptyAlignmentLines,
                            new S0.a_2(roundedPadding, 0, placeable));
                }
            case 4:
                {
                    f0_2 columnContentData = (f0_2) first;
                    U0.k_2 composer = (U0.k_2) second;
                    int intValue = (Integer) third;
                    columnContentData.getClass();
                    boolean shouldExecute = (intValue & 17) != 16;
                    int skipFlag = intValue & 1;
                    G_2 composerImpl = (G_2) composer;
                    // When O returns true, the replay icon is drawn with a modifier from I0.j.n
                    // carrying 4 as one of its values, followed by the replay label; otherwise
                    // only R is called.
                    if (composerImpl.O(skipFlag, shouldExecute)) {
                        Q0.v_2.a(a6_2.a(composerImpl, R.drawable.readid_replay_icon),
                                I0.j.n(modifierCompanion, 0.0f, 4, 0.0f, 11), 0L, composerImpl, 440, 8);
                        String strStringResource = d6_2.a(composerImpl, R.string.readid_replay_button);
                        // The dimension resource value is combined by Q3_2.c with the constant
                        // 4294967296L into the single long passed as the label's size.
                        long textSize = Q3_2.c(c6_2.a(composerImpl, R.dimen.readid_text_size), 4294967296L);
                        l0.b(strStringResource, null, Z5_2.a(composerImpl, R.color.readid_replay_button_color),
                                textSize, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262122);
                    } else {
                        composerImpl.R();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    y0.j viewAnimationScope = (y0.j) first;
                    U0.k_2 composer = (U0.k_2) second;
                    ((Integer) third).getClass();
                    viewAnimationScope.getClass();
                    // Draws only the success checkmark drawable, with a modifier from h0_2.b and
                    // 0.5, while the scope and flags are just checked.
                    E0.y_2.b(a6_2.a(composer, R.drawable.readid_viz_animation_success_checkmark),
                            h0_2.b(modifierCompanion, 0.5f), null, null, 0.0f, composer, 440, 120);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    y0.j viewAnimationScope = (y0.j) first;
                    U0.k_2 composer = (U0.k_2) second;
                    ((Integer) third).getClass();
                    viewAnimationScope.getClass();
                    k1.l_2 fillModifier = h0_2.b(modifierCompanion, 1.0f);
                    E_2 measurePolicy = I0.q_2.d(k1.a_2.a, false);
                    G_2 composerImpl = (G_2) composer;
                    // The key hash is taken from composerImpl.T before the node calls and written
                    // later under K1.f_2.f. Long.hashCode converts it to int by XORing the two
                    // 32-bit halves, e.g. 0x100000002L gives 3.
                    int hashCode = Long.hashCode(composerImpl.T);
                    j0_2 currentCompositionLocalScope = composerImpl.l();
                    k1.l_2 materializedModifier = Z_2.b(composerImpl, fillModifier);
                    K1.g_2.V.getClass();
                    K1.y_2 nodeFactory = K1.f_2.b;
                    // The node sequence starts with Y and ends with p(true). Between them, k with
                    // nodeFactory runs when composerImpl.S is true and i0 runs otherwise, and the
                    // setters follow that choice.
                    composerImpl.Y();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    // Four values are written by U0.q_2.z under distinct K1.f_2 keys, with
                    // U0.q_2.v on K1.f_2.g between the key hash and the modifier. Case 7 repeats
                    // this exact order.
                    U0.q_2.z(composerImpl, K1.f_2.e, measurePolicy);
                    U0.q_2.z(composerImpl, K1.f_2.d, currentCompositionLocalScope);
                    Integer compositeKeyHash = hashCode;
                    U0.q_2.z(composerImpl, K1.f_2.f, compositeKeyHash);
                    U0.q_2.v(composerImpl, K1.f_2.g);
                    U0.q_2.z(composerImpl, K1.f_2.c, materializedModifier);
                    w1.b_2 cameraPainter = a6_2.a(composerImpl, R.drawable.photo_camera);
                    k1.d_2 centerAlignment = k1.a_2.e;
                    // The camera icon is emitted after the setters and before p(true), tinted with
                    // the phone color resource and placed with k1.a_2.e through I0.v_2.a.a.
                    Q0.v_2.a(cameraPainter, I0.v_2.a.a(modifierCompanion, centerAlignment),
                            Z5_2.a(composerImpl, R.color.readid_phone_color), composerImpl, 56, 0);
                    composerImpl.p(true);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    y0.j viewAnimationScope = (y0.j) first;
                    U0.k_2 composer = (U0.k_2) second;
                    ((Integer) third).getClass();
                    viewAnimationScope.getClass();
                    // The box starts from h0_2.b with 1.0, then E0.y_2.f adds width 2 in the
                    // success color with defaultShape. Unlike case 6, the measure policy uses
                    // k1.a_2.e instead of k1.a_2.a.
                    k1.l_2 borderModifier = E0.y_2.f(h0_2.b(modifierCompanion, 1.0f), 2,
                            Z5_2.a(composer, R.color.readid_viz_success_color), defaultShape);
                    E_2 measurePolicy = I0.q_2.d(k1.a_2.e, false);
                    G_2 composerImpl = (G_2) composer;
                    int hashCode = Long.hashCode(composerImpl.T);
                    j0_2 currentCompositionLocalScope = composerImpl.l();
                    // These calls take composer rather than composerImpl, but both variables hold
                    // the same object, so the calls reach the same target as in case 6.
                    k1.l_2 materializedModifier = Z_2.b(composer, borderModifier);
                    K1.g_2.V.getClass();
                    K1.y_2 nodeFactory = K1.f_2.b;
                    composerImpl.Y();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    U0.q_2.z(composer, K1.f_2.e, measurePolicy);
                    U0.q_2.z(composer, K1.f_2.d, currentCompositionLocalScope);
                    Integer compositeKeyHash = hashCode;
                    U0.q_2.z(composer, K1.f_2.f, compositeKeyHash);
                    U0.q_2.v(composer, K1.f_2.g);
                    U0.q_2.z(composer, K1.f_2.c, materializedModifier);
                    // Inside the bordered box sits the same checkmark call as case 5.
                    E0.y_2.b(a6_2.a(composer, R.drawable.readid_viz_animation_success_checkmark),
                            h0_2.b(modifierCompanion, 0.5f), null, null, 0.0f, composer, 440, 120);
                    composerImpl.p(true);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    y0.j viewAnimationScope = (y0.j) first;
                    U0.k_2 composer = (U0.k_2) second;
                    ((Integer) third).getClass();
                    viewAnimationScope.getClass();
                    // Builds the same bordered modifier as case 7 but in the phone color, and
                    // hands it to I0.q_2.a with flags 0 and no content passed.
                    I0.q_2.a(E0.y_2.f(h0_2.b(modifierCompanion, 1.0f), 2,
                            Z5_2.a(composer, R.color.readid_phone_color), defaultShape), composer, 0);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    k1.l_2 applyToContentModifier = (k1.l_2) first;
                    U0.k_2 composer = (U0.k_2) second;
                    int intValue = (Integer) third;
                    float baseSize = VIZAnimationInstructionKt.a;
                    applyToContentModifier.getClass();
                    G_2 composerImpl = (G_2) composer;
                    // Cases 9 to 12 differ only in the key given to W. Each W is closed by
                    // p(false) once isometric has built the modifier, which is then returned in
                    // place of Unit.
                    composerImpl.W(1236995698);
                    // intValue & 14 keeps bits 1 to 3 of the flags, e.g. 23 (binary 10111) becomes
                    // 6, and passes them on to isometric.
                    k1.l_2 modifierIsometric = DrawingModifiersKt.isometric(applyToContentModifier, composerImpl,
                            intValue & 14);
                    composerImpl.p(false);
                    return modifierIsometric;
                }
            case 10:
                {
                    k1.l_2 applyToContentModifier = (k1.l_2) first;
                    U0.k_2 composer = (U0.k_2) second;
                    int intValue = (Integer) third;
                    float baseSize = NfcAnimationUtilsKt.baseSize;
                    applyToContentModifier.getClass();
                    G_2 composerImpl = (G_2) composer;
                    composerImpl.W(2026494282);
                    k1.l_2 modifierIsometric = DrawingModifiersKt.isometric(applyToContentModifier, composerImpl,
                            intValue & 14);
                    composerImpl.p(false);
                    return modifierIsometric;
                }
            case 11:
                {
                    k1.l_2 applyToContentModifier = (k1.l_2) first;
                    U0.k_2 composer = (U0.k_2) second;
                    int intValue = (Integer) third;
                    float baseSize = NfcAnimationUtilsKt.baseSize;
                    applyToContentModifier.getClass();
                    G_2 composerImpl = (G_2) composer;
                    composerImpl.W(-1295029640);
                    k1.l_2 modifierIsometric = DrawingModifiersKt.isometric(applyToContentModifier, composerImpl,
                            intValue & 14);
                    composerImpl.p(false);
                    return modifierIsometric;
                }
            case 12:
                {
                    k1.l_2 applyToContentModifier = (k1.l_2) first;
                    U0.k_2 composer = (U0.k_2) second;
                    int intValue = (Integer) third;
                    float baseSize = NfcAnimationUtilsKt.baseSize;
                    applyToContentModifier.getClass();
                    G_2 composerImpl = (G_2) composer;
                    composerImpl.W(-1946202176);
                    k1.l_2 modifierIsometric = DrawingModifiersKt.isometric(applyToContentModifier, composerImpl,
                            intValue & 14);
                    composerImpl.p(false);
                    return modifierIsometric;
                }
            case 13:
                {
                    y0.j viewAnimationScope = (y0.j) first;
                    U0.k_2 composer = (U0.k_2) second;
                    ((Integer) third).getClass();
                    viewAnimationScope.getClass();
                    G_2 composerImpl = (G_2) composer;
                    // A result of L equal to the marker means nothing is stored yet, so a new
                    // state from z0.d_2.a(0.0f) is created and handed to f0. Otherwise the
                    // returned object is used as the state.
                    Object rememberedAnimation = composerImpl.L();
                    if (rememberedAnimation == defaultCompositionKeyMarker) {
                        rememberedAnimation = z0.d_2.a(0.0f);
                        composerImpl.f0(rememberedAnimation);
                    }
                    z0.c_2 animationState = (z0.c_2) rememberedAnimation;
                    // The bar's value is read from the state's c() each time d runs.
                    float progress = ((Number) animationState.c()).floatValue();
                    k1.l_2 widthModifier = h0_2.c(modifierCompanion, 0.8f);
                    // A second L result is checked the same way: c.D_2 with 24 is created only
                    // when that result is the marker, then passed with false to R1.l_2.a around
                    // the 0.8 width modifier.
                    Object rememberedSemantics = composerImpl.L();
                    if (rememberedSemantics == defaultCompositionKeyMarker) {
                        rememberedSemantics = new c.D_2(24);
                        composerImpl.f0(rememberedSemantics);
                    }
                    ReadIDProgressBarKt.ReadIDDeterminateLinearProgressBar(progress,
                            R1.l_2.a(widthModifier, false, (W9.c_2) rememberedSemantics), composerImpl, 0, 0);
                    Unit unit = Unit.INSTANCE;
                    // The effect object is rebuilt when composerImpl.i(animationState) returns
                    // true or L yields the marker. r8.l_2 receives the state, null and 0, and
                    // U0.q_2.d gets it with Unit as the other argument.
                    boolean changed = composerImpl.i(animationState);
                    Object rememberedEffect = composerImpl.L();
                    if (changed || rememberedEffect == defaultCompositionKeyMarker) {
                        rememberedEffect = new r8.l_2(animationState, null, 0);
                        composerImpl.f0(rememberedEffect);
                    }
                    U0.q_2.d(composerImpl, (W9.e_2) rememberedEffect, unit);
                    return unit;
                }
            case 14:
                {
                    y0.j viewAnimationScope = (y0.j) first;
                    U0.k_2 composer = (U0.k_2) second;
                    ((Integer) third).intValue();
                    viewAnimationScope.getClass();
                    // The scope and flags are only checked, ConfirmationAnimation is called with
                    // flags 0, and case 16 repeats this body exactly.
                    NFCAnimationInstructionKt.ConfirmationAnimation(composer, 0);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    y0.j viewAnimationScope = (y0.j) first;
                    U0.k_2 composer = (U0.k_2) second;
                    ((Integer) third).getClass();
                    viewAnimationScope.getClass();
                    G_2 composerImpl = (G_2) composer;
                    Object rememberedAnimation = composerImpl.L();
                    if (rememberedAnimation == defaultCompositionKeyMarker) {
                        rememberedAnimation = z0.d_2.a(0.0f);
                        composerImpl.f0(rememberedAnimation);
                    }
                    z0.c_2 animationState = (z0.c_2) rememberedAnimation;
                    // Same flow as case 13, but the bar's modifier has no R1.l_2.a wrapper, the
                    // flags are 48 instead of 0, and r8.l_2 receives 1 as its last argument.
                    ReadIDProgressBarKt.ReadIDDeterminateLinearProgressBar(((Number) animationState.c()).floatValue(),
                            h0_2.c(modifierCompanion, 0.8f), composerImpl, 48, 0);
                    Unit unit = Unit.INSTANCE;
                    boolean changed = composerImpl.i(animationState);
                    Object rememberedEffect = composerImpl.L();
                    if (changed || rememberedEffect == defaultCompositionKeyMarker) {
                        rememberedEffect = new r8.l_2(animationState, null, 1);
                        composerImpl.f0(rememberedEffect);
                    }
                    U0.q_2.d(composerImpl, (W9.e_2) rememberedEffect, unit);
                    return unit;
                }
            case 16:
                {
                    y0.j viewAnimationScope = (y0.j) first;
                    U0.k_2 composer = (U0.k_2) second;
                    ((Integer) third).intValue();
                    viewAnimationScope.getClass();
                    NFCAnimationInstructionKt.ConfirmationAnimation(composer, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Activity activity = (Activity) first;
                    MRTDReadRequest mrtdReadRequest = (MRTDReadRequest) second;
                    MRTDProgressCallback mrtdProgressCallback = (MRTDProgressCallback) third;
                    // The casts and getClass calls reject a wrong type or null before
                    // MRTDManager.readDocument starts, and the read's result is returned as d's
                    // result.
                    activity.getClass();
                    mrtdReadRequest.getClass();
                    mrtdProgressCallback.getClass();
                    return MRTDManager.readDocument(activity, mrtdReadRequest, mrtdProgressCallback);
                }
        }
    }
}
