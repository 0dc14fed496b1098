/*
 * Scores candidate quads for sharpness with a RenderScript kernel over the frame source's current
 * luma. setCandidates runs the kernel once per quad, through three small allocations reused for
 * every candidate, and keeps the results and the largest sharpness. detect reads those results
 * back and calls the frame sharp only when every distance reaches a threshold. setCandidates or
 * setRegion has to run before detect. Otherwise detect sees no distances and reports the frame as
 * sharp.
 */
package render.overlay;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.Type;

import app.capture3.ScriptHost;

import collections.CollectionUtils2;

import java.util.List;

import mrz.layout.Quadrilateral;

/**
 * The RenderScript sharpness stage: scores each candidate quad of the frame source's luma, two
 * ints per candidate (a distance and the best key) and the highest sharpness seen, as
 * SharpnessDetectorVulkan does natively.
 */
public final class RsSharpnessDetector implements Detector {
    public final ScriptHost scriptHost;
    public final RsFrameSource frameSource;
    public final Allocation corners;
    public final Allocation scoreAllocation;
    public final Allocation sharpnessAllocation;
    public float maxSharpness;
    /**
     * Pairs laid out as [distance0, key0, distance1, key1, ...].
     */
    public int[] scores;

    public RsSharpnessDetector(RenderScript rs, ScriptHost host, RsFrameSource frameSource, int width, int height) {
        this.scriptHost = host;
        this.frameSource = frameSource;
        this.corners = Allocation.createTyped(rs, Type.createX(rs, Element.F32_2(rs), 4));
        this.scoreAllocation = Allocation.createTyped(rs, Type.createX(rs, Element.I32(rs), 2));
        this.sharpnessAllocation = Allocation.createTyped(rs, Type.createX(rs, Element.F32(rs), 1));
        this.scores = new int[0];
    }

    @Override
    public void setSize(int width, int height) {
        // Allocation sizes are fixed at construction, so a new frame size needs a new detector.
        throw new UnsupportedOperationException("Update dimensions is not supported on RenderScript");
    }

    @Override
    public void setRegion(Quadrilateral region) {
        // A single region counts as one candidate scored at the 2.0 threshold.
        setCandidates(CollectionUtils2.singletonList(region), false);
    }

    @Override
    public void setCandidates(List<Quadrilateral> candidates, boolean writeStats) {
        // An empty list leaves empty scores and a maximum sharpness of 0.
        scores = new int[candidates.size() * 2];
        maxSharpness = 0.0f;
        int[] scoreBuffer = new int[2];
        float[] sharpnessBuffer = new float[1];
        Allocation luma = frameSource.getLumaOutput();
        int index = 0;
        for (Quadrilateral quad : candidates) {
            // Results are copied out before the next quad overwrites the shared allocations.
            corners.copyFrom(quad.toFloatArray());
            // The same thresholds as the Vulkan stage: 0.4 with writeStats, 2.0 without.
            scriptHost.forEachSharpness(luma, corners, writeStats ? 0.4f : 2.0f, scoreAllocation, sharpnessAllocation);
            scoreAllocation.copyTo(scoreBuffer);
            sharpnessAllocation.copyTo(sharpnessBuffer);
            maxSharpness = Math.max(maxSharpness, sharpnessBuffer[0]);
            // Candidate index 2, for example, fills scores[4] and scores[5].
            System.arraycopy(scoreBuffer, 0, scores, index * 2, 2);
            index++;
        }
    }

    @Override
    public DetectionResult detect(boolean writeStats) {
        // With writeStats, distances {45, 30} fail because 30 < 40. Without it, both pass the
        // limit of 20.
        int[] distances = new int[scores.length / 2];
        boolean isSharp = true;
        for (int index = 0; index < distances.length; index++) {
            distances[index] = scores[index * 2];
            if (distances[index] < (writeStats ? 40 : 20)) {
                isSharp = false;
            }
        }
        return new DetectionResult(distances, isSharp, maxSharpness);
    }

    @Override
    public void destroy() {
        // The luma allocation belongs to the frame source and is not freed here.
        corners.destroy();
        scoreAllocation.destroy();
        sharpnessAllocation.destroy();
    }
}
