/*
 * Draws a ring of star icons. invoke emits one full-size box that centres its content and, inside
 * it, twelve icons, each moved by a graphics layer. For each index, isometricOffset turns radius
 * and the angle i × 30 into an offset pair, the star vector is built, and a remembered
 * OffsetTransformLambda applies the offset. The field centerY sets the size of every icon.
 */
package app.animation.cards;

import layout.BoxLayouts;
import layout.SizeKt;

import measure.BoxMeasurePolicy;

import app.animation2.ImageAnimation;
import app.torrovia.FieldBinder;
import app.torrovia.NodeMeasureSetter;

import modifiers.ModifierResolver;

import runtime.ComposeInit;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocals;
import runtime.ComposerSupport;

import nodes.ComposeNode;
import nodes.ComposeNodeFactory;
import nodes.UiNodes;

import ui.AlignmentCompanion;
import ui.Modifier;
import ui.ModifierCompanion;

import tuples.ResourcePair;

import paths.PathBuilder;

import graphics.GraphicsLayerKt;
import r1.CaptureDeviceTechnologyCode;
import r1.SpanColor;

import functions.EventMapper;
import functions.Function2;

import x1.ReasonCode;
import x1.ImageVector;
import x1.ImageVectorBuilder;
import vectors.LineTo;

import com.pelmelin.core.animations.uikit.utils.DrawingModifiersKt;

import java.util.ArrayList;

import kotlin.Unit;

public final class StarRingAnimation implements Function2 {

    public StarRingAnimation(float radius, float centerY) {
        this.radius = radius;
        this.centerY = centerY;
    }

    public final float radius;

    public final float centerY;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // changed is false only when the low two bits equal 2, for example flags 2 or 6; any other
        // low pair, such as 0, 1 or 3, counts as changed.
        boolean changed = (flags & 3) != 2;
        int forced = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forced, changed)) {
            ModifierCompanion empty = ModifierCompanion.Empty;
            Modifier modifier = SizeKt.fillMaxSize(empty, 1.0F);
            BoxMeasurePolicy boxMeasurePolicy = BoxLayouts.measurePolicy(AlignmentCompanion.Center, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals locals = composerImpl.currentLocals();
            Modifier materialized = ModifierResolver.materialize(composerImpl, modifier);
            ComposeNodeFactory factory = UiNodes.Companion;
            ComposeNode constructor = ComposeNodeFactory.Constructor;
            // The box node is started, created or reused, then given its measure policy, locals
            // and modifier before any icon is emitted as its child.
            composerImpl.startReusableNode();
            if (composerImpl.already) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeMeasureSetter.apply(factory, composerImpl, boxMeasurePolicy, composerImpl, locals);
            ComposeInit.applyModifier(composerImpl, FieldBinder.bindValues(factory, composerImpl, hashCode, composerImpl), materialized);
            // The replaceable group wraps the whole loop and is closed by endGroup(false) before
            // the box itself is closed.
            composerImpl.startReplaceableGroup(-1223850033);
            // Twelve stars, 30 degrees apart, on a ring around the centre.
            for (int i = 0; i < 12; i++) {
                float ringRadius = this.radius;
                // Angles run 0, 30, and so on up to 330 degrees; offset.first is the x part and
                // offset.second the y part.
                ResourcePair offset = DrawingModifiersKt.isometricOffset(ringRadius, i * 30.0F);
                float offsetX = ((Number) offset.first).floatValue();
                float offsetY = ((Number) offset.second).floatValue();
                float defaultSize = 24.0F;
                // The star is declared as a 24 by 24 icon over a 960 by 960 viewport, so the path
                // coordinates below are viewport units.
                ImageVectorBuilder builder = new ImageVectorBuilder("com.pelmelin.core.animations.uikit.images.Star", defaultSize, defaultSize, 960.0F,
                        960.0F, 0L, 0, false, 224);
                CaptureDeviceTechnologyCode fill = new CaptureDeviceTechnologyCode(SpanColor.defaultColor);
                int fillType = ReasonCode.defaultCode;
                PathBuilder path = new PathBuilder(3);
                // The path starts at (233, 840) and moves relatively to (298, 559). It then goes
                // to (80, 370), (368, 345), (480, 80), (592, 345), (880, 370), (662, 559), (727,
                // 840) and (480, 691), and returns to (233, 840) before close.
                path.moveTo(233.0F, 840.0F);
                path.lineToRelative(65.0F, -281.0F);
                LineTo lineTo = new LineTo(80.0F, 370.0F);
                // The absolute points are added to path.nodes directly between the relative calls,
                // so moving these lines changes the outline.
                ArrayList nodes = path.nodes;
                nodes.add(lineTo);
                path.lineToRelative(288.0F, -25.0F);
                nodes.add(new LineTo(480.0F, 80.0F));
                path.lineToRelative(112.0F, 265.0F);
                path.lineToRelative(288.0F, 25.0F);
                path.lineToRelative(-218.0F, 189.0F);
                path.lineToRelative(65.0F, 281.0F);
                path.lineToRelative(-247.0F, -149.0F);
                path.lineToRelative(-247.0F, 149.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, nodes, fill, 1.0F, null, 0.0F, 4.0F);
                ImageVector imageVectorBuild = builder.build();
                Modifier iconModifier = SizeKt.size(empty, this.centerY);
                // The remembered transform is rebuilt when any of the three captured values
                // changes or the slot is still empty. With a fixed count of twelve, the passes
                // read their slots in the same order on every composition.
                boolean offsetsChanged = composerImpl.changed(offsetX) | composerImpl.changed(ringRadius) | composerImpl.changed(offsetY);
                Object rememberedValue = composerImpl.rememberedValue();
                if (offsetsChanged || rememberedValue == ComposerSupport.empty) {
                    rememberedValue = new OffsetTransformLambda(offsetX, ringRadius, offsetY);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // The icon modifier chains the size taken from centerY with the remembered layer
                // transform.
                ImageAnimation.Icon(imageVectorBuild, GraphicsLayerKt.graphicsLayer(iconModifier, (EventMapper) rememberedValue), 0L, composerImpl, 48, 8);
            }
            composerImpl.endGroup(false);
            // This closes the box node started before the loop.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
