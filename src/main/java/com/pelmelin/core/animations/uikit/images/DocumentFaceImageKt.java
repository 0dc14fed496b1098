/*
 * Builds a 51 by 62 vector picture from four filled paths that share one default color and differ
 * only in opacity: 0.7, 0.2, 0.1 and 1.0. They are added in that order, so later paths paint over
 * earlier ones. The first and third outlines come from a CaptureStep path builder whose node list
 * goes straight to VectorBuilder.addPath. The second and fourth are node lists assembled by hand.
 * Each call to a() starts a fresh VectorBuilder.
 */
package com.pelmelin.core.animations.uikit.images;

import paths.CaptureStep;

import java.util.ArrayList;

import graphics.CaptureDeviceTechnologyCode;
import graphics.SpanColor;

import vector.DataQuery;
import vector.DateInputUiState;
import vector.LineToSegment;
import vector.MoveToSegment;
import vector.PathClose;
import vector.ReasonCode;
import vector.VectorBuilder;
import vector.VectorImage;
import vector.VerticalLineSegment;

public final class DocumentFaceImageKt {
    public static final VectorImage a() {
        // Viewport equals default size, 51 by 62.
        VectorBuilder vectorBuilder = new VectorBuilder("DocumentFaceImage", 51.0f, 62.0f, 51.0f, 62.0f, 0L, 0, false, 224);
        CaptureDeviceTechnologyCode captureDeviceTechnologyCode = new CaptureDeviceTechnologyCode(SpanColor.DEFAULT_VALUE);
        int i = ReasonCode.DEFAULT;
        CaptureStep captureStep = new CaptureStep(3);
        // The outline starts at 24.55, 2.73, and each relative command after this steps from
        // wherever the previous one ended.
        captureStep.moveTo(24.55f, 2.73f);
        captureStep.curveToRelative(9.51f, 0.0f, 16.08f, 4.82f, 17.73f, 16.8f);
        captureStep.verticalLineToRelative(0.06f);
        captureStep.curveToRelative(-0.32f, 21.68f, 1.46f, 31.18f, 2.87f, 36.0f);
        captureStep.curveToRelative(0.05f, 0.17f, -0.03f, 0.34f, -0.19f, 0.41f);
        captureStep.curveToRelative(-0.92f, -1.5f, -2.05f, -2.68f, -3.66f, -3.1f);
        captureStep.curveToRelative(-5.06f, -2.1f, -9.67f, -2.32f, -10.14f, -11.42f);
        captureStep.curveToRelative(3.3f, -3.18f, 3.9f, -5.63f, 4.44f, -7.96f);
        captureStep.curveToRelative(0.07f, -0.3f, 0.5f, -0.39f, 0.75f, -0.22f);
        captureStep.curveToRelative(0.22f, 0.14f, 0.49f, 0.22f, 0.75f, 0.1f);
        captureStep.curveToRelative(0.62f, -0.32f, 3.73f, -7.63f, 1.17f, -11.39f);
        captureStep.curveToRelative(-0.18f, -0.25f, -0.54f, -0.12f, -0.55f, 0.18f);
        captureStep.lineToRelative(-0.28f, 5.7f);
        captureStep.curveToRelative(0.0f, 0.19f, -0.16f, 0.33f, -0.35f, 0.33f);
        captureStep.horizontalLineToRelative(-0.44f);
        captureStep.curveToRelative(-0.2f, 0.0f, -0.36f, -0.16f, -0.36f, -0.36f);
        captureStep.curveToRelative(0.12f, -5.07f, -2.2f, -11.96f, -3.65f, -15.43f);
        captureStep.curveToRelative(-0.12f, -0.27f, -0.52f, -0.28f, -0.68f, -0.03f);
        captureStep.curveToRelative(-1.61f, 2.44f, -5.33f, 4.2f, -7.15f, 4.81f);
        captureStep.lineToRelative(-0.06f, 0.02f);
        captureStep.curveToRelative(-9.07f, 1.42f, -11.4f, 7.46f, -11.46f, 10.63f);
        captureStep.curveToRelative(0.0f, 0.2f, -0.17f, 0.36f, -0.37f, 0.36f);
        captureStep.horizontalLineToRelative(-0.31f);
        captureStep.curveToRelative(-0.18f, 0.0f, -0.33f, -0.13f, -0.35f, -0.3f);
        captureStep.lineToRelative(-0.74f, -5.35f);
        captureStep.curveToRelative(-0.05f, -0.37f, -0.53f, -0.4f, -0.62f, -0.05f);
        captureStep.curveToRelative(-1.17f, 4.79f, 0.04f, 8.2f, 1.37f, 10.32f);
        captureStep.curveToRelative(0.02f, 0.04f, 0.05f, 0.06f, 0.08f, 0.09f);
        captureStep.curveToRelative(0.1f, 0.06f, 0.33f, 0.21f, 0.6f, 0.25f);
        captureStep.curveToRelative(0.3f, 0.04f, 0.78f, 0.17f, 0.86f, 0.46f);
        captureStep.curveToRelative(0.48f, 1.66f, 1.87f, 5.72f, 4.55f, 8.07f);
        captureStep.lineToRelative(0.04f, 0.03f);
        captureStep.curveToRelative(0.27f, 0.16f, 0.52f, 0.32f, 0.78f, 0.46f);
        captureStep.curveToRelative(-0.06f, 2.2f, -0.7f, 4.27f, -3.57f, 6.57f);
        captureStep.curveToRelative(-0.54f, 0.32f, -1.2f, 0.7f, -2.4f, 1.62f);
        captureStep.curveToRelative(-0.1f, 0.09f, -0.22f, 0.17f, -0.33f, 0.24f);
        captureStep.curveToRelative(-0.43f, 0.26f, -0.9f, 0.52f, -1.39f, 0.78f);
        captureStep.curveToRelative(-2.35f, 1.13f, -5.08f, 1.81f, -6.02f, 4.4f);
        // An absolute line to 5.2, 56.2 is pushed directly onto the builder's node list. It sits
        // right after the curve above, and later builder calls append after it.
        LineToSegment lineToSegment = new LineToSegment(5.2f, 56.2f);
        ArrayList arrayList = captureStep.nodes;
        arrayList.add(lineToSegment);
        captureStep.curveToRelative(-0.04f, 0.02f, -0.08f, 0.03f, -0.13f, 0.03f);
        // This is absolute again: x moves to 5.03 while y stays.
        captureStep.horizontalLineTo(5.03f);
        captureStep.curveToRelative(-0.25f, 0.0f, -0.42f, -0.25f, -0.34f, -0.49f);
        // Absolute curve ending at 7.47, 24.9.
        captureStep.curveTo(5.7f, 52.61f, 7.47f, 42.9f, 7.47f, 24.9f);
        // This ends at 7.47 + 17.08 = 24.55 and 24.9 − 22.16 = 2.74, a hair from the start point,
        // and close() below joins that gap.
        captureStep.curveToRelative(0.0f, -19.06f, 9.36f, -22.16f, 17.08f, -22.16f);
        captureStep.close();
        // Fills this outline at 0.7 opacity with no stroke; it is drawn first, so each later path
        // paints over it.
        VectorBuilder.addPath(vectorBuilder, arrayList, captureDeviceTechnologyCode, 0.7f, null, 0.0f, 4.0f);
        ArrayList arrayList2 = new ArrayList(32);
        arrayList2.add(new MoveToSegment(31.15f, 41.48f));
        // Hand-built segments: DateInputUiState takes six values and DataQuery four, and the list
        // ends in PathClose. The shape starts at 31.15, 41.48 and is filled at 0.2.
        arrayList2.add(new DateInputUiState(0.0f, 1.44f, 0.08f, 1.2f, 0.08f, 1.2f));
        arrayList2.add(new DataQuery(-0.9f, 3.0f, -6.15f, 3.0f));
        arrayList2.add(new DateInputUiState(-5.26f, 0.0f, -6.04f, -1.98f, -6.04f, -1.98f));
        arrayList2.add(new DataQuery(0.17f, -0.92f, 0.12f, -1.52f));
        arrayList2.add(new DateInputUiState(0.59f, 1.92f, 8.82f, 2.93f, 12.0f, -0.7f));
        arrayList2.add(PathClose.INSTANCE);
        VectorBuilder.addPath(vectorBuilder, arrayList2, new CaptureDeviceTechnologyCode(SpanColor.DEFAULT_VALUE), 0.2f, null, 0.0f, 4.0f);
        CaptureDeviceTechnologyCode captureDeviceTechnologyCode3 = new CaptureDeviceTechnologyCode(SpanColor.DEFAULT_VALUE);
        CaptureStep captureStep2 = new CaptureStep(3);
        // This is the second builder outline. Its later curves repeat the first outline's relative
        // commands one for one, so that contour recurs from wherever this path reaches it.
        captureStep2.moveTo(36.3f, 27.86f);
        captureStep2.curveToRelative(0.1f, -5.07f, -2.22f, -11.96f, -3.66f, -15.43f);
        captureStep2.curveToRelative(-0.12f, -0.27f, -0.52f, -0.29f, -0.68f, -0.03f);
        captureStep2.curveToRelative(-1.55f, 2.35f, -5.06f, 4.06f, -6.94f, 4.74f);
        captureStep2.curveToRelative(-0.14f, 0.05f, -0.24f, 0.19f, -0.24f, 0.34f);
        captureStep2.verticalLineToRelative(26.4f);
        captureStep2.curveToRelative(3.62f, 0.11f, 5.75f, -1.82f, 5.75f, -1.82f);
        captureStep2.curveToRelative(3.86f, -3.47f, 4.5f, -6.07f, 5.07f, -8.54f);
        captureStep2.curveToRelative(0.07f, -0.3f, 0.5f, -0.39f, 0.75f, -0.22f);
        captureStep2.curveToRelative(0.22f, 0.14f, 0.49f, 0.22f, 0.75f, 0.1f);
        captureStep2.curveToRelative(0.62f, -0.32f, 3.73f, -7.63f, 1.17f, -11.39f);
        captureStep2.curveToRelative(-0.18f, -0.25f, -0.54f, -0.12f, -0.55f, 0.18f);
        captureStep2.lineToRelative(-0.28f, 5.7f);
        captureStep2.curveToRelative(0.0f, 0.19f, -0.16f, 0.33f, -0.35f, 0.33f);
        captureStep2.horizontalLineToRelative(-0.44f);
        captureStep2.curveToRelative(-0.2f, 0.0f, -0.36f, -0.16f, -0.36f, -0.36f);
        captureStep2.close();
        ArrayList arrayList3 = captureStep2.nodes;
        // Filled at only 0.1 opacity over the first two shapes.
        VectorBuilder.addPath(vectorBuilder, arrayList3, captureDeviceTechnologyCode3, 0.1f, null, 0.0f, 4.0f);
        ArrayList arrayList4 = new ArrayList(32);
        // The last shape starts at 26.03, 58.56, near the bottom of the 62-high viewport. It is
        // filled at full opacity, so it covers whatever lies beneath it.
        arrayList4.add(new MoveToSegment(26.03f, 58.56f));
        arrayList4.add(new DateInputUiState(13.3f, 0.0f, 15.04f, -5.84f, 15.04f, -5.84f));
        arrayList4.add(new DateInputUiState(2.8f, 0.74f, 4.42f, 3.74f, 5.88f, 6.81f));
        arrayList4.add(new DateInputUiState(0.0f, 0.0f, 1.0f, 2.12f, -2.6f, 2.12f));
        arrayList4.add(new VerticalLineSegment(26.03f));
        arrayList4.add(new DataQuery(-17.0f, -0.23f, -21.07f, -0.23f));
        arrayList4.add(new DateInputUiState(-3.0f, 0.0f, -2.27f, -1.45f, -2.27f, -1.45f));
        arrayList4.add(new DateInputUiState(2.85f, -6.22f, 5.44f, -7.25f, 5.44f, -7.25f));
        arrayList4.add(new DataQuery(4.6f, 5.84f, 17.9f, 5.84f));
        arrayList4.add(PathClose.INSTANCE);
        VectorBuilder.addPath(vectorBuilder, arrayList4, new CaptureDeviceTechnologyCode(SpanColor.DEFAULT_VALUE), 1.0f, null, 0.0f, 4.0f);
        return vectorBuilder.build();
    }
}
