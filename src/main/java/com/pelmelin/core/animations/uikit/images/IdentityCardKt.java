/*
 * Draws stylised identity-card illustrations with a Compose-style composer. Each public card
 * function works out a height from its width, then calls IdentityCardSurface with a shape, a size
 * modifier, a colour and a composable content lambda. IdentityCardSurface fills in resource
 * colours and a border. It then composes its content under a left-to-right layout direction. The
 * functions a, b, d and e each build a row node holding two StylizedTextLine bars, sized as
 * fractions of the card width. Every function opens a restart group and, on exit, stores a lambda
 * holding its own arguments so the composer can run it again.
 */
package com.pelmelin.core.animations.uikit.images;

import E0.H_2;

import I0.LayoutModifiers;
import I0.LayoutPolicies;
import measure.MeasurePolicy;
import I0.Arrangements;

import app.nodes.ComposeNode;
import node.ComposeNodeFactory;
import node.UiNodes;

import shapes.RoundedShape;
import shapes.CornerSize;
import shapes.CornerShapes;

import L1.LayoutDirectionProvider;

import support.ColorResources;
import app.torrovia.FieldBinder;
import app.torrovia.NodeMeasureSetter;

import modifiers.ModifierResolver;

import app.animation.cards.CardScanLambda;
import app.animation.cards.DocumentCardPreview;
import app.animation.cards.DocumentPageLambda;
import app.animation.cards.IdentityCardHolder;
import app.animation.cards.IdentityCardLayout;
import app.animation.cards.DocumentImageLambda;
import app.animation.cards.IdentityCardWrapper;

import Q0.PageTypeMapping;

import runtime.ComposeInit;
import runtime.Composer;
import runtime.Composer2;
import runtime.CompositionLocals;
import U0.LocalKey;
import U0.ScopeUpdate;

import androidx.annotation.Keep;

import com.pelmelin.core.animations.uikit.ReadIDAnimationDefaults;
import com.pelmelin.core.animations.uikit.StylizedTextLineKt;

import ui.Alignment;
import ui.AlignmentCompanion;
import k1.Modifier2;
import ui.ModifierCompanion;

import graphics.CaptureDeviceTechnologyCode;
import graphics.SpanColor;

import composable.ComposableLambda;
import e1.ComposableLambdas;

import f2.LayoutDirection;

import social.julia.notbot.app.R;

/**
 * Holds only static composable functions and keeps no state; everything they share flows through
 * the Composer argument.
 */
