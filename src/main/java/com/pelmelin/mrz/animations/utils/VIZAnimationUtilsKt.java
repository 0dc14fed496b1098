/*
 * Draws an isometric document image for a given PageType. Document_6a0pyJM switches on the type
 * and calls one of eleven drawing methods; each takes a width f and a modifier. Every drawing
 * method follows the same restartable-group pattern. It opens a group with a fixed key, folds
 * change flags for its parameters into an int, and runs its body only when an input may have
 * changed. It then hands the runtime a block holding its arguments so the method can be called
 * again. The card methods wrap the caller's modifier in an isometric shadow from one of the three
 * shadow helpers, sized from f and ReadIDAnimationDefaults, and pass it to an image method; the
 * two passport methods also build their layout nodes by hand.
 */
package com.pelmelin.mrz.animations.utils;

import kotlin.NoWhenBranchMatchedException;

import layout.BoxLayout;
import layout.LayoutArrangements;
import I0.LayoutPolicies;
import measure.MeasurePolicy;
import layout.SizeModifiers;

import measure.BoxPolicy;

import node.ComposeNodeFactory;
import node.NodeAction;
import node.NodeSetter;
import node.UiNodes;

import resources.ColorResolver;

import modifiers.ModifierResolver;

import app.animation.cards.PassportPageWrapper;

import runtime.CaptureStep;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocals;
import runtime.ScopeUpdateScope;
import runtime.Updaters;

import androidx.annotation.Keep;

import com.pelmelin.core.animations.uikit.ReadIDAnimationDefaults;
import com.pelmelin.core.animations.uikit.images.DrivingLicenceKt;
import com.pelmelin.core.animations.uikit.images.IdentityCardKt;
import com.pelmelin.core.animations.uikit.images.PassportKt;
import com.pelmelin.core.animations.uikit.images.PassportOrientation;
import com.pelmelin.core.animations.uikit.utils.DrawingModifiersKt;
import com.pelmelin.core.animations.uikit.utils.IsometricShadowLayer;
import com.pelmelin.core.configuration.PageType;

import cards.CardUpdateBlock;

import ui.AlignmentCompanion;
import ui.Modifier;
import ui.ModifierCompanion;

import collections.CollectionUtils;

import graphics.ReadTracker;

import social.julia.notbot.app.R;

