/*
 * Draws a document for an NFC prompt: a passport cover or photo page, a TD1 or TD2 identity card,
 * or an EU driving licence, each sized from baseSize. Document is the entry point. It picks one of
 * the three front functions from the DocumentNFCLocation and repacks its own change flags into
 * that callee's parameter order. Each front function wraps the shadowed drawing and the caller's
 * bottom content in one node, then calls that content with a size in dp. No state is shared
 * between calls except the baseSize constant, and each function registers a lambda that re-runs it
 * with its own arguments.
 */
package com.pelmelin.nfc.animations.utils;

import kotlin.NoWhenBranchMatchedException;

import I1.E_2;

import I9.o_2;

import K1.y_2;

import N5.Z5_2;

import P5.Z_2;

import U0.G_2;
import U0.X_2;
import U0.j;
import U0.j0_2;
import U0.k_2;
import U0.o0_2;
import U0.q_2;

import W9.f_2;

import androidx.annotation.Keep;

import cards.IdentityCardLambda;

import com.pelmelin.core.animations.uikit.ReadIDAnimationDefaults;
import com.pelmelin.core.animations.uikit.images.DrivingLicenceKt;
import com.pelmelin.core.animations.uikit.images.IdentityCardKt;
import com.pelmelin.core.animations.uikit.images.PassportKt;
import com.pelmelin.core.animations.uikit.images.PassportOrientation;
import com.pelmelin.core.animations.uikit.utils.ComposeUtilsKt;
import com.pelmelin.core.animations.uikit.utils.DrawingModifiersKt;
import com.pelmelin.core.animations.uikit.utils.IsometricShadowLayer;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.results.DocumentNFCLocation;

import documents.DocumentLambda;
import documents.NfcLambda;

import java.util.List;

import k1.i;
import k1.l_2;

import modifiers.ConditionalModifierLambda;

import social.julia.notbot.app.R;

public final class NfcAnimationUtilsKt {
    /* Base size of the drawn document images, in dp. */
    public static final float baseSize = 110.0f;

