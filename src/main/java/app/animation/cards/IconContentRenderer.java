/*
 * Produces the parts of a card illustration, choosing one of five behaviours by the kind given at
 * construction. Kinds 0 and 1 emit UI and return Unit: a globe with an uppercase caption and an
 * NFC symbol, or a barcode. Kinds 2, 3 and any other value return a modifier derived from the one
 * passed in. The single entry point d casts its three untyped arguments to what the chosen branch
 * needs, so callers must pass a ContentLayout or a Modifier2 to match the kind. Every dimension is
 * a fixed fraction of size, and nothing changes after construction.
 */
package app.animation.cards;

import layout.SizeModifiers;

import runtime.Composer;
import runtime.CompositionLocals;




import app.torrovia.FieldBinder;
import app.torrovia.NodeMeasureSetter;

import modifiers.ModifierResolver;

import com.pelmelin.core.animations.uikit.images.BarcodeKt;
import com.pelmelin.core.animations.uikit.images.NfcSymbolKt;
import com.pelmelin.core.composables.ComposeTextUtilsKt;
import com.pelmelin.mrz.composables.VIZAnimationInstructionKt;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;

import graphics.CaptureDeviceTechnologyCode;

import social.julia.notbot.app.R;

import vector.ReasonCode;

public final class IconContentRenderer implements W9.f_2 {
    /**
     * Selects the branch in d: 0, 1, 2 and 3 each have their own case, and every other value falls
     * through to iconContainerBorder.
     */
    public final int kind;
    /**
     * Base dimension for this class: globe width, text size, spacing, corner radii, offsets and
     * icon sizes are all fixed fractions of it.
     */
    public final float size;

