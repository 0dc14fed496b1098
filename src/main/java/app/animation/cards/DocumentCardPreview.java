/*
 * Draws one of nine fixed layouts, chosen by variant, and sizes every part as a fraction of the
 * width and height given at construction. d() casts its second and third arguments to G_2 and
 * Integer and applies one bitmask guard. It then either builds nested blocks of stylized lines,
 * face images, an NFC symbol and MRZ text, or calls composer.R(). Within a branch, each
 * composer.Y() that opens a block is matched, like a bracket, by a later composer.p(true), and the
 * block's contents are emitted between the two. Variants 1 and 2 hand the whole drawing to
 * DrivingLicenceKt.b, and any number outside 0 to 7 reaches the passport layout in default.
 */
package app.animation.cards;

import I0.H_2;
import I0.c0_2;
import I0.e0_2;
import I0.f0_2;
import I0.h0_2;

import N5.Z5_2;
import N5.s6_2;
import N5.t6_2;

import O5.I2_2;
import O5.K2_2;

import P5.Z_2;

import U0.G_2;
import U0.j0_2;

import U1.V_2;

import com.pelmelin.core.animations.uikit.ReadIDAnimationDefaults;
import com.pelmelin.core.animations.uikit.StylizedTextLineKt;
import com.pelmelin.core.animations.uikit.images.DocumentFaceImageKt;
import com.pelmelin.core.animations.uikit.images.DrivingLicenceKt;
import com.pelmelin.core.animations.uikit.images.IdentityCardKt;
import com.pelmelin.core.animations.uikit.images.NfcSymbolKt;
import com.pelmelin.core.animations.uikit.images.PassportKt;
import com.pelmelin.core.animations.uikit.images.TravelDocumentMrzTextKt;
import com.pelmelin.core.composables.ComposeTextUtilsKt;

import kotlin.Unit;

import social.julia.notbot.app.R;

/**
 * The three final fields are the only instance state. d() reads them and never writes them, so an
 * instance always draws the same variant at the same scale and only the composer input varies
 * between calls.
 */
public final class DocumentCardPreview implements W9.f_2 {
    // Selects which document layout is drawn.
    public final int variant;
    /**
     * This is the base length for most horizontal fractions. It also drives the MRZ text size
     * through getNonScaleSp(0.08f * width) in variants 4 to 6, and line thicknesses such as
     * thinLine in variant 3 and default. With width 300, 0.1f * width is 30 and the MRZ size
     * request is 24.
     */
    public final float width;
    /**
     * This is the base length for vertical fractions. Variant 6 also hands it to
     * ReadIDAnimationDefaults for the MRZ corner radius, and variant 7 passes it as the first
     * argument of every IdentityCardKt.e call. With height 200, 0.05f * height is 10.
     */
    public final float height;

    /**
     * Arguments arrive as width, height, variant, which differs from the field declaration order.
     * Nothing range-checks the variant, so 8, 42 or -1 all select the default passport branch.
     * Width and height are not checked either: zero turns every derived length into 0, and
     * negative values pass straight into the fractions.
     */
    public DocumentCardPreview(float width, float height, int i) {
        this.variant = i;
        this.width = width;
        this.height = height;
    }