    /**
     * Entry point that only dispatches to a front function and draws nothing itself. defaultMask
     * marks which optional parameters fell back to their defaults: bit 2 for modifier, bit 4 for
     * the document type and bit 8 for mainContentVisible. The location and bottomContent
     * parameters have no default. A location outside the listed cases throws, and so does an
     * identity card whose type is null or not TD1 or TD2, because identityCardFront rejects those
     * types.
     */
    @Keep
    public static final void Document(DocumentNFCLocation documentNFCLocation, l_2 modifier, InternalDocumentType internalDocumentType, boolean mainContentVisible, f_2 bottomContent, k_2 composer, int changed, int defaultMask) {
        G_2 composerImpl = (G_2) composer;
        composerImpl.X(1539734022);
        // Compose change flags, one slot per parameter
        int dirty;
        // Each parameter owns a 3-bit slot; the location uses bits 1 to 3 (mask 0xe). When the
        // caller left the slot at 0, the enum ordinal is passed to e. Its answer then sets the
        // slot to 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.e(documentNFCLocation.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted parameter gets its whole slot set (0x30, 0x180 or 0xc00) without being
        // passed to g, e or h. The value actually used is chosen further down.
        int modifierDefault = defaultMask & 2;
        l_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int typeDefault = defaultMask & 4;
        if (typeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // The type goes to e as its ordinal, with -1 standing in for null. A null type and the
            // first enum constant therefore produce different keys (-1 against 0).
            dirty |= composerImpl.e(internalDocumentType == null ? -1 : internalDocumentType.ordinal()) ? 256 : 128;
        }
        int visibleDefault = defaultMask & 8;
        if (visibleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(mainContentVisible) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.i(bottomContent) ? 16384 : 8192;
        }
        InternalDocumentType actualType;
        // 0x2493 picks bit 0 plus the lowest bit of each of the five slots (bits 1, 4, 7, 10 and
        // 13), and 9362 is the same pattern without bit 0. The second argument is false only when
        // bit 0 is clear and all five of those bits are set. When O returns false, only R runs,
        // and the restart lambda below still gets installed.
        if (composerImpl.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                actualModifier = i.a;
            }
            // A defaulted type becomes null. For the identity card, null then reaches
            // identityCardFront's type check and throws IllegalStateException.
            if (typeDefault != 0) {
                actualType = null;
            } else {
                actualType = internalDocumentType;
            }
            if (visibleDefault != 0) {
                mainContentVisible = false;
            }
            // Only the listed locations have a drawing, and any other location throws NoWhenBranchMatchedException. The
            // type is ignored except for the identity card.
            switch (documentNFCLocation) {
                case PASSPORT_FRONT_MIDDLE:
                case PASSPORT_FRONT_LOW:
                case PASSPORT_INNER_BACK_MIDDLE:
                    {
                        composerImpl.W(-2079308243);
                        // passportFront takes (location, modifier, visible, content), so it needs
                        // no type slot. dirty & 0x7e keeps the first two slots. Shifting right by
                        // 3 moves visible from 0x1c00 to 0x380 and content from 0xe000 to 0x1c00.
                        int shifted = dirty >> 3;
                        passportFront(documentNFCLocation, actualModifier, mainContentVisible, bottomContent, composerImpl, dirty & 0x7e | shifted & 0x380 | shifted & 0x1c00);
                        composerImpl.p(false);
                        break;
                    }
                case IDENTITY_CARD_MIDDLE:
                    composerImpl.W(-2079304217);
                    // identityCardFront takes its type before the modifier, so these two slots
                    // swap places. The type moves from 0x380 to 0x70 through the right shift, and
                    // the modifier moves from 0x70 to 0x380 through the left shift. The location,
                    // visible and content slots keep their positions.
                    identityCardFront(documentNFCLocation, actualModifier, actualType, mainContentVisible, bottomContent, composerImpl,
                            dirty & 0xe | dirty >> 3 & 0x70 | dirty << 3 & 0x380 | dirty & 0x1c00 | dirty & 0xe000);
                    composerImpl.p(false);
                    break;
                case EU_DRIVING_LICENCE_MIDDLE:
                    {
                        composerImpl.W(-2079299245);
                        int shifted = dirty >> 3;
                        drivingLicenceFront(documentNFCLocation, actualModifier, mainContentVisible, bottomContent, composerImpl, dirty & 0x7e | shifted & 0x380 | shifted & 0x1c00);
                        composerImpl.p(false);
                        break;
                    }
                default:
                    // The group opened by W is closed with p(false) before the throw, the same
                    // pairing every branch keeps.
                    composerImpl.W(-2079313716);
                    composerImpl.p(false);
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            composerImpl.R();
            actualType = internalDocumentType;
        }
        // The restart lambda receives the resolved modifier and type but the original changed and
        // defaultMask. On a re-run the default bits therefore resolve the same parameters again.
        o0_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new DocumentLambda(documentNFCLocation, actualModifier, actualType, mainContentVisible, bottomContent, changed, defaultMask);
        }
    }

    /**
     * Draws a TD1 or TD2 identity card inside a node that also hosts the caller's content. The
     * parameters arrive as (location, type, modifier, visible, content), with the type in slot
     * 0x70 and the modifier in slot 0x380. Only IDENTITY_CARD_MIDDLE is accepted. Any other
     * location, and any type other than IDENTITY_CARD_TD1 or TD2 (null included), throws
     * IllegalStateException once the node has been started.
     */
    public static final void identityCardFront(DocumentNFCLocation documentNFCLocation, l_2 modifier, InternalDocumentType internalDocumentType, boolean mainContentVisible, f_2 content, k_2 composer, int changed) {
        G_2 composerImpl = (G_2) composer;
        composerImpl.X(-308749975);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.e(documentNFCLocation.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.e(internalDocumentType == null ? -1 : internalDocumentType.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(mainContentVisible) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composerImpl.i(content) ? 16384 : 8192) : dirty;
        if (composerImpl.O(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            // The card height is kept in a value created once through q_2.s with an initial 0 and
            // stored with f0. Each pass overwrites it before reading, so the 0 is never drawn.
            Object rememberedValue = composerImpl.L();
            if (rememberedValue == j.a) {
                rememberedValue = q_2.s(new f2.f_2(0));
                composerImpl.f0(rememberedValue);
            }
            X_2 mutableState = (X_2) rememberedValue;
            ConditionalModifierLambda hiddenModifier = new ConditionalModifierLambda(10);
            // Shifting right by 6 moves the modifier slot from 0x380 down to the first slot (0xe),
            // the position conditional expects for its first argument.
            int modifierChanged = dirtyAll >> 6 & 0xe;
            // Only the outer node receives the conditional modifier, built with
            // !mainContentVisible as its condition. The shadowed drawing below is given the plain
            // modifier.
            l_2 conditional = ComposeUtilsKt.conditional(modifier, !mainContentVisible, hiddenModifier, composerImpl, modifierChanged);
            E_2 measurePolicy = I0.q_2.d(k1.a_2.a, false);
            int hashCode = Long.hashCode(composerImpl.T);
            j0_2 currentCompositionLocalMap = composerImpl.l();
            l_2 resolve = Z_2.b(composerImpl, conditional);
            y_2 constructor = K1.f_2.b;
            // Y opens the node. Either k(constructor) or i0 runs depending on S, then five values
            // are set on it. The node stays open until p(true) after the switch, so the card and
            // the content both end up inside it.
            composerImpl.Y();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.i0();
            }
            q_2.z(composerImpl, K1.f_2.e, measurePolicy);
            q_2.z(composerImpl, K1.f_2.d, currentCompositionLocalMap);
            Integer integer = hashCode;
            q_2.z(composerImpl, K1.f_2.f, integer);
            q_2.v(composerImpl, K1.f_2.g);
            q_2.z(composerImpl, K1.f_2.c, resolve);
            switch (documentNFCLocation) {
                case IDENTITY_CARD_MIDDLE:
                    {
                        composerImpl.W(-489461223);
                        float size = baseSize;
                        // TD1 takes the else branch. TD2 falls through to the inner branch. Every
                        // other value, null included, throws after the group it opened has been
                        // closed.
                        if (internalDocumentType != InternalDocumentType.IDENTITY_CARD_TD1) {
                            if (internalDocumentType != InternalDocumentType.IDENTITY_CARD_TD2) {
                                composerImpl.W(815557492);
                                composerImpl.p(false);
                                throw new IllegalStateException(("invalid internalDocumentType argument: " + internalDocumentType)
                                        .toString());
                            }
                            composerImpl.W(-488437541);
                            // Worked TD2 height: 110 × 0.7047619 ≈ 77.52 dp, against a width of
                            // 110.
                            mutableState.setValue(new f2.f_2(0.7047619f * size));
                            ReadIDAnimationDefaults defaults;
                            // The TD2 card uses one shadow layer, 1.5 times the default TD2 depth
                            // for this size, coloured with the identity card thickness colour. The
                            // card is drawn at width size.
                            IdentityCardKt.TD2FrontIdentityCard_rAjV9yQ(DrawingModifiersKt.withIsometricShadow_uQUR2G4(modifier,
                                    size, ((f2.f_2) mutableState.getValue()).a,
                                    o_2.g(new IsometricShadowLayer((defaults = ReadIDAnimationDefaults.INSTANCE)
                                    .getTD2IdentityCardShadowDepth_5rwHm24(size) * 1.5f,
                                    Z5_2.a(composerImpl, R.color.readid_identity_card_thickness_color), null)),
                                    defaults.getTD2IdentityCardCornerRadius_5rwHm24(size), 0.0f, 0.0f, 0.0f, composerImpl,
                                    modifierChanged | 0x30 | IsometricShadowLayer.$stable << 9, 112), size, composerImpl, 48, 0);
                            composerImpl.p(false);
                        } else {
                            composerImpl.W(-489406942);
                            // Worked TD1 height: 110 × 0.6306075 ≈ 69.37 dp. The shadow depth is
                            // used unscaled, unlike the 1.5 factor for TD2.
                            mutableState.setValue(new f2.f_2(size * 0.6306075f));
                            ReadIDAnimationDefaults defaults;
                            IdentityCardKt.TD1FrontIdentityCard_rAjV9yQ(DrawingModifiersKt.withIsometricShadow_uQUR2G4(modifier,
                                    size, ((f2.f_2) mutableState.getValue()).a,
                                    o_2.g(new IsometricShadowLayer((defaults = ReadIDAnimationDefaults.INSTANCE)
                                    .getTD1IdentityCardShadowDepth_5rwHm24(size),
                                    Z5_2.a(composerImpl, R.color.readid_identity_card_thickness_color), null)),
                                    defaults.getTD1IdentityCardCornerRadius_5rwHm24(size), 0.0f, 0.0f, 0.0f, composerImpl,
                                    modifierChanged | 0x30 | IsometricShadowLayer.$stable << 9, 112), size, composerImpl, 48, 0);
                            composerImpl.p(false);
                        }
                        // Closes the IDENTITY_CARD_MIDDLE group. The inner TD1 or TD2 group was
                        // already closed just above.
                        composerImpl.p(false);
                        // The content receives the width (110), not the card height. Its flags
                        // move from 0xe000 to 0x70 by shifting right by 9, and the first slot is
                        // set to 6.
                        content.d(new f2.f_2(size), composerImpl, dirtyAll >> 9 & 0x70 | 6);
                        composerImpl.p(true);
                        break;
                    }
                default:
                    composerImpl.W(815561426);
                    composerImpl.p(false);
                    throw new IllegalStateException(("invalid documentNFCLocation argument: " + documentNFCLocation).toString());
            }
        } else {
            composerImpl.R();
        }
        o0_2 scope = composerImpl.r();
        if (scope != null) {
            // Registers a re-run with the same arguments in identityCardFront's own order, with
            // the type before the modifier.
            scope.d = new IdentityCardLambda(documentNFCLocation, internalDocumentType, modifier, mainContentVisible, content, changed);
        }
    }

    /**
     * Draws the EU driving licence with its shadow inside a node that also hosts the content. The
     * parameters are (location, modifier, visible, content) in slots 0xe, 0x70, 0x380 and 0x1c00.
     * Only EU_DRIVING_LICENCE_MIDDLE is accepted, and any other location throws
     * IllegalStateException.
     */
    public static final void drivingLicenceFront(DocumentNFCLocation documentNFCLocation, l_2 modifier, boolean mainContentVisible, f_2 content, k_2 composer, int changed) {
        G_2 composerImpl = (G_2) composer;
        composerImpl.X(1051531449);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.e(documentNFCLocation.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(mainContentVisible) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composerImpl.i(content) ? 2048 : 1024) : dirty;
        // With four parameters the check covers bit 0 plus bits 1, 4, 7 and 10 (0x493 = 1171, 1170
        // = 0x492). The second argument is false only when bit 0 is clear and those four bits are
        // set.
        if (composerImpl.O(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            float size = baseSize;
            // Worked height: 0.631 × 110 = 69.41 dp. It is computed directly because nothing else
            // reads it, unlike the remembered heights in the other two functions.
            float height = 0.631f * size;
            ReadIDAnimationDefaults defaults = ReadIDAnimationDefaults.INSTANCE;
            float drivingLicenceCornerRadius_5rwHm24 = defaults.getDrivingLicenceCornerRadius_5rwHm24(size);
            ConditionalModifierLambda hiddenModifier = new ConditionalModifierLambda(11);
            // The modifier slot sits at 0x70 here, so a right shift of 3 brings it to 0xe for
            // conditional.
            int modifierChanged = dirtyAll >> 3 & 0xe;
            l_2 conditional = ComposeUtilsKt.conditional(modifier, !mainContentVisible, hiddenModifier, composerImpl, modifierChanged);
            E_2 measurePolicy = I0.q_2.d(k1.a_2.a, false);
            int hashCode = Long.hashCode(composerImpl.T);
            j0_2 currentCompositionLocalMap = composerImpl.l();
            l_2 resolve = Z_2.b(composerImpl, conditional);
            y_2 constructor = K1.f_2.b;
            composerImpl.Y();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.i0();
            }
            q_2.z(composerImpl, K1.f_2.e, measurePolicy);
            q_2.z(composerImpl, K1.f_2.d, currentCompositionLocalMap);
            Integer integer = hashCode;
            q_2.z(composerImpl, K1.f_2.f, integer);
            q_2.v(composerImpl, K1.f_2.g);
            q_2.z(composerImpl, K1.f_2.c, resolve);
            switch (documentNFCLocation) {
                case EU_DRIVING_LICENCE_MIDDLE:
                    {
                        composerImpl.W(-72510882);
                        // One shadow layer at the default driving licence depth, drawn at width
                        // 110 and height 69.41 dp.
                        DrivingLicenceKt.EUFrontDrivingLicence_rAjV9yQ(DrawingModifiersKt.withIsometricShadow_uQUR2G4(modifier,
                                size, height,
                                o_2.g(new IsometricShadowLayer(defaults.getDrivingLicenceShadowDepth_5rwHm24(size),
                                Z5_2.a(composerImpl, R.color.readid_driving_licence_thickness_color), null)),
                                drivingLicenceCornerRadius_5rwHm24, 0.0f, 0.0f, 0.0f, composerImpl,
                                modifierChanged | 0x1b0 | IsometricShadowLayer.$stable << 9, 112), size, composerImpl, 48, 0);
                        composerImpl.p(false);
                        // The content gets the width of 110. Its flags move from 0x1c00 to 0x70 by
                        // shifting right by 6, and the first slot is set to 6.
                        content.d(new f2.f_2(size), composerImpl, dirtyAll >> 6 & 0x70 | 6);
                        composerImpl.p(true);
                        break;
                    }
                default:
                    composerImpl.W(828969046);
                    composerImpl.p(false);
                    throw new IllegalStateException(("invalid documentNFCLocation argument: " + documentNFCLocation).toString());
            }
        } else {
            composerImpl.R();
        }
        o0_2 scope = composerImpl.r();
        if (scope != null) {
            // The last argument, 0 here and 1 in passportFront, is the only difference between the
            // two NfcLambda restarts.
            scope.d = new NfcLambda(documentNFCLocation, modifier, mainContentVisible, content, changed, 0);
        }
    }

    /**
     * Draws a passport cover page or photo page with its shadow inside a node that also hosts the
     * content. The parameters share the layout and flag slots of drivingLicenceFront. Unlike the
     * other two functions, the content receives the page height rather than the width, so it
     * follows the chosen page. Any location other than the three passport cases throws
     * IllegalStateException.
     */
    public static final void passportFront(DocumentNFCLocation documentNFCLocation, l_2 modifier, boolean mainContentVisible, f_2 content, k_2 composer, int changed) {
        G_2 composerImpl = (G_2) composer;
        composerImpl.X(-2109144383);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.e(documentNFCLocation.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(mainContentVisible) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composerImpl.i(content) ? 2048 : 1024) : dirty;
        if (composerImpl.O(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            ReadIDAnimationDefaults readIDAnimationDefaults = ReadIDAnimationDefaults.INSTANCE;
            float size = baseSize;
            float td3PassportCornerRadius_5rwHm24 = readIDAnimationDefaults.getTD3PassportCornerRadius_5rwHm24(size);
            float td3PassportShadowDepth_5rwHm24 = readIDAnimationDefaults.getTD3PassportShadowDepth_5rwHm24(size);
            // The page height is remembered like the identity card's. It is reset in every branch
            // before it is read, both for the drawing and again after the switch.
            Object rememberedValue = composerImpl.L();
            if (rememberedValue == j.a) {
                rememberedValue = q_2.s(new f2.f_2(0));
                composerImpl.f0(rememberedValue);
            }
            X_2 mutableState = (X_2) rememberedValue;
            ConditionalModifierLambda hiddenModifier = new ConditionalModifierLambda(12);
            int modifierChanged = dirtyAll >> 3 & 0xe;
            l_2 conditional = ComposeUtilsKt.conditional(modifier, !mainContentVisible, hiddenModifier, composerImpl, modifierChanged);
            E_2 measurePolicy = I0.q_2.d(k1.a_2.a, false);
            int hashCode = Long.hashCode(composerImpl.T);
            j0_2 currentCompositionLocalMap = composerImpl.l();
            l_2 resolve = Z_2.b(composerImpl, conditional);
            y_2 constructor = K1.f_2.b;
            composerImpl.Y();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.i0();
            }
            q_2.z(composerImpl, K1.f_2.e, measurePolicy);
            q_2.z(composerImpl, K1.f_2.d, currentCompositionLocalMap);
            Integer integer = hashCode;
            q_2.z(composerImpl, K1.f_2.f, integer);
            q_2.v(composerImpl, K1.f_2.g);
            q_2.z(composerImpl, K1.f_2.c, resolve);
            switch (documentNFCLocation) {
                case PASSPORT_FRONT_MIDDLE:
                case PASSPORT_FRONT_LOW:
                    {
                        composerImpl.W(805442157);
                        // Both front locations draw the same cover, 110 / 0.704 = 156.25 dp tall,
                        // which is taller than it is wide. The two cases are not told apart here.
                        mutableState.setValue(new f2.f_2(size / 0.704f));
                        float pageHeight = ((f2.f_2) mutableState.getValue()).a;
                        // The cover's shadow is twice the default passport depth, against 1.5
                        // times for the photo page.
                        List shadowLayers = o_2.g(new IsometricShadowLayer(td3PassportShadowDepth_5rwHm24 * 2.0f,
                                Z5_2.a(composerImpl, R.color.readid_passport_thickness_color), null));
                        float zero = 0;
                        PassportKt.PassportCoverPage_uFdPcIQ(DrawingModifiersKt.withIsometricShadow_uQUR2G4(modifier, size, pageHeight,
                                shadowLayers, td3PassportCornerRadius_5rwHm24, zero, zero, 0.0f, composerImpl,
                                0x1b0030 | modifierChanged | IsometricShadowLayer.$stable << 9, 64), size, PassportOrientation.PORTRAIT,
                                composerImpl, 432, 0);
                        composerImpl.p(false);
                        break;
                    }
                case PASSPORT_INNER_BACK_MIDDLE:
                    composerImpl.W(806384898);
                    // Worked photo page height: 0.704 × 110 = 77.44 dp, the inverse of the cover's
                    // ratio.
                    mutableState.setValue(new f2.f_2(0.704f * size));
                    PassportKt.PassportPhotoPage_rAjV9yQ(DrawingModifiersKt.withIsometricShadow_uQUR2G4(modifier, size,
                            ((f2.f_2) mutableState.getValue()).a,
                            o_2.g(new IsometricShadowLayer(td3PassportShadowDepth_5rwHm24 * 1.5f,
                            Z5_2.a(composerImpl, R.color.readid_passport_thickness_color), null)),
                            td3PassportCornerRadius_5rwHm24, 0, 0.0f, 0.0f, composerImpl,
                            0x30030 | modifierChanged | IsometricShadowLayer.$stable << 9, 96), size, composerImpl, 48, 0);
                    composerImpl.p(false);
                    break;
                default:
                    composerImpl.W(26037150);
                    composerImpl.p(false);
                    throw new IllegalStateException(("invalid documentNFCLocation argument: " + documentNFCLocation).toString());
            }
            // The height is read back from state after the switch, giving 156.25 for the cover and
            // 77.44 for the photo page.
            float pageHeight = ((f2.f_2) mutableState.getValue()).a;
            // The first slot is left 0 rather than 6, unlike the other two functions, since this
            // height comes from state rather than from the constant.
            content.d(new f2.f_2(pageHeight), composerImpl, dirtyAll >> 6 & 0x70);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        o0_2 scope = composerImpl.r();
        if (scope != null) {
            // Re-run lambda tagged 1, so passportFront runs again rather than drivingLicenceFront.
            scope.d = new NfcLambda(documentNFCLocation, modifier, mainContentVisible, content, changed, 1);
        }
    }
}