    /**
     * Takes size before kind, the reverse of the field order, so positional callers must keep that
     * order.
     */
    public IconContentRenderer(float size, int kind) {
        this.kind = kind;
        this.size = size;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // The third argument arrives boxed; intValue unboxes it as the changed-flags
                // bitmask, and a null there throws NullPointerException.
                return renderPassportCard((layout.ContentLayout) obj, (runtime.Composer2) obj2, ((Integer) obj3).intValue());
            case 1:
                return renderBarcode((layout.ContentLayout) obj, (runtime.Composer2) obj2, ((Integer) obj3).intValue());
            case 2:
                return iconMultiContainerBorder((ui.Modifier2) obj, (runtime.Composer2) obj2, ((Integer) obj3).intValue());
            case 3:
                return iconMultiContainerOffset((ui.Modifier2) obj, (runtime.Composer2) obj2, ((Integer) obj3).intValue());
            default:
                return iconContainerBorder((ui.Modifier2) obj, (runtime.Composer2) obj2, ((Integer) obj3).intValue());
        }
    }

    /**
     * Brackets the modifier call in a replaceable group with a fixed key so the composer can match
     * this call across recompositions; start and end must stay paired.
     */
    private ui.Modifier2 iconContainerBorder(ui.Modifier2 invoke, runtime.Composer2 $composer, int $changed) {
        float instructionSize = VIZAnimationInstructionKt.a;
        Composer composer = (Composer) $composer;
        composer.startReplaceableGroup(1244146246);
        // Passes the incoming modifier with 2, the base span colour and a rounded shape whose
        // first two radius arguments are zero and last two equal size; size 24 gives 0, 0, 24, 24.
        ui.Modifier2 bordered = E0.y_2.f((k1.l_2) invoke, 2, graphics.SpanColor.baseColor, shapes.CornerShapes.rounded(0.0f, 0.0f, size, size, 3));
        composer.endReplaceableGroup(false);
        return bordered;
    }

    private ui.Modifier2 iconMultiContainerOffset(ui.Modifier2 invoke, runtime.Composer2 $composer, int $changed) {
        float instructionSize = VIZAnimationInstructionKt.a;
        Composer composer = (Composer) $composer;
        composer.startReplaceableGroup(979755947);
        // The value is minus half of 0.704 times size: size 100 gives -(70.4 / 2) = -35.2, passed
        // as the third argument.
        ui.Modifier2 offset = I0.j.h(invoke, 0.0f, -((size * 0.704f) / 2), 1);
        composer.endReplaceableGroup(false);
        return offset;
    }

    /**
     * Builds the same modifier as iconContainerBorder under a different group key, so kind 2 and
     * the default case render alike but are tracked as separate groups.
     */
    private ui.Modifier2 iconMultiContainerBorder(ui.Modifier2 invoke, runtime.Composer2 $composer, int $changed) {
        float instructionSize = VIZAnimationInstructionKt.a;
        Composer composer = (Composer) $composer;
        composer.startReplaceableGroup(754090888);
        ui.Modifier2 bordered = E0.y_2.f((k1.l_2) invoke, 2, graphics.SpanColor.baseColor, shapes.CornerShapes.rounded(0.0f, 0.0f, size, size, 3));
        composer.endReplaceableGroup(false);
        return bordered;
    }

    private Unit renderPassportCard(layout.ContentLayout ContentLayout, runtime.Composer2 $composer, int $changed) {
        ui.ModifierCompanion modifier = ui.ModifierCompanion.INSTANCE;
        Composer composer = (Composer) $composer;
        // The low bit and the mask 17 of $changed decide whether this pass runs; when skipped, the
        // globe is not rebuilt and the previous output stays.
        if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
            // Globe icon: outline with equator and central meridian, two latitude lines and two clipped meridians
            float side = 84.0f;
            // The globe vector is rebuilt on every executed pass, on an 84 by 84 viewport with a
            // default size of 84.
            vector.VectorBuilder builder = new vector.VectorBuilder("com.pelmelin.core.animations.uikit.images.Globe",
                    side, side, 84.0f, 84.0f, 0L, 0, false, 224);
            long color;
            // color is assigned inside this constructor call and reused for every later brush, so
            // all globe parts share the base span colour.
            CaptureDeviceTechnologyCode outlineBrush = new CaptureDeviceTechnologyCode(color = graphics.SpanColor.baseColor);
            int fillType = ReasonCode.DEFAULT;
            paths.PathBuilder circle = new paths.PathBuilder(3);
            circle.moveTo(42.0f, 2.0f);
            circle.curveToRelative(22.1f, 0.0f, 40.0f, 17.9f, 40.0f, 40.0f);
            circle.lineToRelative(-0.01f, 1.03f);
            circle.curveTo(81.44f, 64.65f, 63.75f, 82.0f, 42.0f, 82.0f);
            circle.curveTo(19.9f, 82.0f, 2.0f, 64.1f, 2.0f, 42.0f);
            vector.PathReflectiveCurveTo closingCurve = new vector.PathReflectiveCurveTo(19.9f, 2.0f, 42.0f, 2.0f);
            ArrayList circleNodes = circle.nodes;
            // Nodes PathBuilder has no call for are appended straight to its nodes list; they land
            // in order between builder calls, so the closing curve must be added before close.
            circleNodes.add(closingCurve);
            circle.close();
            circleNodes.add(new vector.PathRelativeMoveTo(0.0f, -1.85f));
            circle.verticalLineTo(83.7f);
            circle.moveTo(83.85f, 42.0f);
            circle.horizontalLineTo(0.15f);
            // The outline's brush goes in the fifth argument with a null third, the opposite of
            // the two clipped halves below.
            vector.VectorBuilder.addPath(builder, circleNodes, null, 1.0f, outlineBrush, 4.0f, 10.0f);
            CaptureDeviceTechnologyCode latitudeBrush = new CaptureDeviceTechnologyCode(color);
            // The latitude lines are built as a raw node list with capacity 32 instead of through
            // PathBuilder, and use the same brush slot and widths as the outline.
            ArrayList latitudes = new ArrayList<>(32);
            latitudes.add(new x1.n_2(70.41f, 14.0f));
            latitudes.add(new vector.PathRelativeReflectiveCurveTo(-6.15f, 8.56f, -28.55f, 8.56f));
            latitudes.add(new vector.PathCurveTo(19.45f, 22.56f, 12.0f, 14.0f, 12.0f, 14.0f));
            latitudes.add(new vector.PathRelativeMoveTo(0.0f, 56.0f));
            latitudes.add(new vector.PathRelativeReflectiveCurveTo(6.16f, -8.56f, 28.56f, -8.56f));
            latitudes.add(new x1.CurveToSegment(22.41f, 0.0f, 29.85f, 8.56f, 29.85f, 8.56f));
            vector.VectorBuilder.addPath(builder, latitudes, null, 1.0f, latitudeBrush, 4.0f, 10.0f);
            ArrayList leftClip = new ArrayList<>(32);
            leftClip.add(new x1.n_2(39.97f, 0.25f));
            leftClip.add(new vector.PathReflectiveCurveTo(19.4f, 3.64f, 19.4f, 42.0f));
            leftClip.add(new x1.CurveToSegment(0.0f, 38.37f, 20.56f, 41.7f, 20.56f, 41.7f));
            // Opens a group clipped by leftClip; every path added until the matching endGroup is
            // limited to that region.
            builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, leftClip);
            CaptureDeviceTechnologyCode leftBrush = new CaptureDeviceTechnologyCode(color);
            paths.PathBuilder left = new paths.PathBuilder(3);
            left.moveTo(39.97f, 0.25f);
            x1.m_2 leftEdge = new x1.m_2(39.3f, -3.7f);
            // leftNodes is the builder's own list, so the edge node added here and all later left
            // calls end up in the one path handed to addPath.
            ArrayList leftNodes = left.nodes;
            leftNodes.add(leftEdge);
            left.horizontalLineToRelative(-0.03f);
            left.lineToRelative(-0.04f, 0.01f);
            left.lineToRelative(-0.1f, 0.02f);
            left.lineToRelative(-0.29f, 0.06f);
            left.curveToRelative(-0.23f, 0.05f, -0.54f, 0.13f, -0.91f, 0.24f);
            left.curveToRelative(-0.74f, 0.22f, -1.74f, 0.58f, -2.9f, 1.13f);
            left.curveToRelative(-2.35f, 1.12f, -5.35f, 3.03f, -8.31f, 6.28f);
            left.curveTo(20.76f, 10.6f, 15.41f, 22.1f, 15.41f, 42.0f);
            left.horizontalLineToRelative(8.0f);
            left.curveToRelative(0.0f, -18.45f, 4.93f, -27.84f, 9.24f, -32.57f);
            left.curveToRelative(2.18f, -2.39f, 4.31f, -3.72f, 5.83f, -4.44f);
            left.curveToRelative(0.76f, -0.36f, 1.37f, -0.57f, 1.75f, -0.68f);
            left.lineToRelative(0.4f, -0.11f);
            left.lineToRelative(0.05f, -0.01f);
            left.horizontalLineToRelative(-0.05f);
            left.lineToRelative(-0.66f, -3.94f);
            left.close();
            left.moveTo(19.4f, 42.0f);
            left.horizontalLineToRelative(-4.0f);
            left.curveToRelative(0.0f, 19.91f, 5.35f, 31.4f, 11.32f, 37.93f);
            left.curveToRelative(2.96f, 3.25f, 5.97f, 5.16f, 8.31f, 6.27f);
            left.curveToRelative(1.17f, 0.55f, 2.17f, 0.9f, 2.91f, 1.12f);
            left.lineToRelative(0.91f, 0.24f);
            left.lineToRelative(0.3f, 0.06f);
            left.lineToRelative(0.1f, 0.02f);
            left.horizontalLineToRelative(0.06f);
            left.lineToRelative(0.65f, -3.94f);
            left.lineToRelative(0.65f, -3.96f);
            left.horizontalLineToRelative(0.01f);
            left.lineToRelative(0.02f, 0.01f);
            left.horizontalLineToRelative(0.01f);
            left.horizontalLineToRelative(-0.05f);
            left.lineToRelative(-0.4f, -0.11f);
            left.curveToRelative(-0.37f, -0.12f, -0.98f, -0.32f, -1.74f, -0.68f);
            left.curveToRelative(-1.51f, -0.72f, -3.64f, -2.04f, -5.82f, -4.42f);
            left.curveToRelative(-4.3f, -4.72f, -9.23f, -14.09f, -9.23f, -32.54f);
            left.horizontalLineToRelative(-4.0f);
            left.close();
            // Here the brush goes in the third argument and the fifth is null, unlike the stroked
            // outline and latitudes.
            vector.VectorBuilder.addPath(builder, leftNodes, leftBrush, 1.0f, null, 0.0f, 4.0f);
            // Closes the left clip group; without it the right half would be nested inside, and
            // clipped by, the left region.
            builder.endGroup();
            ArrayList rightClip = new ArrayList<>(32);
            rightClip.add(new x1.n_2(43.92f, 0.25f));
            rightClip.add(new vector.PathReflectiveCurveTo(63.6f, 3.64f, 63.6f, 42.0f));
            rightClip.add(new vector.PathReflectiveCurveTo(43.92f, 83.75f, 43.92f, 83.75f));
            // Second clip group, opened only after the left one is closed, so each half is clipped
            // by its own region.
            builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, rightClip);
            CaptureDeviceTechnologyCode rightBrush = new CaptureDeviceTechnologyCode(color);
            paths.PathBuilder right = new paths.PathBuilder(3);
            right.moveTo(43.92f, 0.25f);
            right.lineToRelative(-0.69f, 3.94f);
            right.horizontalLineToRelative(-0.04f);
            right.horizontalLineToRelative(0.04f);
            right.lineToRelative(0.35f, 0.1f);
            right.curveToRelative(0.36f, 0.11f, 0.93f, 0.32f, 1.64f, 0.67f);
            right.curveToRelative(1.42f, 0.71f, 3.45f, 2.02f, 5.53f, 4.41f);
            right.curveTo(54.87f, 14.1f, 59.6f, 23.51f, 59.6f, 42.0f);
            right.horizontalLineToRelative(8.01f);
            right.curveToRelative(0.0f, -19.87f, -5.1f, -31.33f, -10.82f, -37.9f);
            right.curveToRelative(-2.84f, -3.25f, -5.74f, -5.18f, -8.0f, -6.3f);
            right.curveToRelative(-1.13f, -0.57f, -2.1f, -0.93f, -2.82f, -1.15f);
            right.curveToRelative(-0.37f, -0.12f, -0.67f, -0.2f, -0.9f, -0.25f);
            right.lineToRelative(-0.29f, -0.06f);
            right.lineToRelative(-0.1f, -0.02f);
            right.lineToRelative(-0.04f, -0.01f);
            right.horizontalLineToRelative(-0.02f);
            right.lineToRelative(-0.7f, 3.94f);
            right.close();
            right.moveTo(63.6f, 42.0f);
            right.horizontalLineToRelative(-4.0f);
            right.curveToRelative(0.0f, 18.5f, -4.74f, 27.9f, -8.86f, 32.63f);
            right.curveToRelative(-2.08f, 2.39f, -4.1f, 3.7f, -5.53f, 4.41f);
            right.curveToRelative(-0.71f, 0.36f, -1.28f, 0.56f, -1.64f, 0.67f);
            right.curveToRelative(-0.17f, 0.06f, -0.3f, 0.09f, -0.35f, 0.1f);
            right.lineToRelative(-0.04f, 0.01f);
            right.horizontalLineToRelative(0.05f);
            // bottomEdge is appended through the shared nodes list between builder calls, the same
            // way leftEdge is on the left.
            x1.A_2 bottomEdge = new x1.A_2(79.8f);
            ArrayList rightNodes = right.nodes;
            rightNodes.add(bottomEdge);
            right.lineToRelative(0.69f, 3.94f);
            right.lineToRelative(0.69f, 3.95f);
            right.horizontalLineToRelative(0.02f);
            right.lineToRelative(0.04f, -0.01f);
            right.lineToRelative(0.1f, -0.02f);
            right.lineToRelative(0.3f, -0.07f);
            right.lineToRelative(0.89f, -0.24f);
            right.curveToRelative(0.72f, -0.23f, 1.69f, -0.59f, 2.82f, -1.15f);
            right.curveToRelative(2.26f, -1.13f, 5.16f, -3.06f, 8.0f, -6.31f);
            right.curveTo(62.49f, 73.34f, 67.6f, 61.87f, 67.6f, 42.0f);
            right.horizontalLineToRelative(-4.0f);
            right.close();
            vector.VectorBuilder.addPath(builder, rightNodes, rightBrush, 1.0f, null, 0.0f, 4.0f);
            builder.endGroup();
            // Finalises the globe; the builder is not touched afterwards.
            vector.VectorImage globe = builder.build();
            // padding is a tenth of size: with size 200 it is 20, the globe width 80, the column
            // spacing 10 and the caption size 15.
            float padding = 0.1f * size;
            // The globe's width is 0.4 * size, on a modifier built from padding as the first float
            // argument to I0.j.n.
            Q0.v_2.b(globe, I0.LayoutModifiers.width(I0.j.n(modifier, padding, 0.0f, 0.0f, 13), 0.4f * size), 0L, composer, 48, 8);
            ui.Modifier2 end = I0.j.n(I0.h0_2.c(modifier, 1.0f), 0.0f, 0.0f, padding, 7);
            k1.c_2 centerVertically = k1.a_2.k;
            I0.f_2 arrangementSpec = I0.h_2.b;
            // The column's measure policy uses spacing 0.05 * size and the alignment held in
            // centerVertically.
            measure.MeasurePolicy measureColumn = I0.LayoutPolicies.columnMeasurePolicy(I0.h_2.h(0.05f * size, k1.a_2.n), centerVertically, composer, 48);
            // The compound key hash and current locals are read before startNode, since the node
            // setup below needs both for the new or reused node.
            int i = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals currentCompositionLocalScope = composer.currentLocals();
            ui.Modifier2 materializeModifier = ModifierResolver.resolve(composer, end);
            node.UiNodes nodeCompanion = node.ComposeNode.companion;
            node.ComposeNodeFactory factory = node.UiNodes.factory;
            composer.startNode();
            // On first composition a fresh node is created from the factory; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Measure policy and modifier are applied after the node exists, so they update the
            // new or the reused node alike.
            NodeMeasureSetter.apply(nodeCompanion, composer, measureColumn, composer, currentCompositionLocalScope);
            runtime.ComposeInit.setModifier(composer, FieldBinder.bindValues(nodeCompanion, composer, i, composer), materializeModifier);
            // Uppercased with Locale.ROOT so the caption does not vary with the device locale, as
            // it would for the Turkish dotted and dotless i.
            String text = N5.d6_2.a(composer, R.string.readid_passport).toUpperCase(Locale.ROOT);
            // Text size is 0.075 * size, passed through getNonScaleSp.
            long nonScaleSp = ComposeTextUtilsKt.getNonScaleSp(size * 0.075f, composer, 0);
            widgets.TextResources.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    new U1.V_2(0L, nonScaleSp, X1.t_2.g, null, 16777209), composer, 0, 0, 131070);
            vector.VectorImage nfcSymbol = NfcSymbolKt.createNfcSymbol();
            // The NFC symbol is sized from padding, a tenth of size.
            ui.Modifier2 nfcModifier = SizeModifiers.sized(modifier, padding);
            // A second NFC symbol is created only to read its b and c fields for the aspect ratio;
            // the first one is what gets drawn.
            vector.VectorImage nfcRatioSource = NfcSymbolKt.createNfcSymbol();
            Q0.v_2.b(nfcSymbol, I0.LayoutModifiers.aspectRatio(nfcModifier, nfcRatioSource.b / nfcRatioSource.c), 0L, composer, 48, 8);
            // Only the executed path ends the group here; the skipped path relies on
            // skipToGroupEnd.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Unit renderBarcode(layout.ContentLayout ContentLayout, runtime.Composer2 $composer, int $changed) {
        Composer composer = (Composer) $composer;
        // Same skip test as the globe: the low bit and the mask 17 of $changed.
        if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
            vector.VectorImage barcode = BarcodeKt.createBarcode();
            // Sized to 0.12 * size, with 0.075 * size as the fourth argument to I0.j.n; size 200
            // gives 24 and 15.
            ui.Modifier2 padding = SizeModifiers.sized(I0.j.n(ui.ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.075f * size, 7), size * 0.12f);
            // A second barcode is built only to read its b and c fields for the aspect ratio.
            vector.VectorImage ratioSource = BarcodeKt.createBarcode();
            Q0.v_2.b(barcode, I0.LayoutModifiers.aspectRatio(padding, ratioSource.b / ratioSource.c), 0L, composer, 48, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