    /**
     * Every branch returns Unit.INSTANCE. A composerArg that is not a G_2, or a changedArg that is
     * not an Integer, makes the cast at the top of the branch throw ClassCastException. A null
     * changedArg fails on unboxing with NullPointerException.
     */
    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        // All nine branches repeat the same cast-and-guard prologue and differ only in the body
        // they build. A layout change stays inside one case, but any change to the guard has to be
        // copied into every branch.
        switch (this.variant) {
            case 0: {
                G_2 composer = (G_2) composerArg;
                int intValue = (Integer) changedArg;
                // 0x11 keeps bits 0 and 4, and the test is false only when bit 4 is set and bit 0
                // is clear. Traced: 16 gives 16, so false; 17 gives 17, so true; 0 gives 0, so
                // true; 18 gives 16, so false.
                boolean shouldCompose = (intValue & 0x11) != 16;
                // Bit 0 is passed to composer.O separately from shouldCompose. When O returns
                // false, the branch makes no drawing calls and goes to composer.R().
                int forceFlag = intValue & 1;
                if (composer.O(forceFlag, shouldCompose)) {
                    // Builds an outer e0_2 block with gap 0.1f * width that holds two I0.B_2
                    // blocks, sized from 0.2f and 0.6f of width. The first nests another block
                    // with two lineHeight lines and then one 0.03f * height line. The second
                    // stacks twelve thinner lines.
                    k1.i modifierCompanion = k1.i.a;
                    // Of the branches that build their own layout, all except variant 6 start the
                    // outer modifier from this same h0_2.b(modifierCompanion, 1.0f) value before
                    // padding it.
                    k1.l_2 fillModifier = h0_2.b(modifierCompanion, 1.0f);
                    float width = this.width;
                    float height = this.height;
                    // This branch passes the width share first and the height share second; width
                    // 200 and height 100 give 10 and 10. Variants 3, 4, 5, 6 and default pass the
                    // height share first instead.
                    k1.l_2 padded = I0.j.l(fillModifier, 0.05f * width, height * 0.1f);
                    e0_2 policy = c0_2.a(I0.h_2.g(0.1f * width), k1.a_2.k, composer, 0);
                    // Every block in this method opens with the same steps in the same order. It
                    // reads keyHash from composer.T, fetches locals, resolves the modifier and
                    // calls Y(). It then calls k(factory) when composer.S is true or i0()
                    // otherwise, and finally applies policy, locals and keyHash through t6_2, s6_2
                    // and U0.q_2. keyHash is taken before Y(), so it holds composer.T as it was
                    // before the block opened.
                    int keyHash = Long.hashCode(composer.T);
                    j0_2 locals = composer.l();
                    k1.l_2 resolved = Z_2.b(composer, padded);
                    K1.f_2 composeNode = K1.g_2.V;
                    K1.y_2 factory = K1.f_2.b;
                    composer.Y();
                    // Both arms of this choice are followed by the same t6_2 and s6_2 steps, so
                    // the policy and the resolved modifier are applied whichever of k(factory) or
                    // i0() ran.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy, composer, locals);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash, composer), resolved);
                    H_2 fillElement = h0_2.b;
                    k1.l_2 modifier1 = h0_2.k(fillElement, 0.2f * width);
                    I0.b_2 arrangement = I0.h_2.e;
                    k1.b_2 horizontalAlignment = k1.a_2.n;
                    I0.B_2 policy1 = I0.z_2.a(arrangement, horizontalAlignment, composer, 6);
                    int keyHash1 = Long.hashCode(composer.T);
                    j0_2 locals1 = composer.l();
                    k1.l_2 resolved1 = Z_2.b(composer, modifier1);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy1, composer, locals1);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash1, composer), resolved1);
                    // lineHeight serves as both the gap of the inner block and the thickness of
                    // its first two lines, so a change moves both together. Height 100 gives 2,
                    // and the thicker third line gets 0.03f * height = 3.
                    float lineHeight = height * 0.02f;
                    I0.B_2 policy2 = I0.z_2.a(I0.h_2.g(lineHeight), horizontalAlignment, composer, 0);
                    int keyHash2 = Long.hashCode(composer.T);
                    j0_2 locals2 = composer.l();
                    k1.l_2 resolved2 = Z_2.b(composer, modifierCompanion);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy2, composer, locals2);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash2, composer), resolved2);
                    k1.l_2 fullWidth = h0_2.c(modifierCompanion, 1.0f);
                    U0.t_2 contentColorLocal = Q0.o_2.a;
                    // Each call reads composer.a(contentColorLocal) itself rather than sharing one
                    // read. In this file the last integer to StylizedTextLineKt.a follows a
                    // pattern. It is 12 when the third argument is 0L and the fourth is null, 8
                    // when only the third is set, and 4 when only the fourth is set.
                    StylizedTextLineKt.a(fullWidth, lineHeight, ((r1.r_2) composer.a(contentColorLocal)).a, null, composer, 6, 8);
                    StylizedTextLineKt.a(h0_2.c(modifierCompanion, 1.0f), lineHeight, ((r1.r_2) composer.a(contentColorLocal)).a, null, composer, 6, 8);
                    // This closes the lineHeight block, so the 0.03f * height line that follows
                    // belongs to the 0.2f * width block rather than sitting with the first two
                    // lines.
                    composer.p(true);
                    StylizedTextLineKt.a(h0_2.c(modifierCompanion, 1.0f), 0.03f * height, 0L, null, composer, 6, 12);
                    // This closes the 0.2f * width block, so the next block opens as a sibling
                    // inside the outer block.
                    composer.p(true);
                    k1.l_2 modifier3 = h0_2.k(fillElement, 0.6f * width);
                    I0.B_2 policy3 = I0.z_2.a(arrangement, horizontalAlignment, composer, 6);
                    int keyHash3 = Long.hashCode(composer.T);
                    j0_2 locals3 = composer.l();
                    k1.l_2 resolved3 = Z_2.b(composer, modifier3);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy3, composer, locals3);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash3, composer), resolved3);
                    // This W call, with its fixed key, and the p(false) after the loop form their
                    // own pair around the twelve repetitions, separate from the Y() and p(true)
                    // pairs.
                    composer.W(-1926919721);
                    // Draws 12 identical lines; height 400 gives 6 each. Every pass re-reads
                    // composer.a(Q0.o_2.a) and combines it with 0.3f through r1.r_2.b.
                    for (int i = 0; i < 12; i++) {
                        StylizedTextLineKt.a(h0_2.c(modifierCompanion, 1.0f), height * 0.015f,
                                r1.r_2.b(0.3f, ((r1.r_2) composer.a(Q0.o_2.a)).a), null, composer, 6, 8);
                    }
                    composer.p(false);
                    // The two closes here end the 0.6f * width block and then the outer block,
                    // which balances the four Y() calls in this branch.
                    composer.p(true);
                    composer.p(true);
                } else {
                    // When the guard fails, composer.R() is the only call and nothing is built.
                    // Every branch follows this same else path and still returns Unit.INSTANCE.
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                G_2 composer = (G_2) composerArg;
                int intValue = (Integer) changedArg;
                boolean shouldCompose = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                if (composer.O(forceFlag, shouldCompose)) {
                    // Variants 1 and 2 differ only in the boolean third argument of
                    // DrivingLicenceKt.b, true here and false in variant 2. Width and height pass
                    // through without scaling.
                    DrivingLicenceKt.b(this.width, this.height, true, composer, 384);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                G_2 composer = (G_2) composerArg;
                int intValue = (Integer) changedArg;
                boolean shouldCompose = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                if (composer.O(forceFlag, shouldCompose)) {
                    DrivingLicenceKt.b(this.width, this.height, false, composer, 384);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                G_2 composer = (G_2) composerArg;
                int intValue = (Integer) changedArg;
                boolean shouldCompose = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                if (composer.O(forceFlag, shouldCompose)) {
                    // Builds outer block A (gap 0.05f * width), which holds two parts. The first,
                    // block B (widthTenth), nests block C (faceSize), which holds block D with
                    // three thinLine lines plus the NFC symbol, followed by block E (0.55f *
                    // height) with one rounded bar. The second, block F (0.65f * width), holds a
                    // face image, block G with four IdentityCardKt.a lines, and block H (0.2f *
                    // height) with a small face image and one more card line. Eight Y() calls
                    // match eight p(true) calls.
                    k1.i modifierCompanion = k1.i.a;
                    k1.l_2 fillModifier = h0_2.b(modifierCompanion, 1.0f);
                    float width = this.width;
                    float widthTenth = width * 0.1f;
                    float height = this.height;
                    float heightTwentieth = height * 0.05f;
                    // The height share comes first, as in default. Width 300 and height 200 give
                    // 10 and 30, and heightTwentieth also serves as the gap of blocks B and F.
                    k1.l_2 padded = I0.j.l(fillModifier, heightTwentieth, widthTenth);
                    I0.d_2 columnSpacing = I0.h_2.g(0.05f * width);
                    k1.b_2 horizontalAlignment = k1.a_2.n;
                    I0.B_2 policy = I0.z_2.a(columnSpacing, horizontalAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    j0_2 locals = composer.l();
                    k1.l_2 resolved = Z_2.b(composer, padded);
                    K1.f_2 composeNode = K1.g_2.V;
                    K1.y_2 factory = K1.f_2.b;
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy, composer, locals);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash, composer), resolved);
                    k1.l_2 modifier1 = h0_2.d(h0_2.c(modifierCompanion, 1.0f), widthTenth);
                    I0.d_2 rowSpacing = I0.h_2.g(heightTwentieth);
                    k1.c_2 verticalAlignment = k1.a_2.k;
                    e0_2 policy1 = c0_2.a(rowSpacing, verticalAlignment, composer, 0);
                    int keyHash1 = Long.hashCode(composer.T);
                    j0_2 locals1 = composer.l();
                    k1.l_2 resolved1 = Z_2.b(composer, modifier1);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy1, composer, locals1);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash1, composer), resolved1);
                    H_2 fillElement = h0_2.b;
                    // faceSize sizes block C here, and later both the face image and block G, so
                    // changing it resizes all three together. Height 200 gives 60.
                    float faceSize = 0.3f * height;
                    k1.l_2 modifier2 = h0_2.k(fillElement, faceSize);
                    e0_2 policy2 = c0_2.a(I0.h_2.g(0.025f * height), verticalAlignment, composer, 0);
                    int keyHash2 = Long.hashCode(composer.T);
                    j0_2 locals2 = composer.l();
                    k1.l_2 resolved2 = Z_2.b(composer, modifier2);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy2, composer, locals2);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash2, composer), resolved2);
                    k1.l_2 modifier3 = f0_2.a(fillElement, 1.0f);
                    I0.B_2 policy3 = I0.z_2.a(I0.h_2.e, horizontalAlignment, composer, 6);
                    int keyHash3 = Long.hashCode(composer.T);
                    j0_2 locals3 = composer.l();
                    k1.l_2 resolved3 = Z_2.b(composer, modifier3);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy3, composer, locals3);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash3, composer), resolved3);
                    k1.l_2 fullWidth = h0_2.c(modifierCompanion, 1.0f);
                    // With width 300, thinLine is 4.5. Default uses the same 0.015f * width for
                    // its three header lines.
                    float thinLine = 0.015f * width;
                    StylizedTextLineKt.a(fullWidth, thinLine, 0L, null, composer, 6, 12);
                    StylizedTextLineKt.a(h0_2.c(modifierCompanion, 1.0f), thinLine, 0L, null, composer, 6, 12);
                    StylizedTextLineKt.a(h0_2.c(modifierCompanion, 1.0f), thinLine, 0L, null, composer, 6, 12);
                    composer.p(true);
                    x1.f_2 nfcSymbol = NfcSymbolKt.createNfcSymbol();
                    x1.f_2 nfcSymbolForRatio = NfcSymbolKt.createNfcSymbol();
                    // The ratio b / c is taken from a second NfcSymbolKt.createNfcSymbol() call, not from
                    // nfcSymbol itself. If the symbol source changes, change both calls. This is
                    // float division, so a c of 0 yields Infinity or NaN rather than an exception.
                    Q0.v_2.b(nfcSymbol, I0.j.d(fillElement, nfcSymbolForRatio.b / nfcSymbolForRatio.c), 0L, composer, 48, 8);
                    composer.p(true);
                    k1.l_2 modifier4 = h0_2.k(fillElement, height * 0.55f);
                    I0.B_2 policy4 = I0.z_2.a(I0.h_2.c, horizontalAlignment, composer, 6);
                    int keyHash4 = Long.hashCode(composer.T);
                    j0_2 locals4 = composer.l();
                    k1.l_2 resolved4 = Z_2.b(composer, modifier4);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy4, composer, locals4);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash4, composer), resolved4);
                    k1.l_2 fullWidth2 = h0_2.c(modifierCompanion, 1.0f);
                    // barHeight sets the bar thickness here and, later, the spacing7 gap of block
                    // H, so changing it affects both. Width 300 gives 9. cornerRadius (height 200
                    // gives 2) is also reused for both shapes of the final IdentityCardKt.a call.
                    float barHeight = width * 0.03f;
                    float cornerRadius = 0.01f * height;
                    StylizedTextLineKt.a(fullWidth2, barHeight, 0L, L0.f_2.a(cornerRadius), composer, 6, 4);
                    composer.p(true);
                    composer.p(true);
                    k1.l_2 modifier5 = h0_2.d(h0_2.c(modifierCompanion, 1.0f), 0.65f * width);
                    e0_2 policy5 = c0_2.a(I0.h_2.g(heightTwentieth), verticalAlignment, composer, 0);
                    int keyHash5 = Long.hashCode(composer.T);
                    j0_2 locals5 = composer.l();
                    k1.l_2 resolved5 = Z_2.b(composer, modifier5);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy5, composer, locals5);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash5, composer), resolved5);
                    // The face image is emitted directly in block F before block G opens, so it
                    // comes ahead of the card lines in F's order.
                    Q0.v_2.b(DocumentFaceImageKt.a(), h0_2.k(modifierCompanion, faceSize).c(fillElement), 0L, composer, 48, 8);
                    k1.l_2 modifier6 = h0_2.k(fillElement, faceSize);
                    I0.B_2 policy6 = I0.z_2.a(I0.h_2.h(width * 0.06f, k1.a_2.l), horizontalAlignment, composer, 0);
                    int keyHash6 = Long.hashCode(composer.T);
                    j0_2 locals6 = composer.l();
                    k1.l_2 resolved6 = Z_2.b(composer, modifier6);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy6, composer, locals6);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash6, composer), resolved6);
                    // The four (second, third) pairs used here, (0.5, 0.85), (0.35, 0.75), (0.65,
                    // 1.0) and (0.35, 0.5), are the same ones default passes to PassportKt.a.
                    // Every call passes width as the first argument.
                    IdentityCardKt.a(width, 0.5f, 0.85f, 0.0f, 0.0f, null, null, 0.0f, 0.0f, null, null, composer, 432, 0, 2040);
                    IdentityCardKt.a(width, 0.35f, 0.75f, 0.0f, 0.0f, null, null, 0.0f, 0.0f, null, null, composer, 432, 0, 2040);
                    IdentityCardKt.a(width, 0.65f, 1.0f, 0.0f, 0.0f, null, null, 0.0f, 0.0f, null, null, composer, 432, 0, 2040);
                    IdentityCardKt.a(width, 0.35f, 0.5f, 0.0f, 0.0f, null, null, 0.0f, 0.0f, null, null, composer, 432, 0, 2040);
                    composer.p(true);
                    k1.l_2 modifier7 = h0_2.k(fillElement, height * 0.2f);
                    I0.d_2 spacing7 = I0.h_2.h(barHeight, k1.a_2.m);
                    k1.b_2 centerAlignment = k1.a_2.q;
                    I0.B_2 policy7 = I0.z_2.a(spacing7, centerAlignment, composer, 48);
                    int keyHash7 = Long.hashCode(composer.T);
                    j0_2 locals7 = composer.l();
                    k1.l_2 resolved7 = Z_2.b(composer, modifier7);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy7, composer, locals7);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash7, composer), resolved7);
                    // The other face images pass 0L as the third argument. This one instead passes
                    // r1.r_2.b(0.4f, ...) built on composer.a(Q0.o_2.a), the same construction
                    // variant 0 uses with 0.3f for its twelve lines.
                    Q0.v_2.b(DocumentFaceImageKt.a(), h0_2.k(modifierCompanion, height * 0.1f),
                            r1.r_2.b(0.4f, ((r1.r_2) composer.a(Q0.o_2.a)).a), composer, 48, 0);
                    IdentityCardKt.a(width, 1.0f, 0.5f, 0.2f, 0.2f, L0.f_2.a(cornerRadius), L0.f_2.a(cornerRadius), 0.02f, 0.03f, null,
                            centerAlignment, composer, 113274288, 6, 512);
                    // These three closes end blocks H, F and A in that order.
                    composer.p(true);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                G_2 composer = (G_2) composerArg;
                int intValue = (Integer) changedArg;
                boolean shouldCompose = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                if (composer.O(forceFlag, shouldCompose)) {
                    // Builds outer block A (gap widthTwentieth), which holds block B with one
                    // rounded line, then block C (0.4f * width, gap 0.05f * height). Block C holds
                    // a face image and block D with three IdentityCardKt.e lines. A TD2 MRZ area
                    // of 0.2f * width follows last inside A. With width 300 and height 200 the
                    // padding is 15 and 30, faceSize is 50 and the MRZ area is 60.
                    k1.i modifierCompanion = k1.i.a;
                    k1.l_2 fillModifier = h0_2.b(modifierCompanion, 1.0f);
                    float width = this.width;
                    float widthTenth = 0.1f * width;
                    float height = this.height;
                    k1.l_2 padded = I0.j.l(fillModifier, 0.075f * height, widthTenth);
                    // widthTwentieth is both the outer gap and the thickness of block B's line, so
                    // one change alters both. Width 300 gives 15.
                    float widthTwentieth = width * 0.05f;
                    I0.d_2 columnSpacing = I0.h_2.g(widthTwentieth);
                    k1.b_2 horizontalAlignment = k1.a_2.n;
                    I0.B_2 policy = I0.z_2.a(columnSpacing, horizontalAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    j0_2 locals = composer.l();
                    k1.l_2 resolved = Z_2.b(composer, padded);
                    K1.f_2 composeNode = K1.g_2.V;
                    K1.y_2 factory = K1.f_2.b;
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy, composer, locals);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash, composer), resolved);
                    k1.l_2 modifier1 = h0_2.d(h0_2.c(modifierCompanion, 1.0f), widthTenth);
                    I0.B_2 policy1 = I0.z_2.a(I0.h_2.c, horizontalAlignment, composer, 6);
                    int keyHash1 = Long.hashCode(composer.T);
                    j0_2 locals1 = composer.l();
                    k1.l_2 resolved1 = Z_2.b(composer, modifier1);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy1, composer, locals1);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash1, composer), resolved1);
                    StylizedTextLineKt.a(h0_2.c(modifierCompanion, 1.0f), widthTwentieth, 0L, L0.f_2.a(0.01f * height), composer, 6, 4);
                    composer.p(true);
                    k1.l_2 modifier2 = h0_2.d(h0_2.c(modifierCompanion, 1.0f), 0.4f * width);
                    e0_2 policy2 = c0_2.a(I0.h_2.g(height * 0.05f), k1.a_2.k, composer, 0);
                    int keyHash2 = Long.hashCode(composer.T);
                    j0_2 locals2 = composer.l();
                    k1.l_2 resolved2 = Z_2.b(composer, modifier2);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy2, composer, locals2);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash2, composer), resolved2);
                    x1.f_2 faceImage = DocumentFaceImageKt.a();
                    float faceSize = 0.25f * height;
                    // faceModifier and modifier3 are built separately from the same faceSize and
                    // fillElement, so the image and block D get equal sizes only while both use
                    // faceSize.
                    k1.l_2 faceModifier = h0_2.k(modifierCompanion, faceSize);
                    H_2 fillElement = h0_2.b;
                    Q0.v_2.b(faceImage, faceModifier.c(fillElement), 0L, composer, 48, 8);
                    k1.l_2 modifier3 = h0_2.k(modifierCompanion, faceSize).c(fillElement);
                    I0.B_2 policy3 = I0.z_2.a(I0.h_2.h(0.06f * width, k1.a_2.l), horizontalAlignment, composer, 0);
                    int keyHash3 = Long.hashCode(composer.T);
                    j0_2 locals3 = composer.l();
                    k1.l_2 resolved3 = Z_2.b(composer, modifier3);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy3, composer, locals3);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash3, composer), resolved3);
                    IdentityCardKt.e(width, 0.5f, 0.85f, composer, 432);
                    IdentityCardKt.e(width, 0.65f, 1.0f, composer, 432);
                    IdentityCardKt.e(width, 0.35f, 0.5f, composer, 432);
                    composer.p(true);
                    composer.p(true);
                    // The MRZ text size comes from getNonScaleSp(0.08f * width), so width 300
                    // requests 24, with the readid_ocr_b font. The same V_2 construction repeats
                    // in variants 5 and 6, and default builds it with lineSpacing as the size.
                    TravelDocumentMrzTextKt.drawMrzLines(h0_2.d(h0_2.c(modifierCompanion, 1.0f), 0.2f * width), width, null,
                            TravelDocumentType.TD2_IDENTITY_CARD,
                            new V_2(0L, ComposeTextUtilsKt.getNonScaleSp(0.08f * width, composer, 0), X1.t_2.g,
                                    I2_2.a(K2_2.a(R.font.readid_ocr_b)), 16777177), composer, 3072, 4);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                G_2 composer = (G_2) composerArg;
                int intValue = (Integer) changedArg;
                boolean shouldCompose = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                if (composer.O(forceFlag, shouldCompose)) {
                    // Builds outer block A (gap widthTenth), which holds block B (0.4f * width,
                    // gap 0.2f * height) and then a TD1 MRZ area of 0.3f * width. Block B holds
                    // two equal column blocks, C and D, each with two rounded IdentityCardKt.a
                    // lines. Block B's gap is four times the 0.05f * height gap that variants 3
                    // and 4 use at the same level.
                    k1.i modifierCompanion = k1.i.a;
                    k1.l_2 fillModifier = h0_2.b(modifierCompanion, 1.0f);
                    float width = this.width;
                    float widthTenth = 0.1f * width;
                    float height = this.height;
                    k1.l_2 padded = I0.j.l(fillModifier, 0.05f * height, widthTenth);
                    I0.d_2 columnSpacing = I0.h_2.g(widthTenth);
                    k1.b_2 horizontalAlignment = k1.a_2.n;
                    I0.B_2 policy = I0.z_2.a(columnSpacing, horizontalAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    j0_2 locals = composer.l();
                    k1.l_2 resolved = Z_2.b(composer, padded);
                    K1.f_2 composeNode = K1.g_2.V;
                    K1.y_2 factory = K1.f_2.b;
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy, composer, locals);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash, composer), resolved);
                    k1.l_2 modifier1 = h0_2.d(h0_2.c(modifierCompanion, 1.0f), 0.4f * width);
                    e0_2 policy1 = c0_2.a(I0.h_2.g(0.2f * height), k1.a_2.k, composer, 0);
                    int keyHash1 = Long.hashCode(composer.T);
                    j0_2 locals1 = composer.l();
                    k1.l_2 resolved1 = Z_2.b(composer, modifier1);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy1, composer, locals1);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash1, composer), resolved1);
                    H_2 fillElement = h0_2.b;
                    // columnWidth is a height share even though it feeds the column size; height
                    // 200 gives 60. Variant 7's columnWidth uses 0.3f * width instead.
                    float columnWidth = height * 0.3f;
                    k1.l_2 modifier2 = h0_2.k(fillElement, columnWidth);
                    float lineSpacing = 0.06f * width;
                    k1.c_2 spacingAlignment = k1.a_2.l;
                    // Both column blocks reuse lineSpacing and spacingAlignment, so the columns
                    // stay identical unless one copy is edited. Width 300 gives a spacing of 18.
                    I0.B_2 policy2 = I0.z_2.a(I0.h_2.h(lineSpacing, spacingAlignment), horizontalAlignment, composer, 0);
                    int keyHash2 = Long.hashCode(composer.T);
                    j0_2 locals2 = composer.l();
                    k1.l_2 resolved2 = Z_2.b(composer, modifier2);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy2, composer, locals2);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash2, composer), resolved2);
                    // cornerRadius is passed twice in each of the four IdentityCardKt.a calls;
                    // height 200 gives 2. These calls pass 0.015f where variant 3's default-shaped
                    // calls pass 0.0f.
                    float cornerRadius = 0.01f * height;
                    IdentityCardKt.a(width, 0.5f, 0.85f, 0.0f, 0.0f, L0.f_2.a(cornerRadius), L0.f_2.a(cornerRadius), 0.0f, 0.015f, null,
                            null, composer, 100663728, 0, 1688);
                    IdentityCardKt.a(width, 0.35f, 0.75f, 0.0f, 0.0f, L0.f_2.a(cornerRadius), L0.f_2.a(cornerRadius), 0.0f, 0.015f, null,
                            null, composer, 100663728, 0, 1688);
                    composer.p(true);
                    k1.l_2 modifier3 = h0_2.k(fillElement, columnWidth);
                    I0.B_2 policy3 = I0.z_2.a(I0.h_2.h(lineSpacing, spacingAlignment), horizontalAlignment, composer, 0);
                    int keyHash3 = Long.hashCode(composer.T);
                    j0_2 locals3 = composer.l();
                    k1.l_2 resolved3 = Z_2.b(composer, modifier3);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy3, composer, locals3);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash3, composer), resolved3);
                    IdentityCardKt.a(width, 0.65f, 0.85f, 0.0f, 0.0f, L0.f_2.a(cornerRadius), L0.f_2.a(cornerRadius), 0.0f, 0.015f, null,
                            null, composer, 100663728, 0, 1688);
                    IdentityCardKt.a(width, 0.35f, 0.5f, 0.0f, 0.0f, L0.f_2.a(cornerRadius), L0.f_2.a(cornerRadius), 0.0f, 0.015f, null,
                            null, composer, 100663728, 0, 1688);
                    composer.p(true);
                    composer.p(true);
                    // Unlike variants 4 and 6, this call passes I0.h_2.e as the third argument and
                    // TD1_IDENTITY_CARD as the type, with 3456 and 0 as the trailing integers.
                    TravelDocumentMrzTextKt.drawMrzLines(h0_2.d(h0_2.c(modifierCompanion, 1.0f), width * 0.3f), width, I0.h_2.e,
                            TravelDocumentType.TD1_IDENTITY_CARD,
                            new V_2(0L, ComposeTextUtilsKt.getNonScaleSp(0.08f * width, composer, 0), X1.t_2.g,
                                    I2_2.a(K2_2.a(R.font.readid_ocr_b)), 16777177), composer, 3456, 0);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                G_2 composer = (G_2) composerArg;
                int intValue = (Integer) changedArg;
                boolean shouldCompose = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                if (composer.O(forceFlag, shouldCompose)) {
                    // Builds outer block A, which first holds an I0.q_2.a element of 0.07f * width
                    // (21 at width 300). Next comes card block B, backed by
                    // readid_identity_card_color, which holds a face image and block C with three
                    // IdentityCardKt.d lines. Last is a 0.35f * width MRZ strip on r1.r_2.c, so
                    // three Y() calls match three p(true) calls.
                    float width = this.width;
                    float height = this.height;
                    k1.i modifierCompanion = k1.i.a;
                    // Padding goes straight onto modifierCompanion, without the
                    // h0_2.b(modifierCompanion, 1.0f) step the other layouts take. Height 200 and
                    // width 300 give 2 and 4.5.
                    k1.l_2 padded = I0.j.l(modifierCompanion, 0.01f * height, 0.015f * width);
                    I0.f_2 columnArrangement = I0.h_2.b;
                    k1.b_2 horizontalAlignment = k1.a_2.n;
                    I0.B_2 policy = I0.z_2.a(columnArrangement, horizontalAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    j0_2 locals = composer.l();
                    k1.l_2 resolved = Z_2.b(composer, padded);
                    K1.f_2 composeNode = K1.g_2.V;
                    K1.y_2 factory = K1.f_2.b;
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy, composer, locals);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash, composer), resolved);
                    I0.q_2.a(h0_2.d(modifierCompanion, 0.07f * width), composer, 0);
                    k1.l_2 cardBackground = E0.y_2.e(h0_2.d(h0_2.c(modifierCompanion, 1.0f), 0.55f * width),
                            Z5_2.a(composer, R.color.readid_identity_card_color), r1.x_2.b);
                    // cardPadding is used three times: as the card's padding, as block B's gap,
                    // and as the argument to I0.j.m on the MRZ strip, so one change moves all
                    // three. Height 200 gives 15.
                    float cardPadding = 0.075f * height;
                    k1.l_2 modifier1 = I0.j.l(cardBackground, cardPadding, 0.05f * width);
                    e0_2 policy1 = c0_2.a(I0.h_2.g(cardPadding), k1.a_2.l, composer, 48);
                    int keyHash1 = Long.hashCode(composer.T);
                    j0_2 locals1 = composer.l();
                    k1.l_2 resolved1 = Z_2.b(composer, modifier1);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy1, composer, locals1);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash1, composer), resolved1);
                    x1.f_2 faceImage = DocumentFaceImageKt.a();
                    k1.l_2 faceModifier = h0_2.k(modifierCompanion, 0.25f * height);
                    // faceImageForRatio is a separate DocumentFaceImageKt.a() result read only for
                    // its b / c quotient, while faceImage is the one drawn. A c of 0 gives
                    // Infinity or NaN, not an exception.
                    x1.f_2 faceImageForRatio = DocumentFaceImageKt.a();
                    Q0.v_2.b(faceImage, I0.j.d(faceModifier, faceImageForRatio.b / faceImageForRatio.c), 0L, composer, 48, 8);
                    k1.l_2 modifier2 = h0_2.k(modifierCompanion, 0.3f * height);
                    I0.B_2 policy2 = I0.z_2.a(I0.h_2.g(0.06f * width), horizontalAlignment, composer, 0);
                    int keyHash2 = Long.hashCode(composer.T);
                    j0_2 locals2 = composer.l();
                    k1.l_2 resolved2 = Z_2.b(composer, modifier2);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy2, composer, locals2);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash2, composer), resolved2);
                    IdentityCardKt.d(width, 0.5f, 0.85f, composer, 432);
                    IdentityCardKt.d(width, 0.65f, 1.0f, composer, 432);
                    IdentityCardKt.d(width, 0.35f, 0.5f, composer, 432);
                    composer.p(true);
                    composer.p(true);
                    // This corner radius comes from ReadIDAnimationDefaults as a function of
                    // height, not from the 0.01f * height value the other variants compute inline.
                    float TD2IdentityCardCornerRadius_5rwHm24 = ReadIDAnimationDefaults.INSTANCE.getTD2IdentityCardCornerRadius_5rwHm24(height);
                    k1.l_2 mrzModifier = h0_2.d(h0_2.c(modifierCompanion, 1.0f), 0.35f * width);
                    long mrzBackground = r1.r_2.c;
                    float zero = 0;
                    // Only the bottom corners of the MRZ strip are rounded.
                    TravelDocumentMrzTextKt.drawMrzLines(I0.j.m(E0.y_2.e(mrzModifier, mrzBackground,
                                    L0.f_2.b(zero, zero, TD2IdentityCardCornerRadius_5rwHm24,
                                            TD2IdentityCardCornerRadius_5rwHm24)), cardPadding, 0.0f, 2), width, null,
                            TravelDocumentType.TD2_IDENTITY_CARD,
                            new V_2(0L, ComposeTextUtilsKt.getNonScaleSp(0.08f * width, composer, 0), X1.t_2.g,
                                    I2_2.a(K2_2.a(R.font.readid_ocr_b)), 16777177), composer, 3072, 4);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                G_2 composer = (G_2) composerArg;
                int intValue = (Integer) changedArg;
                boolean shouldCompose = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                if (composer.O(forceFlag, shouldCompose)) {
                    // Builds outer e0_2 block A (gap 0.08f * width) holding two column blocks of
                    // columnWidth, each gapped by lineSpacing. Each column holds three
                    // IdentityCardKt.e lines that take height as their first argument. Three Y()
                    // calls match three p(true) calls.
                    k1.i modifierCompanion = k1.i.a;
                    k1.l_2 fillModifier = h0_2.b(modifierCompanion, 1.0f);
                    float width = this.width;
                    // I0.j.m takes 0.16f * width, 0.0f and 2, the same argument shape variant 6
                    // uses for its MRZ strip. Width 300 gives 48.
                    k1.l_2 padded = I0.j.m(fillModifier, 0.16f * width, 0.0f, 2);
                    e0_2 policy = c0_2.a(I0.h_2.g(0.08f * width), k1.a_2.l, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    j0_2 locals = composer.l();
                    k1.l_2 resolved = Z_2.b(composer, padded);
                    K1.f_2 composeNode = K1.g_2.V;
                    K1.y_2 factory = K1.f_2.b;
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy, composer, locals);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash, composer), resolved);
                    // height is a final field, so reading it after block A opens gives the same
                    // value as reading it earlier.
                    float height = this.height;
                    // Here lineSpacing is 0.06f * height and columnWidth is 0.3f * width, the
                    // reverse of variant 5, where the spacing uses width and the column uses
                    // height. Width 300 and height 200 give 60 and 12.
                    float lineSpacing = 0.06f * height;
                    float columnWidth = width * 0.3f;
                    k1.l_2 modifier1 = h0_2.k(modifierCompanion, columnWidth);
                    I0.d_2 columnSpacing = I0.h_2.g(lineSpacing);
                    k1.b_2 horizontalAlignment = k1.a_2.n;
                    I0.B_2 policy1 = I0.z_2.a(columnSpacing, horizontalAlignment, composer, 0);
                    int keyHash1 = Long.hashCode(composer.T);
                    j0_2 locals1 = composer.l();
                    k1.l_2 resolved1 = Z_2.b(composer, modifier1);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy1, composer, locals1);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash1, composer), resolved1);
                    IdentityCardKt.e(height, 0.5f, 0.85f, composer, 432);
                    IdentityCardKt.e(height, 0.65f, 1.0f, composer, 432);
                    IdentityCardKt.e(height, 0.35f, 0.5f, composer, 432);
                    composer.p(true);
                    k1.l_2 modifier2 = h0_2.k(modifierCompanion, columnWidth);
                    I0.B_2 policy2 = I0.z_2.a(I0.h_2.g(lineSpacing), horizontalAlignment, composer, 0);
                    int keyHash2 = Long.hashCode(composer.T);
                    j0_2 locals2 = composer.l();
                    k1.l_2 resolved2 = Z_2.b(composer, modifier2);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy2, composer, locals2);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash2, composer), resolved2);
                    // The second column uses the same three (second, third) pairs as the first,
                    // rotated by one: (0.65, 1.0), (0.35, 0.5), (0.5, 0.85).
                    IdentityCardKt.e(height, 0.65f, 1.0f, composer, 432);
                    IdentityCardKt.e(height, 0.35f, 0.5f, composer, 432);
                    IdentityCardKt.e(height, 0.5f, 0.85f, composer, 432);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                G_2 composer = (G_2) composerArg;
                int intValue = (Integer) changedArg;
                boolean shouldCompose = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                if (composer.O(forceFlag, shouldCompose)) {
                    // Builds outer block A. It holds header block B (widthTenth, gap
                    // heightTwentieth), which contains block C with three thinLine lines and block
                    // D with one rounded 0.05f * width line. Next comes block E (0.45f * width),
                    // which holds a face image and block F with four PassportKt.a lines. A TD3 MRZ
                    // area closes A. Six Y() calls match six p(true) calls.
                    k1.i modifierCompanion = k1.i.a;
                    k1.l_2 fillModifier = h0_2.b(modifierCompanion, 1.0f);
                    float width = this.width;
                    float widthTenth = 0.1f * width;
                    float height = this.height;
                    float heightTwentieth = height * 0.05f;
                    k1.l_2 padded = I0.j.l(fillModifier, heightTwentieth, widthTenth);
                    // arrangement is shared by block A and block C, so changing it affects both
                    // levels.
                    I0.b_2 arrangement = I0.h_2.e;
                    k1.b_2 horizontalAlignment = k1.a_2.n;
                    I0.B_2 policy = I0.z_2.a(arrangement, horizontalAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    j0_2 locals = composer.l();
                    k1.l_2 resolved = Z_2.b(composer, padded);
                    K1.f_2 composeNode = K1.g_2.V;
                    K1.y_2 factory = K1.f_2.b;
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy, composer, locals);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash, composer), resolved);
                    k1.l_2 modifier1 = h0_2.d(h0_2.c(modifierCompanion, 1.0f), widthTenth);
                    I0.d_2 rowSpacing = I0.h_2.g(heightTwentieth);
                    k1.c_2 verticalAlignment = k1.a_2.k;
                    e0_2 policy1 = c0_2.a(rowSpacing, verticalAlignment, composer, 0);
                    int keyHash1 = Long.hashCode(composer.T);
                    j0_2 locals1 = composer.l();
                    k1.l_2 resolved1 = Z_2.b(composer, modifier1);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy1, composer, locals1);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash1, composer), resolved1);
                    H_2 fillElement = h0_2.b;
                    // With height 200, faceSize is 50. It sizes both block C and the face image in
                    // block E.
                    float faceSize = 0.25f * height;
                    k1.l_2 modifier2 = h0_2.k(fillElement, faceSize);
                    I0.B_2 policy2 = I0.z_2.a(arrangement, horizontalAlignment, composer, 6);
                    int keyHash2 = Long.hashCode(composer.T);
                    j0_2 locals2 = composer.l();
                    k1.l_2 resolved2 = Z_2.b(composer, modifier2);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy2, composer, locals2);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash2, composer), resolved2);
                    float thinLine = width * 0.015f;
                    StylizedTextLineKt.a(h0_2.c(modifierCompanion, 1.0f), thinLine, 0L, null, composer, 6, 12);
                    StylizedTextLineKt.a(h0_2.c(modifierCompanion, 1.0f), thinLine, 0L, null, composer, 6, 12);
                    StylizedTextLineKt.a(h0_2.c(modifierCompanion, 1.0f), thinLine, 0L, null, composer, 6, 12);
                    composer.p(true);
                    // Block D is sized from 0.6f * height (120 at height 200). It uses I0.h_2.d,
                    // while block C uses arrangement, and its line is 0.05f * width thick (15 at
                    // width 300) with corner 0.01f * height (2).
                    k1.l_2 modifier3 = h0_2.k(modifierCompanion, 0.6f * height).c(fillElement);
                    I0.B_2 policy3 = I0.z_2.a(I0.h_2.d, horizontalAlignment, composer, 6);
                    int keyHash3 = Long.hashCode(composer.T);
                    j0_2 locals3 = composer.l();
                    k1.l_2 resolved3 = Z_2.b(composer, modifier3);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy3, composer, locals3);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash3, composer), resolved3);
                    StylizedTextLineKt.a(h0_2.c(modifierCompanion, 1.0f), width * 0.05f, 0L, L0.f_2.a(0.01f * height), composer, 6, 4);
                    composer.p(true);
                    composer.p(true);
                    // Block E is 0.45f * width (135 at width 300) and reuses heightTwentieth as
                    // its gap, as block B does.
                    k1.l_2 modifier4 = h0_2.d(h0_2.c(modifierCompanion, 1.0f), 0.45f * width);
                    e0_2 policy4 = c0_2.a(I0.h_2.g(heightTwentieth), verticalAlignment, composer, 0);
                    int keyHash4 = Long.hashCode(composer.T);
                    j0_2 locals4 = composer.l();
                    k1.l_2 resolved4 = Z_2.b(composer, modifier4);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy4, composer, locals4);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash4, composer), resolved4);
                    Q0.v_2.b(DocumentFaceImageKt.a(), h0_2.k(fillElement, faceSize), 0L, composer, 48, 8);
                    k1.l_2 modifier5 = h0_2.k(fillElement, height * 0.3f);
                    // lineSpacing sets both block F's spacing and the MRZ text size passed to
                    // getNonScaleSp. Width 300 gives 18 for each, where variants 4 to 6 ask for
                    // 0.08f * width.
                    float lineSpacing = 0.06f * width;
                    I0.B_2 policy5 = I0.z_2.a(I0.h_2.h(lineSpacing, k1.a_2.l), horizontalAlignment, composer, 0);
                    int keyHash5 = Long.hashCode(composer.T);
                    j0_2 locals5 = composer.l();
                    k1.l_2 resolved5 = Z_2.b(composer, modifier5);
                    composer.Y();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    t6_2.a(composeNode, composer, policy5, composer, locals5);
                    U0.q_2.z(composer, s6_2.a(composeNode, composer, keyHash5, composer), resolved5);
                    // All four calls pass width first, and their (second, third) pairs match the
                    // four IdentityCardKt.a calls in variant 3.
                    PassportKt.a(width, 0.5f, 0.85f, composer, 432);
                    PassportKt.a(width, 0.35f, 0.75f, composer, 432);
                    PassportKt.a(width, 0.65f, 1.0f, composer, 432);
                    PassportKt.a(width, 0.35f, 0.5f, composer, 432);
                    composer.p(true);
                    composer.p(true);
                    // The MRZ area is 0.15f * width (45 at width 300) with type TD3_PASSPORT. The
                    // call uses the same trailing 3072 and 4 as variants 4 and 6.
                    TravelDocumentMrzTextKt.drawMrzLines(h0_2.d(h0_2.c(modifierCompanion, 1.0f), width * 0.15f), width, null,
                            TravelDocumentType.TD3_PASSPORT,
                            new V_2(0L, ComposeTextUtilsKt.getNonScaleSp(lineSpacing, composer, 0), X1.t_2.g,
                                    I2_2.a(K2_2.a(R.font.readid_ocr_b)), 16777177), composer, 3072, 4);
                    // This last close ends outer block A, which balances the six Y() calls in this
                    // branch.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
