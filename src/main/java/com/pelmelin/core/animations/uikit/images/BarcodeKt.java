/*
 * Builds a 102 by 24 vector barcode from stroked bars in a single color. Most bars come from
 * PathSegmentFactory.buildSegments, given only an x position. The first bar and the pairs starting
 * at 43.62 and 88.67 are assembled node by node. Every call starts a fresh VectorBuilder and
 * returns what its build() produces.
 */
package com.pelmelin.core.animations.uikit.images;

import app.torrovia.PathSegmentFactory;

import java.util.ArrayList;

import kotlin.Unit;

import graphics.CaptureDeviceTechnologyCode;
import graphics.SpanColor;

import vector.HorizontalLineSegment;
import vector.LineSegment;
import vector.MoveToSegment;
import vector.ReasonCode;
import vector.VectorBuilder;
import vector.VectorImage;

public final class BarcodeKt {
    public static final VectorImage createBarcode() {
        // Viewport and default size are both 102 by 24, so path coordinates map one to one onto
        // the default size.
        VectorBuilder vectorBuilder = new VectorBuilder("com.pelmelin.core.animations.uikit.images.Barcode", 102.0f, 24.0f, 102.0f, 24.0f, 0L, 0, false, 224);
        // Every bar uses this one color, though each bar gets its own CaptureDeviceTechnologyCode
        // wrapper.
        long barColor = SpanColor.DEFAULT_VALUE;
        CaptureDeviceTechnologyCode captureDeviceTechnologyCode = new CaptureDeviceTechnologyCode(barColor);
        int i = ReasonCode.DEFAULT;
        ArrayList arrayList = new ArrayList(32);
        // The first bar is spelled out: start at x 1, y 0, then a 24-long segment spanning the
        // full viewport height.
        arrayList.add(new MoveToSegment(1.0f, 0.0f));
        arrayList.add(new HorizontalLineSegment(24.0f));
        Unit unit = Unit.INSTANCE;
        // No fill is given; the color goes in the stroke slot and the value after it is the bar's
        // line width. At 1.49 this bar covers x 0.255 to 1.745, and 4.0 follows in every call.
        VectorBuilder.addPath(vectorBuilder, arrayList, null, 1.0f, captureDeviceTechnologyCode, 1.49f, 4.0f);
        // Widths between 1.19 and 3.57 give bars of different weights.
        VectorBuilder.addPath(vectorBuilder, PathSegmentFactory.buildSegments(4.35f), null, 1.0f, new CaptureDeviceTechnologyCode(barColor), 2.68f, 4.0f);
        VectorBuilder.addPath(vectorBuilder, PathSegmentFactory.buildSegments(9.22f), null, 1.0f, new CaptureDeviceTechnologyCode(barColor), 1.49f, 4.0f);
        VectorBuilder.addPath(vectorBuilder, PathSegmentFactory.buildSegments(12.72f), null, 1.0f, new CaptureDeviceTechnologyCode(barColor), 2.68f, 4.0f);
        VectorBuilder.addPath(vectorBuilder, PathSegmentFactory.buildSegments(17.9f), null, 1.0f, new CaptureDeviceTechnologyCode(barColor), 1.49f, 4.0f);
        VectorBuilder.addPath(vectorBuilder, PathSegmentFactory.buildSegments(21.24f), null, 1.0f, new CaptureDeviceTechnologyCode(barColor), 1.79f, 4.0f);
        VectorBuilder.addPath(vectorBuilder, PathSegmentFactory.buildSegments(25.81f), null, 1.0f, new CaptureDeviceTechnologyCode(barColor), 1.49f, 4.0f);
        VectorBuilder.addPath(vectorBuilder, PathSegmentFactory.buildSegments(29.31f), null, 1.0f, new CaptureDeviceTechnologyCode(barColor), 3.57f, 4.0f);
        VectorBuilder.addPath(vectorBuilder, PathSegmentFactory.buildSegments(34.48f), null, 1.0f, new CaptureDeviceTechnologyCode(barColor), 1.19f, 4.0f);
        VectorBuilder.addPath(vectorBuilder, PathSegmentFactory.buildSegments(38.75f), null, 1.0f, new CaptureDeviceTechnologyCode(barColor), 2.68f, 4.0f);
        CaptureDeviceTechnologyCode captureDeviceTechnologyCode2 = new CaptureDeviceTechnologyCode(barColor);
        ArrayList arrayList2 = new ArrayList(32);
        arrayList2.add(new MoveToSegment(43.62f, 0.0f));
        arrayList2.add(new HorizontalLineSegment(24.0f));
        // Offsetting 3.65 right and 24 back lets the next 24-long segment draw a second bar at x
        // 47.27 in the same path and width.
        arrayList2.add(new LineSegment(3.65f, -24.0f));
        arrayList2.add(new HorizontalLineSegment(24.0f));
        VectorBuilder.addPath(vectorBuilder, arrayList2, null, 1.0f, captureDeviceTechnologyCode2, 1.49f, 4.0f);
        VectorBuilder.addPath(vectorBuilder, PathSegmentFactory.buildSegments(50.62f), null, 1.0f, new CaptureDeviceTechnologyCode(barColor), 2.68f, 4.0f);
        VectorBuilder.addPath(vectorBuilder, PathSegmentFactory.buildSegments(55.64f), null, 1.0f, new CaptureDeviceTechnologyCode(barColor), 1.49f, 4.0f);
        VectorBuilder.addPath(vectorBuilder, PathSegmentFactory.buildSegments(59.0f), null, 1.0f, new CaptureDeviceTechnologyCode(barColor), 2.68f, 4.0f);
        VectorBuilder.addPath(vectorBuilder, PathSegmentFactory.buildSegments(64.17f), null, 1.0f, new CaptureDeviceTechnologyCode(barColor), 1.49f, 4.0f);
        VectorBuilder.addPath(vectorBuilder, PathSegmentFactory.buildSegments(67.52f), null, 1.0f, new CaptureDeviceTechnologyCode(barColor), 1.79f, 4.0f);
        // Bars are not added strictly left to right (75.58 before 71.32, 101 before 83.8). Their
        // stroked spans don't overlap, so the order leaves the picture unchanged.
        VectorBuilder.addPath(vectorBuilder, PathSegmentFactory.buildSegments(75.58f), null, 1.0f, new CaptureDeviceTechnologyCode(barColor), 3.57f, 4.0f);
        VectorBuilder.addPath(vectorBuilder, PathSegmentFactory.buildSegments(71.32f), null, 1.0f, new CaptureDeviceTechnologyCode(barColor), 1.79f, 4.0f);
        VectorBuilder.addPath(vectorBuilder, PathSegmentFactory.buildSegments(79.84f), null, 1.0f, new CaptureDeviceTechnologyCode(barColor), 1.19f, 4.0f);
        // At x 101 with width 1.49, this bar reaches 101.745, just inside the 102 viewport.
        VectorBuilder.addPath(vectorBuilder, PathSegmentFactory.buildSegments(101.0f), null, 1.0f, new CaptureDeviceTechnologyCode(barColor), 1.49f, 4.0f);
        VectorBuilder.addPath(vectorBuilder, PathSegmentFactory.buildSegments(83.8f), null, 1.0f, new CaptureDeviceTechnologyCode(barColor), 2.68f, 4.0f);
        CaptureDeviceTechnologyCode captureDeviceTechnologyCode3 = new CaptureDeviceTechnologyCode(barColor);
        ArrayList arrayList3 = new ArrayList(32);
        arrayList3.add(new MoveToSegment(88.67f, 0.0f));
        arrayList3.add(new HorizontalLineSegment(24.0f));
        // This is the same pairing as above, so the second bar lands at 88.67 + 3.81 = 92.48.
        arrayList3.add(new LineSegment(3.81f, -24.0f));
        arrayList3.add(new HorizontalLineSegment(24.0f));
        VectorBuilder.addPath(vectorBuilder, arrayList3, null, 1.0f, captureDeviceTechnologyCode3, 1.49f, 4.0f);
        VectorBuilder.addPath(vectorBuilder, PathSegmentFactory.buildSegments(95.83f), null, 1.0f, new CaptureDeviceTechnologyCode(barColor), 2.68f, 4.0f);
        return vectorBuilder.build();
    }
}
