package mrz.result;

import android.graphics.Rect;

import java.util.ArrayList;

/**
 * One frame's MRZ reading, as MrzProcessor.recognizeMrz makes it: the recognized text (lines
 * joined with the line separator), the MRZ bounds in crop coordinates, the character boxes line by
 * line, the detector's vertical offset, the model that read it, the per-character scores and the
 * number of characters whose best score stayed under the confidence threshold (0 for a reading
 * the evaluator passes on to validation).
 */
public final class MrzResult {
    public final String text;
    public final Rect bounds;
    public final ArrayList boxes;
    public final int offset;
    public final String modelVersion;
    public final float[][] scores;
    public final int count;

    public MrzResult(String text, Rect bounds, ArrayList boxes, int offset, String modelVersion, float[][] scores, int count) {
        this.text = text;
        this.bounds = bounds;
        this.boxes = boxes;
        this.offset = offset;
        this.modelVersion = modelVersion;
        this.scores = scores;
        this.count = count;
    }
}
