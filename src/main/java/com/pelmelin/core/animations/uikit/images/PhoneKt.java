/*
 * Draws a phone frame in portrait or landscape orientation with composable content placed inside
 * it. Phone_TkIK5LY forwards to Phone__sl8hsU with clipContent set to true. Phone__sl8hsU fills in
 * defaults, turns thinBorder into a border fraction and dispatches by orientation to
 * PortraitPhone_XiNizjQ or landscapePhone. Those two convert sizes to pixels through remembered
 * caches and get the cutout path from createOvalPath. They then build an outer box holding a
 * canvas drawn by a remembered renderer, plus an inner box for the content. Every function tracks
 * per-parameter change bits in an int and stores a block on its restart scope so it can be run
 * again with the same arguments.
 */
package com.pelmelin.core.animations.uikit.images;

import kotlin.NoWhenBranchMatchedException;

import layout.Alignments;
import layout.BoxLayouts;
import layout.SizeKt;

import measure.MeasurePolicy;

import node.ComposeNode;
import node.ComposeNodeFactory;
import node.UiNodes;

import platform.DensityLocals;

import support.ColorResources;
import app.torrovia.FieldBinder;
import app.torrovia.NodeMeasureSetter;

import modifiers.ModifierResolver;

import renderers.LandscapePhoneRestartLambda;
import app.animation.cards.PhoneRenderer;
import app.animation.cards.PhoneDrawScopeRenderer;
import app.animation.cards.PhoneOrientedRenderer;
import app.animation.cards.PhoneStrokeRenderer;
import app.animation.cards.PhoneAnimationRenderer;

import runtime.ComposeInit;
import runtime.ComposeScreenState;
import runtime.Composer;
import runtime.Composer2;
import runtime.ComposerSupport;
import runtime.CompositionLocals;
import runtime.EmptyMarker;
import runtime.ScopeUpdateScope;

import functions.ContentScope;
import functions.UnaryFunction;

import checks.NullChecks;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Keep;

import unit.Density;
import unit.Dp;

import ui.AlignmentCompanion;
import ui.AspectRatioModifier;
import ui.LayoutAlignment;
import ui.Modifier2;
import ui.ModifierCompanion;

import kotlin.Unit;

import graphics.PathBuilder;
import graphics.PathDirection;
import graphics.PathFactory;

import geometry.Offset;
import geometry.Size2;

import draw.ShapeKt;

import shapes.CornerShapes;
import shapes.CornerSize;
import shapes.RoundedShape;

import canvas.CanvasKt;

import social.julia.notbot.app.R;

