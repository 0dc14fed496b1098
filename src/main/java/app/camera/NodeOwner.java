package app.camera;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.Type;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.List;

import app.capture3.ScriptHost;

import mrz.layout.RectLayout;
import mrz.result.MrzResult;

import telemetry.FrameData;

/**
 * Two things under one name, picked by constructor. The connected-component result buffers that
 * the RenderScript stages share: per component two label flags (touches the x edge, touches the y
 * edge) and four bounds (left, right, top, bottom), each with the host array that copyTo fills.
 * Component 0 is the background. Or a captured frame as MrzProcessor.createTransformedResult
 * makes it: the page metrics it matched, the image, the MRZ bounds and reading, the face and QR
 * layout, the document's bounds and the frame's telemetry.
 */
public final class NodeOwner {
    /** Room for as many components as the Vulkan MRZ stage keeps boxes. */
    public static final int MAX_COMPONENTS = 8000;

    public final Allocation labelAllocation;
    public final int[] labelArray;
    public final Allocation statAllocation;
    public final int[] statArray;
    public final ScriptHost scriptHost;

    public final Object metrics;
    public final Object image;
    public final Object mrzBounds;
    public final Object mrzResult;
    public final Object rectLayout;
    public final Object documentBounds;
    public final Object frameData;

    public NodeOwner(RenderScript rs, ScriptHost host) {
        this.scriptHost = host;
        this.labelAllocation = Allocation.createTyped(rs, Type.createX(rs, Element.I32(rs), MAX_COMPONENTS * 2));
        this.labelArray = new int[MAX_COMPONENTS * 2];
        this.statAllocation = Allocation.createTyped(rs, Type.createX(rs, Element.I32(rs), MAX_COMPONENTS * 4));
        this.statArray = new int[MAX_COMPONENTS * 4];
        this.metrics = this.image = this.mrzBounds = this.mrzResult = this.rectLayout = this.documentBounds = this.frameData = null;
    }

    public NodeOwner(List metrics, Bitmap image, Rect mrzBounds, MrzResult mrzResult, RectLayout rectLayout, Rect documentBounds, FrameData frameData) {
        this.labelAllocation = this.statAllocation = null;
        this.labelArray = this.statArray = null;
        this.scriptHost = null;
        this.metrics = metrics;
        this.image = image;
        this.mrzBounds = mrzBounds;
        this.mrzResult = mrzResult;
        this.rectLayout = rectLayout;
        this.documentBounds = documentBounds;
        this.frameData = frameData;
    }
}
