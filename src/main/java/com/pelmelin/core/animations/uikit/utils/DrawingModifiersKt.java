/*
 * Holds isometric math helpers and two modifier builders. The static block derives a tangent and
 * an angle from fixed 32 and 30 degree values. isometricOffset turns a radius and an angle into a
 * right and a top offset. isometric attaches one cached DispatchLambda(4) through g_2.f.
 * withIsometricShadow_uQUR2G4 validates and sorts its layers, emits a bottom and a left shape per
 * layer from cached DualArcShape and ArcPathShape objects, and returns the receiver modifier
 * unchanged.
 */
package com.pelmelin.core.animations.uikit.utils;

import A4.o_2;

import F0.v0;

import tuples.ResourcePair;

import I0.h0_2;
import I0.q_2;

import kotlin.collections.CollectionsKt;

import L1.m0_2;

import O5.u3_2;

import app.animation2.DispatchLambda;

import app.nfc.drawing.DualArcShape;

import U0.G_2;
import U0.S0_2;
import U0.e_2;
import U0.j;
import U0.k_2;

import W9.c_2;

import androidx.annotation.Keep;

import java.util.Iterator;
import java.util.List;

import k1.l_2;

import o1.g_2;

import r1.N_2;
import r1.r_2;

public final class DrawingModifiersKt {
    /**
     * tan(32°), about 0.6249, a unitless ratio.
     */
    public static final float isometricTangent;
    /**
     * atan(1/tan 32° + tan 30°) = atan(1.6003 + 0.5774) = atan(2.1777), about 1.140 radians or
     * 65.3°. The result is in radians because Math.atan returns radians.
     */
    public static final float isometricAngle;

    static {
        float halfTurnDegrees = 180;
        // Degrees become radians by dividing by 180 and multiplying by pi. The float cast drops
        // the value to float precision before it is widened to double.
        double tangentRadians = (float) (32.0F / halfTurnDegrees * 3.141592653589793);
        isometricTangent = (float) Math.tan(tangentRadians);
        isometricAngle = (float) Math.atan((float) 1 / (float) Math.tan(tangentRadians)
                + (float) Math.tan((float) (30.0F / halfTurnDegrees * 3.141592653589793)));
    }

    /**
     * With radius 10 and angle 0 the result is (10, 0); at 90 it is (20, about 10). For a
     * non-negative radius, both values stay between 0 and twice the radius.
     */
    public static final ResourcePair isometricOffset(float $this$toIsometricOffset, float angleDegrees) {
        double angleRadians = (float) (angleDegrees / 180 * 3.141592653589793);
        float rightOffset = (float) Math.sin(angleRadians) * $this$toIsometricOffset + $this$toIsometricOffset;
        float topOffset = $this$toIsometricOffset - (float) Math.cos(angleRadians) * $this$toIsometricOffset;
        return new ResourcePair(rightOffset, topOffset);
    }

    @Keep
    public static final l_2 isometric(l_2 $this$isometric, k_2 $composer, int $changed) {
        G_2 $composer_temp = (G_2) $composer;
        // DispatchLambda(4) is created only while the slot holds j.a, so g_2.f receives the same
        // instance on later passes.
        Object it$iv = $composer_temp.L();
        if (it$iv == j.a) {
            it$iv = new DispatchLambda(4);
            $composer_temp.f0(it$iv);
        }
        return g_2.f($this$isometric, (c_2) it$iv);
    }

