/*
 * Scores document quadrilaterals with a native sharpness pass over the input preparer's output,
 * one native run per candidate. setCandidates or setRegion has to run before detect, because
 * detect only reads the scores kept from the last such call. maxSharpness likewise holds the
 * highest value seen in that call. Before any candidate is set, detect returns an empty distance
 * array marked sharp.
 */
package nl.galtatia.ocr.vizcapture.gpu;

import collections.CollectionUtils2;

import app.torrovia.IndexMath;

import util.NativeCheck;

import java.util.List;

import render.overlay.DetectionResult;
import render.overlay.Detector;

import mrz.layout.Quadrilateral;

public final class SharpnessDetectorVulkan implements Detector {
    
    public long handle;
    public float maxSharpness;
    /**
     * Holds two ints per candidate, in candidate order; detect reads the first of each pair as the
     * distance.
     */
    public int[] scores;

    public SharpnessDetectorVulkan(VulkanContext context, InputPreparerVulkan inputPreparer, int width, int height) {
        this.handle = nativeInit(context.handle, inputPreparer.handle, width, height);
        NativeCheck.requireHandle(this.handle);
        this.scores = new int[0];
    }

    @Override
    public void setRegion(Quadrilateral quad) {
        // A single region is always scored with the 2.0 value, because writeStats is passed as
        // false.
        setCandidates(CollectionUtils2.singletonList(quad), false);
    }

    @Override
    public void setSize(int width, int height) {
        nativeUpdateDimensions(handle, width, height);
    }

    @Override
    public void setCandidates(List<Quadrilateral> candidates, boolean writeStats) {
        // Scores and the maximum are reset on each call, so candidates from earlier calls are
        // dropped.
        scores = new int[candidates.size() * 2];
        maxSharpness = 0.0f;

        int[] scoreBuffer = new int[2];
        float[] sharpnessBuffer = new float[1];

        int idx = 0;
        for (Quadrilateral quad : candidates) {
            long ptr = handle;
            boolean success;
            if (writeStats) {
                // The value passed depends on the mode: 0.4 with writeStats and 2.0 without.
                success = nativeExecute(ptr, quad.toFloatArray(), 0.4f);
            } else {
                success = nativeExecute(ptr, quad.toFloatArray(), 2.0f);
            }
            NativeCheck.requireSuccess(success);

            nativeCopyTo(handle, scoreBuffer, sharpnessBuffer);
            maxSharpness = Math.max(maxSharpness, sharpnessBuffer[0]);
            // Candidate idx fills slots idx*2 and idx*2+1, so three candidates use six ints.
            System.arraycopy(scoreBuffer, 0, scores, idx * 2, 2);
            idx++;
        }
    }

    @Override
    public DetectionResult detect(boolean writeStats) {
        int size = scores.length / 2;
        int[] distances = new int[size];
        
        for (int k = 0; k <= IndexMath.lastIndex(0, scores.length - 1, 2); k += 2) {
            int index = k / 2;
            distances[index] = scores[k];
            int bestKey = scores[k + 1];
        }

        boolean isSharp = true;
        for (int distance : distances) {
            // The limit follows this call's writeStats, not the flag given to setCandidates.
            // Example: distances 45 and 30 count as sharp under the 20 limit but not under 40.
            int threshold = writeStats ? 40 : 20;
            // Any single distance below the limit makes the whole result not sharp; an empty list
            // stays sharp.
            if (distance < threshold) {
                isSharp = false;
                break;
            }
        }
        return new DetectionResult(distances, isSharp, maxSharpness);
    }

    @Override
    public void destroy() {
        nativeDestroy(handle);
        handle = 0;
    }

    private native long nativeInit(long contextPtr, long inputPreparerPtr, int w, int h);
    private native void nativeDestroy(long ptr);
    private native boolean nativeUpdateDimensions(long ptr, int w, int h);
    private native boolean nativeExecute(long ptr, float[] quad, float threshold);
    private native void nativeCopyTo(long ptr, int[] scoreOut, float[] sharpnessOut);
}