public final class IdentityCardKt {
    /**
     * Draws the back of the CNIS card: a surface tinted with the CNIS colour resource, whose
     * content is an IdentityCardLayout built from the height, width and corner radius.
     */
    @Keep
    public static final void CNISBackIdentityCard__orJrPs(float width, Modifier2 modifier, Composer2 composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        // The integer is this group's fixed key; startRestartGroup must be paired with the
        // endRestartGroup call below on both the execute and skip paths.
        composerImpl.startRestartGroup(1043614445);
        // Each parameter owns a pair of bits in the change mask: set when it differs from the last composition.
        int dirty;
        // If the caller left width's slot at zero, the composer is asked: 4 marks the value as
        // changed, 2 as unchanged. Otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(width) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means the caller omitted modifier, so its slot is set to 0x30 and the
        // value is replaced below.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // The body is skipped only when 0x13 picks out exactly 18, meaning width reported
        // unchanged (2), modifier unchanged (16) and bit 0 clear. For example, a changed width
        // gives 4|16 = 20, which masks to 16, so the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.Default;
            }
            // Height follows width at a fixed ratio: a width of 210 gives 0.7047619 × 210 ≈ 148.
            float height = 0.7047619F * width;
            float cornerRadius = ReadIDAnimationDefaults.INSTANCE.getTD2IdentityCardCornerRadius_5rwHm24(width);
            // changed = 1572864 (0x180000) fills the content lambda's slot in the surface's mask,
            // so its instance check is not made. defaults = 56 leaves bit 4 clear, so the CNIS
            // colour passed here is kept and not replaced by the default card colour.
            IdentityCardSurface(L0.f_2.a(cornerRadius), LayoutModifiers.size(modifier, width, height),
                    ColorResources.colorResource(composerImpl, R.color.readid_cnis_identity_card_color), 0L, null, null,
                    ComposableLambdas.lambda(-355609511, new IdentityCardLayout(height, width, cornerRadius), composerImpl), composerImpl, 1572864, 56);
        } else {
            // Nothing changed, so the nodes from the previous composition stay as they are.
            composerImpl.skipToGroupEnd();
        }
        Modifier2 finalModifier = modifier;
        // endRestartGroup returns null when no state was read inside this group; otherwise the
        // stored block recomposes this card with the same width, modifier and masks.
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new DocumentPageLambda(width, (k1.l_2) finalModifier, changed, defaults, 7);
        }
    }

    /**
     * Draws the front of the CNIS card. It uses the same size ratio, corner radius and CNIS colour
     * as the back, but its content is a DocumentCardPreview built from height and width.
     */
    @Keep
    public static final void CNISFrontIdentityCard__orJrPs(float width, Modifier2 modifier, Composer2 composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-246777463);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(width) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.Default;
            }
            float height = 0.7047619F * width;
            // The corner radius is computed inline here rather than kept in a local, because only
            // the shape needs it.
            IdentityCardSurface(L0.f_2.a(ReadIDAnimationDefaults.INSTANCE.getTD2IdentityCardCornerRadius_5rwHm24(width)), LayoutModifiers.size(modifier, width, height),
                    ColorResources.colorResource(composerImpl, R.color.readid_cnis_identity_card_color), 0L, null, null,
                    ComposableLambdas.lambda(-673047139, new DocumentCardPreview(height, width, 6), composerImpl), composerImpl, 1572864, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        Modifier2 finalModifier = modifier;
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new DocumentPageLambda(width, (k1.l_2) finalModifier, changed, defaults, 6);
        }
    }

    /**
     * The TD1 back card takes modifier first, so modifier owns the lowest slot (6) and the default
     * flag is bit 1 of defaults, unlike the CNIS functions.
     */
    @Keep
    public static final void TD1BackIdentityCard_rAjV9yQ(Modifier2 modifier, float width, Composer2 composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-489479417);
        int modifierDefault = defaults & 1;
        int dirty;
        // An omitted modifier is marked as static (6) and is never compared.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Width's slot is 0x30: 32 means changed, 16 means unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(width) ? 32 : 16;
        }
        // Here 18 means modifier unchanged (2) and width unchanged (16), the same test as in the
        // CNIS functions with the slots swapped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.Default;
            }
            // TD1 cards are flatter than TD2: a width of 200 gives 0.6306075 × 200 ≈ 126.1.
            float height = 0.6306075F * width;
            // Colour 0L together with defaults = 60 (bit 4 set) makes IdentityCardSurface take its
            // colour from the default card colour resource instead.
            IdentityCardSurface(L0.f_2.a(ReadIDAnimationDefaults.INSTANCE.getTD1IdentityCardCornerRadius_5rwHm24(width)), LayoutModifiers.size(modifier, width, height),
                    0L, 0L, null, null, ComposableLambdas.lambda(158120987, new DocumentCardPreview(height, width, 5), composerImpl), composerImpl, 1572864, 60);
        } else {
            composerImpl.skipToGroupEnd();
        }
        Modifier2 finalModifier = modifier;
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new DocumentPageLambda(finalModifier, width, changed, defaults, 5);
        }
    }

    /**
     * Draws the front of the TD1 card with the TD1 ratio and TD1 corner radius; it differs from
     * the back only in the preview and restart arguments.
     */
    @Keep
    public static final void TD1FrontIdentityCard_rAjV9yQ(Modifier2 modifier, float width, Composer2 composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1068014467);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(width) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.Default;
            }
            float height = 0.6306075F * width;
            IdentityCardSurface(L0.f_2.a(ReadIDAnimationDefaults.INSTANCE.getTD1IdentityCardCornerRadius_5rwHm24(width)), LayoutModifiers.size(modifier, width, height),
                    0L, 0L, null, null, ComposableLambdas.lambda(-331209489, new DocumentCardPreview(height, width, 3), composerImpl), composerImpl, 1572864, 60);
        } else {
            composerImpl.skipToGroupEnd();
        }
        Modifier2 finalModifier = modifier;
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new DocumentPageLambda(finalModifier, width, changed, defaults, 4);
        }
    }

    /**
     * Draws the back of the TD2 card with the 0.7047619 ratio and TD2 corner radius, filled with
     * the default card colour.
     */
    @Keep
    public static final void TD2BackIdentityCard_rAjV9yQ(Modifier2 modifier, float width, Composer2 composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(26041032);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(width) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.Default;
            }
            float height = 0.7047619F * width;
            IdentityCardSurface(L0.f_2.a(ReadIDAnimationDefaults.INSTANCE.getTD2IdentityCardCornerRadius_5rwHm24(width)), LayoutModifiers.size(modifier, width, height),
                    0L, 0L, null, null, ComposableLambdas.lambda(673641436, new DocumentCardPreview(width, height, 7), composerImpl), composerImpl, 1572864, 60);
        } else {
            composerImpl.skipToGroupEnd();
        }
        Modifier2 finalModifier = modifier;
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new DocumentPageLambda(finalModifier, width, changed, defaults, 8);
        }
    }

    /**
     * Draws the front of the TD2 card; apart from the group key and the preview and restart
     * arguments, it follows the same steps as the TD2 back.
     */
    @Keep
    public static final void TD2FrontIdentityCard_rAjV9yQ(Modifier2 modifier, float width, Composer2 composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-130720798);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(width) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.Default;
            }
            float height = 0.7047619F * width;
            IdentityCardSurface(L0.f_2.a(ReadIDAnimationDefaults.INSTANCE.getTD2IdentityCardCornerRadius_5rwHm24(width)), LayoutModifiers.size(modifier, width, height),
                    0L, 0L, null, null, ComposableLambdas.lambda(-1529944754, new DocumentCardPreview(height, width, 4), composerImpl), composerImpl, 1572864, 60);
        } else {
            composerImpl.skipToGroupEnd();
        }
        Modifier2 finalModifier = modifier;
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new DocumentPageLambda(finalModifier, width, changed, defaults, 3);
        }
    }

    /**
     * Composes one row of two bars whose lengths, alphas, shapes, spacing and thickness are all
     * configurable. Spacing and thickness are fractions of width. Parameters flagged in defaults
     * receive the values set in the defaults block below. Eleven parameters overflow one mask, so
     * alignment's bits live in changed1 and dirty1.
     */
    public static final void a(float width, float firstLineWidth, float secondLineWidth, float firstAlpha,
            float secondAlpha, L0.e_2 firstShape, L0.e_2 secondShape, float spacingFraction, float thicknessFraction,
            Object captureStep, Alignment alignment, Composer2 composer, int changed, int changed1, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1798773773);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(width) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(firstLineWidth) ? 32 : 16;
        }
        // secondLineWidth owns slot 0x180: 256 means changed, 128 means unchanged.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(secondLineWidth) ? 256 : 128;
        }
        // Bit 3 of defaults flags firstAlpha as omitted; its slot is then marked static (0xc00)
        // and never compared.
        int firstAlphaDefault = defaults & 8;
        if (firstAlphaDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(firstAlpha) ? 2048 : 1024;
        }
        int secondAlphaDefault = defaults & 0x10;
        if (secondAlphaDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(secondAlpha) ? 16384 : 8192;
        }
        L0.e_2 firstShapeValue;
        // For a shape, the composer is asked only when the caller passed one. A defaulted shape is
        // recorded as unchanged (65536) here, and its slot is cleared later once the default is
        // built.
        if ((0x30000 & changed) == 0) {
            int shapeBits;
            if ((defaults & 0x20) == 0) {
                firstShapeValue = firstShape;
                if (composerImpl.changed(firstShape)) {
                    shapeBits = 131072;
                } else {
                    shapeBits = 65536;
                }
            } else {
                firstShapeValue = firstShape;
                shapeBits = 65536;
            }
            dirty |= shapeBits;
        } else {
            firstShapeValue = firstShape;
        }
        L0.e_2 secondShapeValue;
        if ((0x180000 & changed) == 0) {
            int shapeBits;
            if ((defaults & 0x40) == 0) {
                secondShapeValue = secondShape;
                if (composerImpl.changed(secondShape)) {
                    shapeBits = 1048576;
                } else {
                    shapeBits = 524288;
                }
            } else {
                secondShapeValue = secondShape;
                shapeBits = 524288;
            }
            dirty |= shapeBits;
        } else {
            secondShapeValue = secondShape;
        }
        int spacingDefault = defaults & 0x80;
        if (spacingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(spacingFraction) ? 8388608 : 4194304;
        }
        int thicknessDefault = defaults & 0x100;
        if (thicknessDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(thicknessFraction) ? 67108864 : 33554432;
        }
        // captureStep's slot (bits 28–29) is always forced to static, so it never makes the row
        // run again.
        int dirtyAll = dirty | 0x30000000;
        int alignmentDefault = defaults & 0x400;
        int dirty1;
        // Alignment is the eleventh parameter, so its slot is the lowest one of changed1, and bit
        // 10 of defaults (0x400) flags it as omitted.
        if (alignmentDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(alignment) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Alignment alignmentValue;
        Object captureStepValue;
        // 0x12492493 keeps the lower bit of each of the ten slots, plus bit 0. The body is skipped
        // only when every one of them reads unchanged (306783378) and alignment also reports
        // unchanged (dirty1 & 3 == 2).
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            composerImpl.startDefaults();
            // When bit 0 of changed is set and the composer is not skipping, the defaults were
            // resolved on an earlier run. The values passed in are kept, and only the defaulted
            // shapes' slots are cleared.
            if ((changed & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirtyAll &= ~0x70000;
                }
                dirtyAll = (defaults & 0x40) != 0 ? dirtyAll & ~0x380000 : dirtyAll;
                captureStepValue = captureStep;
                alignmentValue = alignment;
            } else {
                // Default alphas: the first bar is fainter (0.4) than the second (0.8).
                if (firstAlphaDefault != 0) {
                    firstAlpha = 0.4F;
                }
                if (secondAlphaDefault != 0) {
                    secondAlpha = 0.8F;
                }
                // A defaulted shape is a RoundedShape with CornerSize(50) on all four corners.
                // Clearing bits 16–18 keeps this freshly built value from being reported to
                // children as an unchanged argument.
                if ((defaults & 0x20) != 0) {
                    int cornerMarker = CornerShapes.value;
                    CornerSize half = new CornerSize(50);
                    firstShapeValue = new RoundedShape(half, half, half, half);
                    dirtyAll &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    int cornerMarker = CornerShapes.value;
                    CornerSize half = new CornerSize(50);
                    secondShapeValue = new RoundedShape(half, half, half, half);
                    dirtyAll = ~0x380000 & dirtyAll;
                }
                if (spacingDefault != 0) {
                    spacingFraction = 0.02F;
                }
                // With the defaults, a width of 300 gives a gap of 0.02 × 300 = 6 and a bar
                // thickness of 0.015 × 300 = 4.5.
                thicknessFraction = thicknessDefault != 0 ? 0.015F : thicknessFraction;
                // Whenever the defaults are computed, captureStep is replaced by
                // AlignmentCompanion.start, whether or not the caller passed it; only the skip
                // paths keep the given value.
                captureStepValue = AlignmentCompanion.start;
                if (alignmentDefault != 0) {
                    alignmentValue = AlignmentCompanion.defaultAlignment;
                } else {
                    alignmentValue = alignment;
                }
            }
            composerImpl.endDefaults();
            // The row is spaced by width × spacingFraction. The shifts move alignment's three-bit
            // slot from bits 1–3 of dirty1 into bits 4–6, the slot of the second argument of
            // rowMeasurePolicy.
            MeasurePolicy measurePolicy = LayoutPolicies.rowMeasurePolicy(Arrangements.spacedBy(width * spacingFraction, captureStepValue), alignmentValue, composerImpl, (dirty1 << 6 & 0x380) >> 3 & 0x70);
            // The compound key hash and the current composition locals are captured before the
            // node is opened, so they can be bound to the row node.
            int compoundHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals localMap = composerImpl.getCompositionLocalMap();
            ModifierCompanion base = ModifierCompanion.Default;
            Modifier2 resolved = ModifierResolver.resolve(composerImpl, base);
            ComposeNode nodes = UiNodes.Companion;
            nodes.getClass();
            ComposeNodeFactory factory = ComposeNode.Factory;
            // On first composition the row node is created from the factory; on later runs the
            // existing node is reused, so its children keep their positions.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, the bound values and the resolved modifier must all be set
            // between startNode and endNode, before the children are emitted.
            NodeMeasureSetter.setMeasurePolicy(nodes, composerImpl, measurePolicy, composerImpl, localMap);
            ComposeInit.setModifier(composerImpl, FieldBinder.bindValues(nodes, composerImpl, compoundHash, composerImpl), resolved);
            // The first bar is sized only by width; its height comes from the thickness passed to
            // StylizedTextLine.
            Modifier2 firstLine = LayoutModifiers.width(base, firstLineWidth);
            LocalKey contentColorLocal = PageTypeMapping.fontFamily;
            // The bar colour is the SpanColor read from this composition local, with its alpha
            // replaced by firstAlpha.
            long firstColor = SpanColor.withAlpha(firstAlpha, ((SpanColor) composerImpl.consume(contentColorLocal)).value);
            // Both bars share one thickness, so the row's height depends only on width and
            // thicknessFraction.
            float thickness = width * thicknessFraction;
            // Shifting right by 6 moves the first shape's slot (bits 16–18) to bits 10–12, which
            // is the slot of StylizedTextLine's fourth argument, its shape.
            StylizedTextLineKt.StylizedTextLine(firstLine, thickness, firstColor, firstShapeValue, composerImpl, dirtyAll >> 6 & 0x1c00, 0);
            // For the second shape the shift is 9, because its slot sits three bits higher (bits
            // 19–21).
            StylizedTextLineKt.StylizedTextLine(LayoutModifiers.width(base, secondLineWidth), thickness, SpanColor.withAlpha(secondAlpha, ((SpanColor) composerImpl.consume(contentColorLocal)).value), secondShapeValue, composerImpl, dirtyAll >> 9 & 0x1c00, 0);
            // Closing the node attaches the two bars composed above as the row's children.
            composerImpl.endNode(true);
        } else {
            composerImpl.skipToGroupEnd();
            captureStepValue = captureStep;
            alignmentValue = alignment;
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures the resolved values, including any defaults applied on
            // this run, together with the original masks.
            scope.block = new IdentityCardWrapper(width, firstLineWidth, secondLineWidth, firstAlpha, secondAlpha, firstShapeValue, secondShapeValue, spacingFraction, thicknessFraction, captureStepValue, alignmentValue, changed, changed1, defaults);
        }
    }

    /**
     * Composes a fixed two-bar row: spacing 0.02 × width, thickness 0.015 × width, alphas 0.4 and
     * 0.8, and StylizedTextLine's own default shape. It takes only width and the two bar lengths.
     */
    public static final void b(float width, float firstLineWidth, float secondLineWidth, Composer2 composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-390446026);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(width) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(firstLineWidth) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(secondLineWidth) ? 256 : 128;
        }
        // 0x93 checks bit 0 and the unchanged bit of all three slots; 146 means all three float
        // arguments reported unchanged, so the row can be skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            float thickness = width * 0.015F;
            MeasurePolicy measurePolicy = LayoutPolicies.rowMeasurePolicy(Arrangements.spacedBy(0.02F * width), AlignmentCompanion.defaultAlignment, composerImpl, 0);
            int compoundHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals localMap = composerImpl.getCompositionLocalMap();
            ModifierCompanion base = ModifierCompanion.Default;
            Modifier2 resolved = ModifierResolver.resolve(composerImpl, base);
            ComposeNode nodes = UiNodes.Companion;
            nodes.getClass();
            ComposeNodeFactory factory = ComposeNode.Factory;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeMeasureSetter.setMeasurePolicy(nodes, composerImpl, measurePolicy, composerImpl, localMap);
            ComposeInit.setModifier(composerImpl, FieldBinder.bindValues(nodes, composerImpl, compoundHash, composerImpl), resolved);
            Modifier2 firstLine = LayoutModifiers.width(base, firstLineWidth);
            LocalKey contentColorLocal = PageTypeMapping.fontFamily;
            // Passing null with defaults = 8 (bit 3) leaves StylizedTextLine to pick its own
            // shape, and changed = 0 makes it compare every argument itself.
            StylizedTextLineKt.StylizedTextLine(firstLine, thickness, SpanColor.withAlpha(0.4F, ((SpanColor) composerImpl.consume(contentColorLocal)).value), null, composerImpl, 0, 8);
            StylizedTextLineKt.StylizedTextLine(LayoutModifiers.width(base, secondLineWidth), thickness, SpanColor.withAlpha(0.8F, ((SpanColor) composerImpl.consume(contentColorLocal)).value), null, composerImpl, 0, 8);
            composerImpl.endNode(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block carries this function's three floats and its mask; only the
            // trailing integer differs between b, d and e.
            scope.block = new DocumentImageLambda(width, firstLineWidth, secondLineWidth, changed, 1);
        }
    }

    /**
     * Wraps the card content in a colour, content colour, shape and border. It is composed under a
     * left-to-right layout direction, and these values are handed to a CardScanLambda that
     * composes the content.
     */
    public static final void IdentityCardSurface(L0.e_2 shape, Modifier2 modifier, long color, long contentColor, k1.d_2 contentAlignment,
            H_2 border, ComposableLambda content, Composer2 composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1514854581);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(shape) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // The colour is compared only when the caller supplied it (bit 2 of defaults clear); a
        // defaulted colour is recorded as unchanged (128).
        if ((changed & 0x180) == 0) {
            int colorBits;
            if ((defaults & 4) == 0 && composerImpl.changed(color)) {
                colorBits = 256;
            } else {
                colorBits = 128;
            }
            dirty |= colorBits;
        }
        // contentColor is never compared: when the caller leaves its slot empty it is recorded as
        // unchanged (0x400).
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        // contentAlignment's slot is always forced to static (0x6000). An empty border slot is
        // recorded as unchanged (0x10000).
        int dirtyAll = dirty | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirtyAll = 0x16000 | dirty;
        }
        // The content lambda is compared by identity. The card functions pass 0x180000 in changed,
        // which skips this check.
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composerImpl.changedInstance(content) ? 1048576 : 524288;
        }
        H_2 borderValue;
        k1.d_2 alignmentValue;
        // 0x92493 keeps bit 0 and the unchanged bit of all seven slots; the body is skipped only
        // when all seven read unchanged (599186).
        if (composerImpl.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                alignmentValue = contentAlignment;
                borderValue = border;
            } else {
                // Only the colour honours its default flag: a TD card's 0L is replaced with the
                // default card colour resource, while the CNIS colour is kept.
                if ((defaults & 4) != 0) {
                    color = ColorResources.colorResource(composerImpl, R.color.readid_identity_card_color);
                }
                // Whenever the defaults are computed, contentColor, alignment and border are
                // rebuilt from resources, so the values the caller passed for these three are not
                // used.
                contentColor = ColorResources.colorResource(composerImpl, R.color.readid_identity_card_content_color);
                alignmentValue = AlignmentCompanion.defaultAlignment;
                long thicknessColor = ColorResources.colorResource(composerImpl, R.color.readid_identity_card_thickness_color);
                // The border value is built from 0.5 and the thickness colour resource, wrapped in
                // a CaptureDeviceTechnologyCode.
                borderValue = new H_2((float) 0.5, new CaptureDeviceTechnologyCode(thicknessColor));
            }
            composerImpl.endDefaults();
            // The card is always laid out left to right.
            ComposeInit.provideLocal(LayoutDirectionProvider.localLayoutDirection.provides(LayoutDirection.Ltr), ComposableLambdas.lambda(-1466430091, new CardScanLambda(1, color, contentColor, borderValue, shape, content, alignmentValue, (k1.l_2) modifier), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
            alignmentValue = contentAlignment;
            borderValue = border;
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block stores the resolved colours, alignment and border, so a restart
            // gets the same values without re-reading the resources.
            scope.block = new IdentityCardHolder(shape, modifier, color, contentColor, alignmentValue, borderValue, content, changed, defaults);
        }
    }

    /**
     * Composes the same fixed two-bar row as b: spacing 0.02 × width, thickness 0.015 × width and
     * alphas 0.4 and 0.8. It differs from b only in its group key and the trailing restart
     * argument.
     */
    public static final void d(float width, float firstLineWidth, float secondLineWidth, Composer2 composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-881453358);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(width) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(firstLineWidth) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(secondLineWidth) ? 256 : 128;
        }
        // Skipped only when width and both bar lengths all report unchanged (146 after the 0x93
        // mask).
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            float thickness = width * 0.015F;
            MeasurePolicy measurePolicy = LayoutPolicies.rowMeasurePolicy(Arrangements.spacedBy(0.02F * width), AlignmentCompanion.defaultAlignment, composerImpl, 0);
            int compoundHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals localMap = composerImpl.getCompositionLocalMap();
            ModifierCompanion base = ModifierCompanion.Default;
            Modifier2 resolved = ModifierResolver.resolve(composerImpl, base);
            ComposeNode nodes = UiNodes.Companion;
            nodes.getClass();
            ComposeNodeFactory factory = ComposeNode.Factory;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeMeasureSetter.setMeasurePolicy(nodes, composerImpl, measurePolicy, composerImpl, localMap);
            ComposeInit.setModifier(composerImpl, FieldBinder.bindValues(nodes, composerImpl, compoundHash, composerImpl), resolved);
            Modifier2 firstLine = LayoutModifiers.width(base, firstLineWidth);
            LocalKey contentColorLocal = PageTypeMapping.fontFamily;
            StylizedTextLineKt.StylizedTextLine(firstLine, thickness, SpanColor.withAlpha(0.4F, ((SpanColor) composerImpl.consume(contentColorLocal)).value), null, composerImpl, 0, 8);
            StylizedTextLineKt.StylizedTextLine(LayoutModifiers.width(base, secondLineWidth), thickness, SpanColor.withAlpha(0.8F, ((SpanColor) composerImpl.consume(contentColorLocal)).value), null, composerImpl, 0, 8);
            composerImpl.endNode(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new DocumentImageLambda(width, firstLineWidth, secondLineWidth, changed, 3);
        }
    }

    /**
     * Composes the same fixed two-bar row as b and d: 0.02 × width spacing, 0.015 × width
     * thickness, alphas 0.4 and 0.8. Only its group key and restart argument set it apart.
     */
    public static final void e(float width, float firstLineWidth, float secondLineWidth, Composer2 composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1777421632);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(width) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(firstLineWidth) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(secondLineWidth) ? 256 : 128;
        }
        // With a width of 400, the bars are 6 thick and the gap between them is 8.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            float thickness = width * 0.015F;
            MeasurePolicy measurePolicy = LayoutPolicies.rowMeasurePolicy(Arrangements.spacedBy(0.02F * width), AlignmentCompanion.defaultAlignment, composerImpl, 0);
            int compoundHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals localMap = composerImpl.getCompositionLocalMap();
            ModifierCompanion base = ModifierCompanion.Default;
            Modifier2 resolved = ModifierResolver.resolve(composerImpl, base);
            ComposeNode nodes = UiNodes.Companion;
            nodes.getClass();
            ComposeNodeFactory factory = ComposeNode.Factory;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeMeasureSetter.setMeasurePolicy(nodes, composerImpl, measurePolicy, composerImpl, localMap);
            ComposeInit.setModifier(composerImpl, FieldBinder.bindValues(nodes, composerImpl, compoundHash, composerImpl), resolved);
            Modifier2 firstLine = LayoutModifiers.width(base, firstLineWidth);
            LocalKey contentColorLocal = PageTypeMapping.fontFamily;
            StylizedTextLineKt.StylizedTextLine(firstLine, thickness, SpanColor.withAlpha(0.4F, ((SpanColor) composerImpl.consume(contentColorLocal)).value), null, composerImpl, 0, 8);
            StylizedTextLineKt.StylizedTextLine(LayoutModifiers.width(base, secondLineWidth), thickness, SpanColor.withAlpha(0.8F, ((SpanColor) composerImpl.consume(contentColorLocal)).value), null, composerImpl, 0, 8);
            composerImpl.endNode(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the same three floats and mask; its trailing integer is 2,
            // against 1 in b and 3 in d.
            scope.block = new DocumentImageLambda(width, firstLineWidth, secondLineWidth, changed, 2);
        }
    }
}