public final class VIZAnimationUtilsKt {
    /**
     * Entry point. The f argument is the document width that every branch scales from. Bit 2 of i2
     * marks the modifier as omitted, and i carries the caller's change flags for the three
     * parameters. Types that draw nothing still open and close an empty group, so the group
     * structure stays balanced.
     */
    @Keep
    public static final void Document_6a0pyJM(final PageType pageType, Modifier modifier2, final float f, Composer composer2, final int i, final int i2) {
        int i3;
        final Modifier modifier3;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        // Restart group with a fixed key; it must be closed by the endRestartGroup call at the
        // end, on both the executing and the skipping path.
        composerImpl.startRestartGroup(1590884672);
        // Bits 1-2, 4-5 and 7-8 of i3 record whether pageType, modifier2 and f changed.
        if ((i & 6) == 0) {
            // Bits 1-2 of i being zero means the caller could not say whether pageType changed, so
            // the composer compares its ordinal: 4 records a change, 2 records the same value.
            i3 = i | (composerImpl.changed(pageType.ordinal()) ? 4 : 2);
        } else {
            i3 = i;
        }
        // When the modifier was omitted, 48 sets both bits of its slot so it is never compared;
        // otherwise it is compared only if the caller left its slot at zero.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerImpl.changed(modifier2) ? 32 : 16;
        }
        // Same scheme for f in bits 7-8: 256 means changed, 128 means unchanged.
        if ((i & 384) == 0) {
            i3 |= composerImpl.changed(f) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the low bit pair of each slot, and 146 is the value when all
        // three report "same". Example: all unchanged gives 2|16|128 = 146, so the body is skipped
        // unless bit 0 forces it; a changed f gives 2|16|256 = 274, and 274 & 147 = 18 ≠ 146, so
        // it runs.
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            // The default modifier is substituted only here, so the skip branch below keeps
            // whatever the caller passed.
            modifier3 = (i2 & 2) != 0 ? ModifierCompanion.INSTANCE : modifier2;
            // Each branch wraps its call in its own replaceable group with a distinct key, so
            // switching page type replaces the previous drawing instead of reusing its slots.
            switch (pageType) {
                case PASSPORT_DATA_PAGE_FRONT:
                    composerImpl.startReplaceableGroup(-168182226);
                    // Shifting by 3 moves the modifier flags from bits 4-6 down to bits 1-3 and
                    // the f flags from bits 7-9 down to bits 4-6. Masking with 126 keeps just
                    // those two slots, which is the layout the callee checks: modifier first, f
                    // second.
                    passportFrontPages(f, modifier3, composerImpl, (i3 >> 3) & 126);
                    composerImpl.end(false);
                    break;
                case PASSPORT_DATA_PAGE_BACK:
                    composerImpl.startReplaceableGroup(-168179315);
                    passportBackPages(f, modifier3, composerImpl, (i3 >> 3) & 126);
                    composerImpl.end(false);
                    break;
                case IDENTITY_CARD_TD1_FRONT:
                    composerImpl.startReplaceableGroup(-168176435);
                    td1IdentityCardFront(f, modifier3, composerImpl, (i3 >> 3) & 126);
                    composerImpl.end(false);
                    break;
                case IDENTITY_CARD_TD1_BACK:
                    composerImpl.startReplaceableGroup(-168173588);
                    td1IdentityCardBack(f, modifier3, composerImpl, (i3 >> 3) & 126);
                    composerImpl.end(false);
                    break;
                // Two page types share the TD2 front drawing, and below two share the TD2 back
                // drawing.
                case IDENTITY_CARD_TD2_FRONT:
                case IDENTITY_CARD_FRONT:
                    composerImpl.startReplaceableGroup(-168169523);
                    td2IdentityCardFront(f, modifier3, composerImpl, (i3 >> 3) & 126);
                    composerImpl.end(false);
                    break;
                case IDENTITY_CARD_TD2_BACK:
                case IDENTITY_CARD_BACK:
                    composerImpl.startReplaceableGroup(-168165492);
                    td2IdentityCardBack(f, modifier3, composerImpl, (i3 >> 3) & 126);
                    composerImpl.end(false);
                    break;
                case CNIS_FRONT:
                    composerImpl.startReplaceableGroup(-168163070);
                    cnisFrontCard(f, modifier3, composerImpl, (i3 >> 3) & 126);
                    composerImpl.end(false);
                    break;
                case CNIS_BACK:
                    composerImpl.startReplaceableGroup(-168160991);
                    cnisBackCard(f, modifier3, composerImpl, (i3 >> 3) & 126);
                    composerImpl.end(false);
                    break;
                case EU_DRIVING_LICENCE_FRONT:
                    composerImpl.startReplaceableGroup(-168158450);
                    euDrivingLicenceFront(f, modifier3, composerImpl, (i3 >> 3) & 126);
                    composerImpl.end(false);
                    break;
                case DRIVING_LICENCE_FRONT:
                    composerImpl.startReplaceableGroup(-168155604);
                    drivingLicenceFront(f, modifier3, composerImpl, (i3 >> 3) & 126);
                    composerImpl.end(false);
                    break;
                case DRIVING_LICENCE_BACK:
                    composerImpl.startReplaceableGroup(-168152853);
                    drivingLicenceBack(f, modifier3, composerImpl, (i3 >> 3) & 126);
                    composerImpl.end(false);
                    break;
                // Both visa types produce an empty group and draw nothing.
                case MACHINE_READABLE_VISA_TYPE_A:
                case MACHINE_READABLE_VISA_TYPE_B:
                    composerImpl.startReplaceableGroup(-168148380);
                    composerImpl.end(false);
                    break;
                // Any enum value not listed above throws. The group is closed first so the
                // composer's group stack is balanced before the exception leaves.
                default:
                    composerImpl.startReplaceableGroup(-168183133);
                    composerImpl.end(false);
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            // Nothing changed, so the previously emitted content is kept as is.
            composerImpl.skipToGroupEnd();
            modifier3 = modifier2;
        }
        // When the runtime returns a scope, its block is set to a wrapper holding the original
        // arguments and flags, so the runtime can rerun this method with the same inputs.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PassportPageWrapper(pageType, modifier3, f, i, i2);
        }
    }

    /**
     * Builds the shadow shared by the three driving-licence methods. Height is f * 0.631; for
     * example, f = 100 gives a 63.1 tall card. A single layer uses the depth and corner radius
     * that ReadIDAnimationDefaults derives from f, plus a colour resolved through the composer.
     * The low six bits of i forward the caller's f and modifier flags.
     */
    public static final Modifier drivingLicenceShadow(float f, Modifier modifier2, Composer composer2, int i) {
        ReadIDAnimationDefaults defaults = ReadIDAnimationDefaults.INSTANCE;
        return (Modifier) DrawingModifiersKt.withIsometricShadow_uQUR2G4(modifier2, f, f * 0.631f, CollectionUtils.singletonList(new IsometricShadowLayer(defaults.getDrivingLicenceShadowDepth_5rwHm24(f), ColorResolver.resolveColor(composer2, R.color.readid_driving_licence_thickness_color), null)), defaults.getDrivingLicenceCornerRadius_5rwHm24(f), 0.0f, 0.0f, 0.0f, composer2, (i & 126) | (IsometricShadowLayer.$stable << 9), 112);
    }

    /**
     * Card shadow with height f * f2 and a single layer of depth f4 and corner radius f3. When bit
     * 16 of i2 is set, the j argument is ignored and the identity-card thickness colour is
     * resolved instead; the TD1 and TD2 callers pass 0L with that bit, and the CNIS callers pass
     * their own colour with i2 = 0. Shifting i left by 3 and masking with 57344 moves the caller's
     * flags for the later arguments into the slots the shadow call expects.
     */
    public static final Modifier isometricCardShadow(Modifier modifier2, float f, float f2, float f3, float f4, long j, Composer composer2, int i, int i2) {
        long color = (i2 & 16) != 0 ? ColorResolver.resolveColor(composer2, R.color.readid_identity_card_thickness_color) : j;
        return (Modifier) DrawingModifiersKt.withIsometricShadow_uQUR2G4(modifier2, f, f * f2, CollectionUtils.singletonList(new IsometricShadowLayer(f4, color, null)), f3, 0.0f, 0.0f, 0.0f, composer2, (i & 126) | (IsometricShadowLayer.$stable << 9) | ((i << 3) & 57344), 112);
    }

    /**
     * Passport shadow with an explicit height f2 and corner radius f3. It stacks three layers
     * whose depths all scale from the TD3 depth for width f, each in its own resolved colour.
     */
    public static final Modifier passportShadow(Modifier modifier2, float f, float f2, float f3, Composer composer2, int i) {
        IsometricShadowLayer[] layers = new IsometricShadowLayer[3];
        long thicknessColor = ColorResolver.resolveColor(composer2, R.color.readid_passport_thickness_color);
        long passportColor = ColorResolver.resolveColor(composer2, R.color.readid_passport_color);
        long innerPageColor = ColorResolver.resolveColor(composer2, R.color.readid_passport_inner_page_thickness_color);
        float shadowDepth = ReadIDAnimationDefaults.INSTANCE.getTD3PassportShadowDepth_5rwHm24(f);
        // Depths are 1.75x, 1x and 0.5x the base depth, in that order in the list. Example: a base
        // depth of 4 gives layers of 7, 4 and 2.
        layers[0] = new IsometricShadowLayer(1.75f * shadowDepth, thicknessColor, null);
        layers[1] = new IsometricShadowLayer(1.0f * shadowDepth, passportColor, null);
        layers[2] = new IsometricShadowLayer(shadowDepth * 0.5f, innerPageColor, null);
        return (Modifier) DrawingModifiersKt.withIsometricShadow_uQUR2G4(modifier2, f, f2, CollectionUtils.listOf(layers), f3, 0.0f, 0.0f, 0.0f, composer2, (i & 1022) | (IsometricShadowLayer.$stable << 9) | ((i << 3) & 57344), 112);
    }

    /**
     * CNIS back card: width f, height f * 0.7047619 (70.48 for f = 100), with the TD2 corner
     * radius and depth but the CNIS thickness colour passed explicitly.
     */
    public static final void cnisBackCard(float f, Modifier modifier2, Composer composer2, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.startRestartGroup(-1366749926);
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(modifier2) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(f) ? 32 : 16;
        }
        // Mask 19 covers bit 0 plus the low bit of the modifier and f slots; 18 means both are
        // unchanged, so the body is skipped only in that case unless bit 0 forces it.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            ReadIDAnimationDefaults readIDAnimationDefaults = ReadIDAnimationDefaults.INSTANCE;
            // The shadow call gets the modifier and f flags plus 384, which marks its third
            // argument, the constant ratio, as fixed. The image call takes f first, so shifting
            // right by 3 and masking with 14 moves the f flags into slot 1; the modifier slot gets
            // nothing because the shadow modifier is new each time.
            IdentityCardKt.CNISBackIdentityCard__orJrPs(f, isometricCardShadow(modifier2, f, 0.7047619f, readIDAnimationDefaults.getTD2IdentityCardCornerRadius_5rwHm24(f), readIDAnimationDefaults.getTD2IdentityCardShadowDepth_5rwHm24(f), ColorResolver.resolveColor(composerImpl, R.color.readid_cnis_identity_card_thickness_color), composerImpl, (i2 & 14) | 384 | (i2 & 112), 0), composerImpl, (i2 >> 3) & 14, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures the unwrapped modifier, not the shadowed one, so a rerun rebuilds
            // the shadow. The final number differs among the card methods in this class.
            endRestartGroup.block = new CardUpdateBlock(modifier2, f, i, 6);
        }
    }

    /**
     * CNIS front card, drawn exactly like cnisBackCard except for the image method and the group
     * key.
     */
    public static final void cnisFrontCard(float f, Modifier modifier2, Composer composer2, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.startRestartGroup(138869246);
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(modifier2) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(f) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            ReadIDAnimationDefaults readIDAnimationDefaults = ReadIDAnimationDefaults.INSTANCE;
            IdentityCardKt.CNISFrontIdentityCard__orJrPs(f, isometricCardShadow(modifier2, f, 0.7047619f, readIDAnimationDefaults.getTD2IdentityCardCornerRadius_5rwHm24(f), readIDAnimationDefaults.getTD2IdentityCardShadowDepth_5rwHm24(f), ColorResolver.resolveColor(composerImpl, R.color.readid_cnis_identity_card_thickness_color), composerImpl, (i2 & 14) | 384 | (i2 & 112), 0), composerImpl, (i2 >> 3) & 14, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CardUpdateBlock(modifier2, f, i, 10);
        }
    }

    /**
     * Driving licence back: draws the generic back image on the shadow from drivingLicenceShadow.
     */
    public static final void drivingLicenceBack(float f, Modifier modifier2, Composer composer2, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.startRestartGroup(-1625247067);
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(modifier2) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(f) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // Only the f flags (bits 4-6) go to the image call, because its modifier is the
            // freshly built shadow. The helper gets both slots because it takes f and the modifier
            // in that order.
            DrivingLicenceKt.GenericBackDrivingLicence_rAjV9yQ(drivingLicenceShadow(f, modifier2, composerImpl, i2 & 126), f, composerImpl, i2 & 112, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CardUpdateBlock(modifier2, f, i, 1);
        }
    }

    /**
     * Driving licence front, same as the back except for the image method.
     */
    public static final void drivingLicenceFront(float f, Modifier modifier2, Composer composer2, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.startRestartGroup(715392467);
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(modifier2) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(f) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            DrivingLicenceKt.GenericFrontDrivingLicence_rAjV9yQ(drivingLicenceShadow(f, modifier2, composerImpl, i2 & 126), f, composerImpl, i2 & 112, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CardUpdateBlock(modifier2, f, i, 7);
        }
    }

    /**
     * EU driving licence front, same structure as the other driving-licence methods.
     */
    public static final void euDrivingLicenceFront(float f, Modifier modifier2, Composer composer2, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.startRestartGroup(-301934845);
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(modifier2) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(f) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            DrivingLicenceKt.EUFrontDrivingLicence_rAjV9yQ(drivingLicenceShadow(f, modifier2, composerImpl, i2 & 126), f, composerImpl, i2 & 112, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CardUpdateBlock(modifier2, f, i, 5);
        }
    }

    /**
     * Back of an open passport: a column of two pages, each f wide and f * 0.704 tall, under a
     * three-layer passport shadow that covers the full two-page height.
     */
    public static final void passportBackPages(float f, Modifier modifier2, Composer composer2, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.startRestartGroup(-381766268);
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(modifier2) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(f) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // Example: f = 100 gives a page height f2 = 70.4 and a total height f3 = 140.8. The
            // column modifier is sized 100 by 140.8, and the shadow uses that same height.
            float f2 = f * 0.704f;
            float td3PassportCornerRadius = ReadIDAnimationDefaults.INSTANCE.getTD3PassportCornerRadius_5rwHm24(f);
            long resolveColor = ColorResolver.resolveColor(composerImpl, R.color.readid_passport_inner_page_thickness_color);
            float f3 = 2 * f2;
            Modifier sizedModifier = SizeModifiers.size(modifier2, f, f3);
            int i3 = i2 & 112;
            // The sized modifier is wrapped in the passport shadow, then passed through applyLayer
            // with a CaptureStep carrying the inner-page thickness colour, before being attached
            // to the column node.
            Modifier layeredModifier = ReadTracker.applyLayer(passportShadow(sizedModifier, f, f3, td3PassportCornerRadius, composerImpl, i3), new CaptureStep(1, resolveColor));
            // Column node holding the blank page and a box with the barcode page
            MeasurePolicy columnPolicy = LayoutPolicies.columnMeasurePolicy(LayoutArrangements.top, AlignmentCompanion.start, composerImpl, 0);
            // The key hash, local map and materialized modifier are all read before the node is
            // started, so they belong to the column's position and are then written into the node.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals localMap = composerImpl.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierResolver.materialize(composerImpl, layeredModifier);
            ComposeNodeFactory constructor = UiNodes.constructor;
            // On first composition a new node is created from the shared constructor; on later
            // passes the existing node at this position is reused, and the setters below update
            // it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodes.setMeasurePolicy;
            Updaters.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setCompositionLocalMap = UiNodes.setCompositionLocalMap;
            Updaters.set(composerImpl, setCompositionLocalMap, localMap);
            Integer integer = hashCode;
            NodeSetter setCompositeKeyHash = UiNodes.setCompositeKeyHash;
            Updaters.set(composerImpl, setCompositeKeyHash, integer);
            NodeAction finishUpdate = UiNodes.finishUpdate;
            // The modifier is set after finishUpdate, in the same order for both the column node
            // and the box node below.
            Updaters.apply(composerImpl, finishUpdate);
            NodeSetter setModifier = UiNodes.setModifier;
            Updaters.set(composerImpl, setModifier, materializedModifier);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier rotatedModifier = ReadTracker.rotate(companion, 180.0f);
            PassportOrientation orientation = PassportOrientation.LANDSCAPE;
            // 390 adds fixed-value markers for the rotated modifier (6) and the orientation
            // constant (384) to the forwarded f flags. The blank page is drawn upside down by the
            // 180-degree rotation.
            PassportKt.PassportBlankPage_uFdPcIQ((k1.Modifier2) rotatedModifier, f, orientation, composerImpl, i3 | 390, 0);
            // Second child: a box of f by f2 (100 by 70.4 in the example), top-start aligned,
            // built the same way as the column node.
            Modifier boxModifier = SizeModifiers.size(companion, f, f2);
            BoxPolicy boxPolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.topStart, false);
            int boxHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals boxLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materializedBoxModifier = ModifierResolver.materialize(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, setMeasurePolicy, boxPolicy);
            Updaters.set(composerImpl, setCompositionLocalMap, boxLocalMap);
            Updaters.set(composerImpl, setCompositeKeyHash, boxHashCode);
            Updaters.apply(composerImpl, finishUpdate);
            Updaters.set(composerImpl, setModifier, materializedBoxModifier);
            // The barcode page is sized f2 wide by f tall inside a box f wide by f2 tall. Its
            // width argument is the computed f2, so only the orientation slot is flagged (384).
            PassportKt.PassportBarcodePage_uFdPcIQ(SizeModifiers.size(companion, f2, f), f2, orientation, composerImpl, 384, 0);
            // The first end closes the box node and the second closes the column node; they must
            // come in this nesting order.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CardUpdateBlock(modifier2, f, i, 2);
        }
    }

    /**
     * Front of an open passport: a column holding the upside-down blank page above the photo page,
     * under the same shadow and layer as passportBackPages.
     */
    public static final void passportFrontPages(float f, Modifier modifier2, Composer composer2, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.startRestartGroup(608591572);
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(modifier2) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(f) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            float td3PassportCornerRadius = ReadIDAnimationDefaults.INSTANCE.getTD3PassportCornerRadius_5rwHm24(f);
            long resolveColor = ColorResolver.resolveColor(composerImpl, R.color.readid_passport_inner_page_thickness_color);
            // f2 here is already the full two-page height: for f = 100 it is 0.704 * 100 * 2 =
            // 140.8. The modifier size and the shadow height use it directly.
            float f2 = 0.704f * f * 2;
            Modifier sizedModifier = SizeModifiers.size(modifier2, f, f2);
            int i3 = i2 & 112;
            Modifier layeredModifier = ReadTracker.applyLayer(passportShadow(sizedModifier, f, f2, td3PassportCornerRadius, composerImpl, i3), new CaptureStep(1, resolveColor));
            // Column node holding the blank page and the photo page
            MeasurePolicy columnPolicy = LayoutPolicies.columnMeasurePolicy(LayoutArrangements.top, AlignmentCompanion.start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals localMap = composerImpl.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierResolver.materialize(composerImpl, layeredModifier);
            ComposeNodeFactory constructor = UiNodes.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, UiNodes.setMeasurePolicy, columnPolicy);
            Updaters.set(composerImpl, UiNodes.setCompositionLocalMap, localMap);
            Integer integer = hashCode;
            Updaters.set(composerImpl, UiNodes.setCompositeKeyHash, integer);
            Updaters.apply(composerImpl, UiNodes.finishUpdate);
            Updaters.set(composerImpl, UiNodes.setModifier, materializedModifier);
            PassportKt.PassportBlankPage_uFdPcIQ(ReadTracker.rotate(ModifierCompanion.INSTANCE, 180.0f), f, PassportOrientation.LANDSCAPE, composerImpl, i3 | 390, 0);
            // The photo page gets a null modifier with 1 in its last argument. That marks the
            // first argument as defaulted, following the bit convention Document_6a0pyJM uses for
            // its own omitted modifier.
            PassportKt.PassportPhotoPage_rAjV9yQ(null, f, composerImpl, i3, 1);
            // Closes the column node; there is no inner box on this side.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CardUpdateBlock(modifier2, f, i, 4);
        }
    }

    /**
     * TD1 card back: height f * 0.6306075 (63.06 for f = 100), with the TD1 radius and depth and
     * the default identity-card colour.
     */
    public static final void td1IdentityCardBack(float f, Modifier modifier2, Composer composer2, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.startRestartGroup(1570964632);
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(modifier2) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(f) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            ReadIDAnimationDefaults readIDAnimationDefaults = ReadIDAnimationDefaults.INSTANCE;
            // Passing 0L with 16 makes isometricCardShadow resolve the identity-card thickness
            // colour itself. Only the f flags reach the image method, since its modifier is newly
            // built.
            IdentityCardKt.TD1BackIdentityCard_rAjV9yQ(isometricCardShadow(modifier2, f, 0.6306075f, readIDAnimationDefaults.getTD1IdentityCardCornerRadius_5rwHm24(f), readIDAnimationDefaults.getTD1IdentityCardShadowDepth_5rwHm24(f), 0L, composerImpl, (i2 & 14) | 384 | (i2 & 112), 16), f, composerImpl, i2 & 112, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CardUpdateBlock(modifier2, f, i, 3);
        }
    }

    /**
     * TD1 card front, identical to td1IdentityCardBack apart from the image method and the group
     * key.
     */
    public static final void td1IdentityCardFront(float f, Modifier modifier2, Composer composer2, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.startRestartGroup(1013707328);
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(modifier2) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(f) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            ReadIDAnimationDefaults readIDAnimationDefaults = ReadIDAnimationDefaults.INSTANCE;
            IdentityCardKt.TD1FrontIdentityCard_rAjV9yQ(isometricCardShadow(modifier2, f, 0.6306075f, readIDAnimationDefaults.getTD1IdentityCardCornerRadius_5rwHm24(f), readIDAnimationDefaults.getTD1IdentityCardShadowDepth_5rwHm24(f), 0L, composerImpl, (i2 & 14) | 384 | (i2 & 112), 16), f, composerImpl, i2 & 112, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CardUpdateBlock(modifier2, f, i, 8);
        }
    }

    /**
     * TD2 card back: height f * 0.7047619, with the TD2 radius and depth and the default
     * identity-card colour. It differs from the CNIS cards only in the colour.
     */
    public static final void td2IdentityCardBack(float f, Modifier modifier2, Composer composer2, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.startRestartGroup(-1516084489);
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(modifier2) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(f) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            ReadIDAnimationDefaults readIDAnimationDefaults = ReadIDAnimationDefaults.INSTANCE;
            // Same flag layout as the TD1 methods: modifier and f slots plus 384 for the constant
            // ratio into the shadow, and only the f slot into the image.
            IdentityCardKt.TD2BackIdentityCard_rAjV9yQ(isometricCardShadow(modifier2, f, 0.7047619f, readIDAnimationDefaults.getTD2IdentityCardCornerRadius_5rwHm24(f), readIDAnimationDefaults.getTD2IdentityCardShadowDepth_5rwHm24(f), 0L, composerImpl, (i2 & 14) | 384 | (i2 & 112), 16), f, composerImpl, i2 & 112, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CardUpdateBlock(modifier2, f, i, 0);
        }
    }

    /**
     * TD2 card front, also used for the IDENTITY_CARD_FRONT page type; it mirrors
     * td2IdentityCardBack.
     */
    public static final void td2IdentityCardFront(float f, Modifier modifier2, Composer composer2, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.startRestartGroup(-195534911);
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(modifier2) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(f) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            ReadIDAnimationDefaults readIDAnimationDefaults = ReadIDAnimationDefaults.INSTANCE;
            IdentityCardKt.TD2FrontIdentityCard_rAjV9yQ(isometricCardShadow(modifier2, f, 0.7047619f, readIDAnimationDefaults.getTD2IdentityCardCornerRadius_5rwHm24(f), readIDAnimationDefaults.getTD2IdentityCardShadowDepth_5rwHm24(f), 0L, composerImpl, (i2 & 14) | 384 | (i2 & 112), 16), f, composerImpl, i2 & 112, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CardUpdateBlock(modifier2, f, i, 9);
        }
    }
}