public final class PhoneKt {
    /**
     * Resolves defaults and picks the orientation-specific layout. Bits of defaults mark omitted
     * arguments: 2 the modifier, 8 the height, 0x10 the corner radius. A missing height comes from
     * width (portrait width 100 gives 200, landscape gives 50). A missing corner radius becomes
     * NaN, which the callees replace with a size-based radius.
     */
    @Keep
    public static final void Phone__sl8hsU(PhoneOrientation orientation, Modifier2 modifier, float width, float height,
            float cornerRadius, boolean thinBorder, boolean clipContent, ContentScope content, Composer2 composer2,
            int changed, int defaults) {
        // getClass on the two non-null arguments throws NullPointerException at entry when either
        // is null.
        orientation.getClass();
        content.getClass();
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(-297793131);
        int dirty;
        // Each parameter owns three bits of dirty, starting at bit 1 for orientation. A slot the
        // caller already set in changed is kept as is; otherwise the composer compares the
        // argument with its last value and records 4 for changed or 2 for same, scaled by the slot
        // position.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(orientation.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier2 resolvedModifier;
        if (modifierDefault != 0) {
            // An omitted modifier gets both bits of its slot set so no comparison is made; the
            // real default is substituted later inside the defaults group.
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedFloat(width) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            int heightFlag;
            // An omitted height is never compared, because the value passed in is replaced by one
            // derived from width.
            if ((defaults & 8) == 0 && composer.changedFloat(height)) {
                heightFlag = 2048;
            } else {
                heightFlag = 1024;
            }
            dirty |= heightFlag;
        }
        int cornerDefault = defaults & 0x10;
        if (cornerDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedFloat(cornerRadius) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(thinBorder) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedBoolean(clipContent) ? 1048576 : 524288;
        }
        // Content is compared by instance, so a new lambda object on each composition counts as
        // changed.
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        // When shouldExecute returns false the whole body is skipped and the previous output is
        // kept through skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.startDefaults();
            // Bit 0 of changed marks a re-run from the restart scope. If the stored defaults are
            // still valid, the defaults group is skipped and the arguments are used as passed.
            // When height was defaulted, its slot is cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = ModifierCompanion.instance;
                }
                if ((defaults & 8) != 0) {
                    height = orientation == PhoneOrientation.PORTRAIT ? width * 2.0F : width / 2.0F;
                    // Clearing the height bits makes the callee compare the derived height itself
                    // rather than trust a flag that described the omitted argument.
                    dirty &= ~0x1c00;
                }
                if (cornerDefault != 0) {
                    cornerRadius = Float.NaN;
                }
            }
            composer.endDefaults();
            float borderFraction;
            // A thin border is 1 percent of the width and a thick one 3 percent, so width 100
            // gives a border of 1 or 3 dp in the callee.
            if (thinBorder) {
                borderFraction = 0.01F;
            } else {
                borderFraction = 0.03F;
            }
            // Each branch runs inside its own replace group, so the remembered slots of the two
            // layouts never mix when the orientation changes.
            switch (orientation) {
                case PORTRAIT:
                    composer.startReplaceGroup(1583623675);
                    // Shifting dirty right by 3 drops the orientation slot so that modifier lands
                    // in slot 0. The mask keeps the slots of modifier, width, height, corner
                    // radius, clipContent and content. It clears slot 4, because borderFraction
                    // replaces thinBorder there and the callee must compare it itself.
                    PortraitPhone_XiNizjQ(resolvedModifier, width, height, cornerRadius, borderFraction, clipContent,
                            content, composer, dirty >> 3 & 0x3f1ffe, 0);
                    composer.endGroup(false);
                    break;
                case LANDSCAPE:
                    composer.startReplaceGroup(1583633308);
                    landscapePhone(resolvedModifier, width, height, cornerRadius, borderFraction, clipContent, content,
                            composer, dirty >> 3 & 0x3f1ffe);
                    composer.endGroup(false);
                    break;
                default:
                    composer.startReplaceGroup(1583622185);
                    composer.endGroup(false);
                    // The replace group is ended before the NoWhenBranchMatchedException is
                    // thrown.
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can re-run this call. Otherwise the stored
        // block captures the resolved modifier, height and corner radius together with the
        // original changed and defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PhoneOrientedRenderer(orientation, resolvedModifier, width, height, cornerRadius, thinBorder,
                    clipContent, content, changed, defaults);
        }
    }

    /**
     * Applies the same defaulting as Phone__sl8hsU but has no clipContent parameter. After
     * resolving defaults it calls Phone__sl8hsU with clipContent true and its own dirty bits
     * repacked for that signature. It passes 0 as defaults because the modifier, height and corner
     * radius have already been substituted.
     */
    @Keep
    public static final void Phone_TkIK5LY(PhoneOrientation orientation, Modifier2 modifier, float width, float height,
            float cornerRadius, boolean thinBorder, ContentScope content, Composer2 composer2, int changed,
            int defaults) {
        orientation.getClass();
        content.getClass();
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(-1430139279);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(orientation.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedFloat(width) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            int heightFlag;
            if ((defaults & 8) == 0 && composer.changedFloat(height)) {
                heightFlag = 2048;
            } else {
                heightFlag = 1024;
            }
            dirty |= heightFlag;
        }
        int cornerDefault = defaults & 0x10;
        if (cornerDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedFloat(cornerRadius) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(thinBorder) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        Modifier2 resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // On a re-run with valid defaults only the height slot needs clearing, since the
                // restart block below is built from the reassigned height and corner radius.
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                resolvedModifier = modifier;
            } else {
                if (modifierDefault != 0) {
                    modifier = ModifierCompanion.instance;
                }
                if ((defaults & 8) != 0) {
                    if (orientation == PhoneOrientation.PORTRAIT) {
                        height = width * 2.0F;
                    } else {
                        height = width / 2.0F;
                    }
                    dirty &= ~0x1c00;
                }
                if (cornerDefault != 0) {
                    cornerRadius = Float.NaN;
                }
                resolvedModifier = modifier;
            }
            composer.endDefaults();
            // clipContent is always enabled here; content flags shift into the next slot
            Phone__sl8hsU(orientation, resolvedModifier, width, height, cornerRadius, thinBorder, true, content, composer,
                    dirty & 0xe | 0x180000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty
                    | 0x70000 & dirty | dirty << 3 & 0x1c00000, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PhoneRenderer(orientation, resolvedModifier, width, height, cornerRadius,
                    thinBorder, content, changed, defaults);
        }
    }

    /**
     * Lays out the portrait phone: a box of width by height dp whose canvas draws the frame and
     * cutout, and an inner full-size box holding content, optionally clipped to a rounded shape.
     * Bits of defaults: 1 the modifier, 8 the corner radius. Every rememberedValue and changed
     * call reads the next composer slot, so adding, removing or reordering any of them shifts all
     * later slots; the order must stay identical across compositions.
     */
    @Keep
    private static final void PortraitPhone_XiNizjQ(Modifier2 modifier, float width, float height, float cornerRadius,
            float borderFraction, boolean clipContent, ContentScope content, Composer2 composer2, int changed,
            int defaults) {
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(-1820371742);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(width) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedFloat(height) ? 256 : 128;
        }
        int cornerDefault = defaults & 8;
        if (cornerDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(cornerRadius) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedFloat(borderFraction) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(clipContent) ? 131072 : 65536;
        }
        // Content is slot 6; the result is the full dirty word for this call.
        int flags = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 1048576 : 524288) : dirty;
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            ModifierCompanion emptyModifier = ModifierCompanion.instance;
            if (modifierDefault != 0) {
                resolvedModifier = emptyModifier;
            }
            if (cornerDefault != 0) {
                cornerRadius = Float.NaN;
            }
            // Density comes from the composition local. Each cache below checks it with its own
            // changed call, because every check compares against its own stored slot.
            Density density = (Density) composer.consume(DensityLocals.localDensity);
            boolean densityChanged = composer.changed(density);
            int widthFlags = flags & 0x70;
            // The pixel width is recomputed when density changed or when width's slot reads 32,
            // the changed value for slot 1. An empty cache on first composition also forces it.
            boolean widthInvalid = densityChanged | widthFlags == 32;
            Object widthCache = composer.rememberedValue();
            EmptyMarker empty = ComposerSupport.empty;
            if (widthInvalid || widthCache == empty) {
                widthCache = density.toPx(width);
                composer.updateRememberedValue(widthCache);
            }
            float widthPx = ((Number) widthCache).floatValue();
            boolean densityChangedForHeight = composer.changed(density);
            int heightFlags = flags & 0x380;
            boolean heightInvalid = heightFlags == 256 | densityChangedForHeight;
            Object heightCache = composer.rememberedValue();
            if (heightInvalid || heightCache == empty) {
                heightCache = density.toPx(height);
                composer.updateRememberedValue(heightCache);
            }
            float heightPx = ((Number) heightCache).floatValue();
            // The dp corner radius depends on the corner argument and, through its default, on
            // height, so a change to either invalidates it. A NaN radius means default: 7.5
            // percent of height, so height 200 gives 15 dp.
            int cornerInvalid = ((flags & 0x1c00) == 2048 ? 1 : 0) | (heightFlags == 256 ? 1 : 0);
            Object cornerCache = composer.rememberedValue();
            if (cornerInvalid != 0 || cornerCache == empty) {
                float corner = !Float.isNaN(cornerRadius) ? cornerRadius : 0.075F * height;
                cornerCache = new Dp(corner);
                composer.updateRememberedValue(cornerCache);
            }
            float cornerDp = ((Dp) cornerCache).value;
            // The pixel radius follows both density and the dp value, so a new height reaches it
            // through the changed dp.
            boolean cornerPxInvalid = composer.changed(density) | composer.changedFloat(cornerDp);
            Object cornerPxCache = composer.rememberedValue();
            if (cornerPxInvalid || cornerPxCache == empty) {
                cornerPxCache = density.toPx(cornerDp);
                composer.updateRememberedValue(cornerPxCache);
            }
            float cornerPx = ((Number) cornerPxCache).floatValue();
            // The border in dp is width times borderFraction and is invalidated by a change to
            // either; width 200 with 0.03 gives 6 dp.
            int borderInvalid = (widthFlags == 32 ? 1 : 0) | ((flags & 0xe000) == 16384 ? 1 : 0);
            Object borderCache = composer.rememberedValue();
            if (borderInvalid != 0 || borderCache == empty) {
                borderCache = new Dp(width * borderFraction);
                composer.updateRememberedValue(borderCache);
            }
            float borderDp = ((Dp) borderCache).value;
            boolean borderPxInvalid = composer.changed(density) | composer.changedFloat(borderDp);
            Object borderPxCache = composer.rememberedValue();
            if (borderPxInvalid || borderPxCache == empty) {
                borderPxCache = density.toPx(borderDp);
                composer.updateRememberedValue(borderPxCache);
            }
            float borderPx = ((Number) borderPxCache).floatValue();
            // The phone color comes from a resource and is tracked below as a draw input, so a
            // different color rebuilds the renderer.
            long phoneColor = ColorResources.colorResource(composer, R.color.readid_phone_color);
            // The outer box takes exactly width by height dp with the default alignment. Its node
            // is created only while inserting and is reused on recomposition.
            Modifier2 sizedModifier = SizeKt.size(resolvedModifier, width, height);
            LayoutAlignment alignment = AlignmentCompanion.defaultAlignment;
            MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(alignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier2 materializedModifier = ModifierResolver.materialize(composer, sizedModifier);
            UiNodes nodes = ComposeNode.companion;
            nodes.getClass();
            ComposeNodeFactory factory = UiNodes.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals and materialized modifier are set on the node
            // before any child is emitted. The node stays open until the final endGroup.
            NodeMeasureSetter.apply(nodes, composer, measurePolicy, composer, locals);
            ComposeInit.setModifier(composer, FieldBinder.bindValues(nodes, composer, keyHash, composer),
                    materializedModifier);
            // Half the border width is handed to the portrait renderer alongside the full width;
            // the landscape renderer takes only the full width.
            float halfBorder = borderPx / 2;
            // Cutout offset and canvas size live in mutable state created once for their slots.
            // The same state objects are passed to the draw renderer, and createOvalPath rebuilds
            // the cutout whenever their packed values differ from the last composition.
            Object cutoutOffsetCache = composer.rememberedValue();
            if (cutoutOffsetCache == empty) {
                cutoutOffsetCache = ComposeInit.mutableStateOf(new Offset(9205357640488583168L));
                composer.updateRememberedValue(cutoutOffsetCache);
            }
            ComposeScreenState cutoutOffset = (ComposeScreenState) cutoutOffsetCache;
            Object canvasSizeCache = composer.rememberedValue();
            if (canvasSizeCache == empty) {
                // packed size of zero width and zero height
                long zeroSize = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                canvasSizeCache = ComposeInit.mutableStateOf(new Size2(zeroSize));
                composer.updateRememberedValue(canvasSizeCache);
            }
            ComposeScreenState canvasSize = (ComposeScreenState) canvasSizeCache;
            PathBuilder cutoutPath = createOvalPath(PhoneOrientation.PORTRAIT, ((Offset) cutoutOffset.getValue()).packed,
                    ((Size2) canvasSize.getValue()).packed, composer);
            Modifier2 fillModifier = SizeKt.fillMaxSize(emptyModifier, 1.0F);
            // Any changed draw input, including a rebuilt cutout path, creates a new renderer;
            // otherwise the remembered one is reused. clipRadius gets cornerPx on both paths, so
            // the clip below always uses the current radius.
            boolean drawInvalid = composer.changedLong(phoneColor) | composer.changedFloat(halfBorder)
                    | composer.changedFloat(widthPx) | composer.changedFloat(borderPx) | composer.changedFloat(heightPx)
                    | composer.changedFloat(cornerPx) | composer.changedInstance(cutoutPath);
            Object drawCache = composer.rememberedValue();
            float clipRadius;
            if (!drawInvalid && drawCache != empty) {
                clipRadius = cornerPx;
            } else {
                drawCache = new PhoneDrawScopeRenderer(phoneColor, halfBorder, widthPx, borderPx, heightPx,
                        clipRadius = cornerPx, cutoutPath, cutoutOffset, canvasSize);
                composer.updateRememberedValue(drawCache);
            }
            // The canvas fills the outer box and is drawn by the remembered renderer.
            CanvasKt.canvas(fillModifier, (UnaryFunction) drawCache, composer, 6);
            Modifier2 contentModifier = SizeKt.fillMaxSize(emptyModifier, 1.0F).then(new AspectRatioModifier());
            // The content clip radius is 1.175 times the pixel corner radius, so a 40 px corner
            // gives 47, applied to all four corners of the rounded shape.
            if (clipContent) {
                int cornerShapesValue = CornerShapes.value;
                CornerSize cornerSize = new CornerSize(1.175F * clipRadius);
                contentModifier = ShapeKt.clip(contentModifier,
                        new RoundedShape(cornerSize, cornerSize, cornerSize, cornerSize));
            }
            // Content's change bits sit at 0x380000 in flags. Shifting right by 9 and then by 6
            // moves them to 0x70, the second slot of the flags given to content; the first slot,
            // for the box scope argument, is set to 6.
            int contentFlags = flags >> 9 & 0x1c00;
            MeasurePolicy contentMeasurePolicy = BoxLayouts.boxMeasurePolicy(alignment, false);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals contentLocals = composer.currentLocals();
            Modifier2 materializedContentModifier = ModifierResolver.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeMeasureSetter.apply(nodes, composer, contentMeasurePolicy, composer, contentLocals);
            ComposeInit.setModifier(composer, FieldBinder.bindValues(nodes, composer, contentKeyHash, composer),
                    materializedContentModifier);
            Integer contentChanged = 6 | contentFlags >> 6 & 0x70;
            content.invoke(Alignments.instance, composer, contentChanged);
            // The first endGroup closes the content box and the second closes the outer box,
            // matching the two startReusableNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PhoneAnimationRenderer(resolvedModifier, width, height, cornerRadius, borderFraction,
                    clipContent, content, changed, defaults);
        }
    }

    // Builds a remembered oval path placed from the given packed offset and size.
    public static final PathBuilder createOvalPath(PhoneOrientation orientation, long offset, long size,
            Composer2 composer2) {
        // Each orientation keeps its own replace group and remembered path. The path is rebuilt
        // only when the packed offset or size changed since the last composition.
        int ordinal = orientation.ordinal();
        EmptyMarker empty = ComposerSupport.empty;
        switch (ordinal) {
            case 0:
                {
                    Composer composer = (Composer) composer2;
                    composer.startReplaceGroup(-1570188781);
                    boolean invalid = composer.changedLong(offset) | composer.changedLong(size);
                    Object cache = composer.rememberedValue();
                    if (invalid || cache == empty) {
                        PathBuilder pathBuilder = PathFactory.create();
                        cache = pathBuilder;
                        // Portrait uses the upper half of size for both the radius (4 percent of
                        // it) and the vertical centre (8 percent plus the radius); the x centre is
                        // the upper half of offset. An upper size value of 500 gives radius 20,
                        // centre y 60, and an oval spanning y 40 to 80.
                        int widthBits = (int) (size >> 32);
                        float radius = Float.intBitsToFloat(widthBits) * 0.04F;
                        float centerX = Float.intBitsToFloat((int) (offset >> 32));
                        float centerY = Float.intBitsToFloat(widthBits) * 0.08F + radius;
                        float left = centerX - radius;
                        float top = centerY - radius;
                        float right = centerX + radius;
                        float bottom = centerY + radius;
                        PathDirection direction = PathDirection.CounterClockwise;
                        // bounds is allocated on first use for this builder and then filled with
                        // the oval's box, which is added to the path counterclockwise.
                        if (pathBuilder.bounds == null) {
                            pathBuilder.bounds = new RectF();
                        }
                        RectF rect = pathBuilder.bounds;
                        NullChecks.checkNotNull(rect);
                        rect.set(left, top, right, bottom);
                        Path path = pathBuilder.path;
                        RectF ovalRect = pathBuilder.bounds;
                        NullChecks.checkNotNull(ovalRect);
                        path.addOval(ovalRect, PathFactory.toDirection(direction));
                        composer.updateRememberedValue(cache);
                    }
                    PathBuilder result = (PathBuilder) cache;
                    composer.endGroup(false);
                    return result;
                }
            case 1:
                {
                    Composer composer = (Composer) composer2;
                    composer.startReplaceGroup(-1570185580);
                    boolean invalid = composer.changedLong(offset) | composer.changedLong(size);
                    Object cache = composer.rememberedValue();
                    if (invalid || cache == empty) {
                        PathBuilder pathBuilder = PathFactory.create();
                        cache = pathBuilder;
                        // Landscape takes the radius as the upper half of size divided by 50 and
                        // the x centre as 8 percent of the lower half of size plus the radius; the
                        // y centre is the lower half of offset. A size of 1000 upper and 500 lower
                        // gives radius 20 and centre x 60.
                        float radius = Float.intBitsToFloat((int) (size >> 32)) / 50;
                        float centerX = Float.intBitsToFloat((int) (size & 0xffffffffL)) * 0.08F + radius;
                        float centerY = Float.intBitsToFloat((int) (offset & 0xffffffffL));
                        float left = centerX - radius;
                        float top = centerY - radius;
                        float right = centerX + radius;
                        float bottom = centerY + radius;
                        PathDirection direction = PathDirection.CounterClockwise;
                        if (pathBuilder.bounds == null) {
                            pathBuilder.bounds = new RectF();
                        }
                        RectF rect = pathBuilder.bounds;
                        NullChecks.checkNotNull(rect);
                        rect.set(left, top, right, bottom);
                        Path path = pathBuilder.path;
                        RectF ovalRect = pathBuilder.bounds;
                        NullChecks.checkNotNull(ovalRect);
                        path.addOval(ovalRect, PathFactory.toDirection(direction));
                        composer.updateRememberedValue(cache);
                    }
                    PathBuilder result = (PathBuilder) cache;
                    composer.endGroup(false);
                    return result;
                }
            default:
                {
                    Composer composer = (Composer) composer2;
                    composer.startReplaceGroup(-1570190352);
                    composer.endGroup(false);
                    throw new NoWhenBranchMatchedException();
                }
        }
    }

    /**
     * Landscape counterpart of PortraitPhone_XiNizjQ with no defaults parameter, so the modifier
     * must come resolved from the caller. A NaN corner radius still falls back to a size-based
     * value. Its remember order matches the portrait path except for the draw inputs, which drop
     * the half border.
     */
    public static final void landscapePhone(Modifier2 modifier, float width, float height, float cornerRadius,
            float borderFraction, boolean clipContent, ContentScope content, Composer2 composer2, int changed) {
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(1327363174);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(width) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedFloat(height) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(cornerRadius) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedFloat(borderFraction) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(clipContent) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Density density = (Density) composer.consume(DensityLocals.localDensity);
            boolean densityChanged = composer.changed(density);
            int widthFlags = dirty & 0x70;
            boolean widthInvalid = densityChanged | widthFlags == 32;
            Object widthCache = composer.rememberedValue();
            EmptyMarker empty = ComposerSupport.empty;
            if (widthInvalid || widthCache == empty) {
                widthCache = density.toPx(width);
                composer.updateRememberedValue(widthCache);
            }
            float widthPx = ((Number) widthCache).floatValue();
            boolean densityChangedForHeight = composer.changed(density);
            int heightFlags = dirty & 0x380;
            boolean heightInvalid = densityChangedForHeight | heightFlags == 256;
            Object heightCache = composer.rememberedValue();
            if (heightInvalid || heightCache == empty) {
                heightCache = density.toPx(height);
                composer.updateRememberedValue(heightCache);
            }
            float heightPx = ((Number) heightCache).floatValue();
            // Here the default corner follows width, so a width change invalidates it; width 300
            // gives 22.5 dp.
            int cornerInvalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (widthFlags == 32 ? 1 : 0);
            Object cornerCache = composer.rememberedValue();
            if (cornerInvalid != 0 || cornerCache == empty) {
                float corner = !Float.isNaN(cornerRadius) ? cornerRadius : 0.075F * width;
                cornerCache = new Dp(corner);
                composer.updateRememberedValue(cornerCache);
            }
            float cornerDp = ((Dp) cornerCache).value;
            boolean cornerPxInvalid = composer.changed(density) | composer.changedFloat(cornerDp);
            Object cornerPxCache = composer.rememberedValue();
            if (cornerPxInvalid || cornerPxCache == empty) {
                cornerPxCache = density.toPx(cornerDp);
                composer.updateRememberedValue(cornerPxCache);
            }
            float cornerPx = ((Number) cornerPxCache).floatValue();
            int borderInvalid = (widthFlags == 32 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object borderCache = composer.rememberedValue();
            if (borderInvalid != 0 || borderCache == empty) {
                borderCache = new Dp(width * borderFraction);
                composer.updateRememberedValue(borderCache);
            }
            float borderDp = ((Dp) borderCache).value;
            boolean borderPxInvalid = composer.changed(density) | composer.changedFloat(borderDp);
            Object borderPxCache = composer.rememberedValue();
            if (borderPxInvalid || borderPxCache == empty) {
                borderPxCache = density.toPx(borderDp);
                composer.updateRememberedValue(borderPxCache);
            }
            float borderPx = ((Number) borderPxCache).floatValue();
            long phoneColor = ColorResources.colorResource(composer, R.color.readid_phone_color);
            Modifier2 sizedModifier = SizeKt.size(modifier, width, height);
            LayoutAlignment alignment = AlignmentCompanion.defaultAlignment;
            MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(alignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier2 materializedModifier = ModifierResolver.materialize(composer, sizedModifier);
            UiNodes nodes = ComposeNode.companion;
            nodes.getClass();
            ComposeNodeFactory factory = UiNodes.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeMeasureSetter.apply(nodes, composer, measurePolicy, composer, locals);
            ComposeInit.setModifier(composer, FieldBinder.bindValues(nodes, composer, keyHash, composer),
                    materializedModifier);
            Object cutoutOffsetCache = composer.rememberedValue();
            if (cutoutOffsetCache == empty) {
                cutoutOffsetCache = ComposeInit.mutableStateOf(new Offset(9205357640488583168L));
                composer.updateRememberedValue(cutoutOffsetCache);
            }
            ComposeScreenState cutoutOffset = (ComposeScreenState) cutoutOffsetCache;
            Object canvasSizeCache = composer.rememberedValue();
            if (canvasSizeCache == empty) {
                // packed size of zero width and zero height
                long zeroSize = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                canvasSizeCache = ComposeInit.mutableStateOf(new Size2(zeroSize));
                composer.updateRememberedValue(canvasSizeCache);
            }
            ComposeScreenState canvasSize = (ComposeScreenState) canvasSizeCache;
            // Both states are read during composition, so their current packed values feed
            // createOvalPath.
            PathBuilder cutoutPath = createOvalPath(PhoneOrientation.LANDSCAPE,
                    ((Offset) cutoutOffset.getValue()).packed, ((Size2) canvasSize.getValue()).packed, composer);
            ModifierCompanion emptyModifier = ModifierCompanion.instance;
            Modifier2 fillModifier = SizeKt.fillMaxSize(emptyModifier, 1.0F);
            // The renderer is rebuilt under the same rule as in portrait, without halfBorder among
            // the compared inputs.
            boolean drawInvalid = composer.changedLong(phoneColor) | composer.changedFloat(borderPx)
                    | composer.changedFloat(widthPx) | composer.changedFloat(heightPx) | composer.changedFloat(cornerPx)
                    | composer.changedInstance(cutoutPath);
            Object drawCache = composer.rememberedValue();
            float clipRadius;
            if (!drawInvalid && drawCache != empty) {
                clipRadius = cornerPx;
            } else {
                drawCache = new PhoneStrokeRenderer(phoneColor, borderPx, widthPx, heightPx, clipRadius = cornerPx,
                        cutoutPath, cutoutOffset, canvasSize);
                composer.updateRememberedValue(drawCache);
            }
            CanvasKt.canvas(fillModifier, (UnaryFunction) drawCache, composer, 6);
            Modifier2 contentModifier = SizeKt.fillMaxSize(emptyModifier, 1.0F).then(new AspectRatioModifier());
            if (clipContent) {
                int cornerShapesValue = CornerShapes.value;
                CornerSize cornerSize = new CornerSize(1.175F * clipRadius);
                contentModifier = ShapeKt.clip(contentModifier,
                        new RoundedShape(cornerSize, cornerSize, cornerSize, cornerSize));
            }
            // Same extraction as in portrait: content's slot 6 bits move to the second slot of the
            // flags given to content.
            int contentFlags = dirty >> 9 & 0x1c00;
            MeasurePolicy contentMeasurePolicy = BoxLayouts.boxMeasurePolicy(alignment, false);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals contentLocals = composer.currentLocals();
            Modifier2 materializedContentModifier = ModifierResolver.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeMeasureSetter.apply(nodes, composer, contentMeasurePolicy, composer, contentLocals);
            ComposeInit.setModifier(composer, FieldBinder.bindValues(nodes, composer, contentKeyHash, composer),
                    materializedContentModifier);
            Integer contentChanged = contentFlags >> 6 & 0x70 | 6;
            content.invoke(Alignments.instance, composer, contentChanged);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores changed without defaults, since this function takes none.
            scope.block = new LandscapePhoneRestartLambda(modifier, width, height, cornerRadius, borderFraction,
                    clipContent, content, changed);
        }
    }

    /**
     * Re-enters PortraitPhone_XiNizjQ with bit 0 of changed set, which shouldExecute receives as
     * its first argument, and returns Unit.INSTANCE.
     */
    public static final Unit restartPortraitPhone(Modifier2 modifier, float width, float height, float cornerRadius,
            float borderFraction, boolean clipContent, ContentScope content, Composer2 composer2, int changed,
            int defaults) {
        PortraitPhone_XiNizjQ(modifier, width, height, cornerRadius, borderFraction, clipContent, content, composer2,
                ComposeInit.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
