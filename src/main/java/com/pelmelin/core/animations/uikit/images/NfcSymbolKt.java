/*
 * Builds a 22 by 13 vector image from two filled paths that share one default color. The first
 * path is a circle whose nodes are listed directly. The second path mixes path-helper calls with
 * nodes appended straight to the helper's own list, so the order of the calls is the drawing
 * order.
 */
package com.pelmelin.core.animations.uikit.images;

import E8.CaptureStep;

import java.util.ArrayList;

import r1.CaptureDeviceTechnologyCode;
import r1.SpanColor;

import x1.ClosePath;
import x1.CurveToSegment;
import x1.HorizontalLineTo;
import x1.ImageVector;
import x1.ImageVectorBuilder;
import x1.LineToSegment;
import x1.MoveToSegment;
import x1.ReasonCode;

public final class NfcSymbolKt {
    public static final ImageVector createNfcSymbol() {
        ImageVectorBuilder builder = new ImageVectorBuilder("com.pelmelin.core.animations.uikit.images.NfcSymbol", 22.0f, 13.0f, 22.0f, 13.0f, 0L, 0, false, 224);
        long color;
        // The color is kept in a variable so the second brush can reuse exactly the same value.
        CaptureDeviceTechnologyCode brush = new CaptureDeviceTechnologyCode(color = SpanColor.defaultColor);
        int fillType = ReasonCode.defaultCode;
        ArrayList nodes = new ArrayList(32);
        // Each curve ends at an offset from the previous point. The four end offsets (+2.7,-2.7),
        // (-2.7,-2.7), (-2.7,+2.7) and (+2.7,+2.7) sum to zero, so the path returns to its start
        // (10.87, 9) after tracing a circle of radius 2.7 centred at (10.87, 6.3).
        nodes.add(new MoveToSegment(10.87f, 9.0f));
        nodes.add(new CurveToSegment(1.5f, 0.0f, 2.7f, -1.2f, 2.7f, -2.7f));
        nodes.add(new CurveToSegment(0.0f, -1.49f, -1.2f, -2.7f, -2.7f, -2.7f));
        nodes.add(new CurveToSegment(-1.49f, 0.0f, -2.7f, 1.21f, -2.7f, 2.7f));
        nodes.add(new CurveToSegment(0.0f, 1.5f, 1.21f, 2.7f, 2.7f, 2.7f));
        nodes.add(ClosePath.instance);
        ImageVectorBuilder.addPath(builder, nodes, brush, 1.0f, null, 0.0f, 4.0f);
        CaptureDeviceTechnologyCode brush2 = new CaptureDeviceTechnologyCode(color);
        // Every segment of the second path goes into this helper's node list, including the two
        // subpaths it closes.
        CaptureStep pathBuilder = new CaptureStep(3);
        pathBuilder.moveTo(2.0f, 0.0f);
        pathBuilder.arcTo(0.9f, 0.0f, 0.0f, 0.9f, 0.0f, 2.0f);
        pathBuilder.horizontalLineTo(3.4f);
        pathBuilder.verticalLineTo(6.42f);
        pathBuilder.curveTo(0.2f, -1.02f, 0.76f, -1.93f, 1.57f, -2.59f);
        pathBuilder.curveTo(0.8f, -0.65f, 1.82f, -1.01f, 2.86f, -1.01f);
        pathBuilder.curveTo(1.05f, 0.0f, 2.06f, 0.36f, 2.86f, 1.01f);
        pathBuilder.curveTo(0.81f, 0.66f, 1.37f, 1.57f, 1.58f, 2.59f);
        pathBuilder.verticalLineTo(6.42f);
        HorizontalLineTo horizontalLineTo = new HorizontalLineTo(2.0f);
        // nodes2 is the helper's own node list. Segments added to it directly and segments
        // appended by helper calls therefore land in one sequence, in call order. Moving a direct
        // add relative to the helper calls changes the outline.
        ArrayList nodes2 = pathBuilder.nodes;
        nodes2.add(horizontalLineTo);
        pathBuilder.curveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.reflectiveCurveTo(2.0f);
        pathBuilder.close();
        // The second subpath starts from an absolute point once the first one has been closed.
        nodes2.add(new MoveToSegment(17.7f, 12.6f));
        pathBuilder.curveTo(1.11f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        nodes2.add(new HorizontalLineTo(7.2f));
        pathBuilder.verticalLineTo(-6.4f);
        pathBuilder.curveTo(-0.21f, 1.02f, -0.77f, 1.93f, -1.58f, 2.59f);
        pathBuilder.curveTo(-0.8f, 0.65f, -1.81f, 1.01f, -2.86f, 1.01f);
        pathBuilder.curveTo(-1.04f, 0.0f, -2.05f, -0.36f, -2.86f, -1.01f);
        pathBuilder.curveTo(-0.8f, -0.66f, -1.36f, -1.57f, -1.57f, -2.6f);
        pathBuilder.reflectiveCurveTo(0.0f);
        pathBuilder.horizontalLineTo(3.4f);
        pathBuilder.curveTo(0.0f, 1.11f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.verticalLineTo(17.7f);
        pathBuilder.close();
        // Both paths are added to the same builder, and the one added second is drawn over the
        // first where they overlap.
        ImageVectorBuilder.addPath(builder, nodes2, brush2, 1.0f, null, 0.0f, 4.0f);
        return builder.build();
    }
}