    /**
     * Default bits 0x10, 0x20 and 0x40 in $default replace the top-left, top-right and bottom-left
     * offsets with cornerRadiusOffset. The receiver is returned as passed; the shadows are emitted
     * as separate q_2.a calls built from it.
     */
    @Keep
    public static final ui.Modifier withIsometricShadow_uQUR2G4(l_2 $this$withIsometricShadow, float width, float height,
            List<IsometricShadowLayer> layers, float cornerRadiusOffset, float topLeftShadowOffset,
            float topRightShadowOffset, float bottomLeftShadowOffset, k_2 $composer, int $changed, int $default) {
        float topLeftOffsetInner = ($default & 0x10) != 0 ? cornerRadiusOffset : topLeftShadowOffset;
        if (($default & 0x20) != 0) {
            topRightShadowOffset = cornerRadiusOffset;
        }
        float bottomLeftOffsetInner = ($default & 0x40) != 0 ? cornerRadiusOffset : bottomLeftShadowOffset;
        if (layers.isEmpty()) {
            throw new IllegalArgumentException("At least one shadow layer is required");
        }
        if (!layers.isEmpty()) {
            Iterator<IsometricShadowLayer> iterator = layers.iterator();
            while (iterator.hasNext()) {
                // The negated comparison rejects NaN as well as zero and negative depths.
                if (!(iterator.next().getDepth() > 0.0F)) {
                    throw new IllegalArgumentException("Shadow layer depths must be positive");
                }
            }
        }
        G_2 $composer_temp = (G_2) $composer;
        $composer_temp.W(156583200);
        // sortedWith returns a new list, so the caller's list keeps its order; layers are emitted
        // in the order o_2(6) gives.
        for (IsometricShadowLayer layer : (List<IsometricShadowLayer>) CollectionsKt.sortedWith(layers, new o_2(6))) {
            r1.n_2 leftBrush = layer.getLeftBrush();
            // A solid N_2 brush yields an r_2 built from its field a, and any other brush leaves
            // the color null; the bottom brush below follows the same rule. These two colors feed
            // only the v0 object for the left side.
            boolean leftIsSolid = leftBrush instanceof N_2;
            r_2 bottomSideColor = null;
            N_2 leftSolidColor;
            if (leftIsSolid) {
                leftSolidColor = (N_2) leftBrush;
            } else {
                leftSolidColor = null;
            }
            r_2 leftSideColor;
            if (leftSolidColor != null) {
                long color = leftSolidColor.a;
                leftSideColor = new r_2(color);
            } else {
                leftSideColor = null;
            }
            r1.n_2 bottomBrush = layer.getBottomBrush();
            N_2 bottomSolidColor;
            if (bottomBrush instanceof N_2) {
                bottomSolidColor = (N_2) bottomBrush;
            } else {
                bottomSolidColor = null;
            }
            if (bottomSolidColor != null) {
                long color = bottomSolidColor.a;
                bottomSideColor = new r_2(color);
            }

            // Bottom side of the shadow
            r1.Brush bottomSideBrush = layer.getBottomBrush();
            float depth = layer.getDepth();
            S0_2 localDensity = m0_2.h;
            unit.Density density = (unit.Density) $composer_temp.a(localDensity);
            float widthPx = density.P(width);
            float heightPx = density.P(height);
            // With widthPx 300 and heightPx 180, maxRadius is 90. The bottom shape takes its radii
            // from the top-right and bottom-left offsets, each passed to u3_2.b together with 0
            // and maxRadius.
            float maxRadius = Math.min(widthPx, heightPx) / 2.0F;
            float bottomStartRadius = u3_2.b(density.P(topRightShadowOffset), 0.0F, maxRadius);
            float bottomEndRadius = u3_2.b(density.P(bottomLeftOffsetInner), 0.0F, maxRadius);
            l_2 bottomModifier = h0_2.j($this$withIsometricShadow, width, height);
            // The non-short-circuit | makes every d and g call run on each pass, so the number and
            // order of these calls never depend on earlier results. Any true result, or an empty
            // slot, rebuilds the DualArcShape.
            boolean bottomChanged = $composer_temp.d(bottomStartRadius) | $composer_temp.d(bottomEndRadius)
                    | $composer_temp.d(heightPx) | $composer_temp.d(widthPx) | $composer_temp.g(density)
                    | $composer_temp.d(depth) | $composer_temp.g(bottomSideBrush);
            Object bottomDraw = $composer_temp.L();
            e_2 empty = j.a;
            if (bottomChanged || bottomDraw == empty) {
                bottomDraw = new DualArcShape(bottomStartRadius, bottomEndRadius, heightPx, widthPx, density, depth,
                        bottomSideBrush);
                $composer_temp.f0(bottomDraw);
            }
            // The cached object is cast to Function1 and applied with g_2.e to a modifier from
            // h0_2.j(receiver, width, height), then emitted through q_2.a.
            q_2.a(g_2.e(bottomModifier, (kotlin.jvm.functions.Function1) bottomDraw), $composer_temp, 0);

            // Left side of the shadow
            r1.Brush leftSideBrush = layer.getLeftBrush();
            // The v0 object is rebuilt when any of the three g checks returns true, and it then
            // joins the inputs checked for the left shape.
            boolean colorsChanged = $composer_temp.g(leftSideColor) | $composer_temp.g(bottomSideColor)
                    | $composer_temp.g(layer);
            Object sideColors = $composer_temp.L();
            if (colorsChanged || sideColors == empty) {
                sideColors = new v0(leftSideColor, bottomSideColor, layer, 1);
                $composer_temp.f0(sideColors);
            }
            functions.Function2 sideColorsFunction = (functions.Function2) sideColors;
            float leftDepth = layer.getDepth();
            unit.Density leftDensity = (unit.Density) $composer_temp.a(localDensity);
            float leftWidthPx = leftDensity.P(width);
            float leftHeightPx = leftDensity.P(height);
            float leftMaxRadius = Math.min(leftWidthPx, leftHeightPx) / 2.0F;
            // The left shape takes its radii from the top-left and top-right offsets, so the
            // top-right offset is shared with the bottom shape. halfDpPx is 0.5 converted with P.
            float leftTopRadius = u3_2.b(leftDensity.P(topLeftOffsetInner), 0.0F, leftMaxRadius);
            float leftBottomRadius = u3_2.b(leftDensity.P(topRightShadowOffset), 0.0F, leftMaxRadius);
            float halfDpPx = leftDensity.P((float) 0.5);
            l_2 leftModifier = h0_2.j($this$withIsometricShadow, width, height);
            boolean leftChanged = $composer_temp.d(leftBottomRadius) | $composer_temp.d(leftTopRadius)
                    | $composer_temp.d(leftHeightPx) | $composer_temp.g(leftDensity) | $composer_temp.d(leftDepth)
                    | $composer_temp.d(halfDpPx) | $composer_temp.g(sideColorsFunction)
                    | $composer_temp.g(leftSideBrush);
            Object leftDraw = $composer_temp.L();
            if (leftChanged || leftDraw == empty) {
                leftDraw = new app.nfc.drawing.ArcPathShape(leftBottomRadius, leftTopRadius, leftHeightPx, leftDensity, halfDpPx,
                        sideColorsFunction, leftDepth, leftSideBrush);
                $composer_temp.f0(leftDraw);
            }
            q_2.a(g_2.e(leftModifier, (kotlin.jvm.functions.Function1) leftDraw), $composer_temp, 0);
        }
        // Closes the W(156583200) opened before the loop, once every layer has been emitted.
        $composer_temp.p(false);
        return (ui.Modifier) $this$withIsometricShadow;
    }
}
