package telemetry;

import java.util.List;

import app.torrovia.DeviceState;

import mrz.layout.EdgeSet;
import mrz.layout.FrameTiming;

/**
 * One frame's telemetry: when it was processed, the document borders, which checks passed, what
 * the face and QR search last found, the MRZ box and low-confidence counts, the scanner's and
 * glare stage's measures (null when they did not run), the device state and power-save mode.
 */
public final class FrameData {
    public final FrameTiming timing;
    public final EdgeSet borders;
    public final boolean hasQuad;
    public final boolean sharpObject;
    public final boolean quadCheck;
    public final boolean coverageOk;
    public final boolean mrzFound;
    public final boolean mrzFlipped;
    public final boolean faceFound;
    public final boolean faceFlipped;
    public final boolean qrFound;
    public final int faceIndex;
    public final int detectionCount;
    public final int mrzBoxCount;
    public final Integer lowConfidenceCount;
    public final List detections;
    public final Integer indexSum;
    public final Float score;
    public final Float coverage;
    public final DeviceState deviceState;
    public final boolean powerSave;

    public FrameData(FrameTiming timing, EdgeSet borders, boolean hasQuad, boolean sharpObject, boolean quadCheck,
            boolean coverageOk, boolean mrzFound, boolean mrzFlipped, boolean faceFound, boolean faceFlipped,
            boolean qrFound, int faceIndex, int detectionCount, int mrzBoxCount, Integer lowConfidenceCount,
            List detections, Integer indexSum, Float score, Float coverage, DeviceState deviceState, boolean powerSave) {
        this.timing = timing;
        this.borders = borders;
        this.hasQuad = hasQuad;
        this.sharpObject = sharpObject;
        this.quadCheck = quadCheck;
        this.coverageOk = coverageOk;
        this.mrzFound = mrzFound;
        this.mrzFlipped = mrzFlipped;
        this.faceFound = faceFound;
        this.faceFlipped = faceFlipped;
        this.qrFound = qrFound;
        this.faceIndex = faceIndex;
        this.detectionCount = detectionCount;
        this.mrzBoxCount = mrzBoxCount;
        this.lowConfidenceCount = lowConfidenceCount;
        this.detections = detections;
        this.indexSum = indexSum;
        this.score = score;
        this.coverage = coverage;
        this.deviceState = deviceState;
        this.powerSave = powerSave;
    }

    /**
     * The capture view's names: the face and QR counts (faceFound and qrFound are them above 0),
     * the device state as battery, and the three measures in the order sharpness, second
     * sharpness, glare.
     */
    public int getFaceCount() {
        return faceIndex;
    }

    public int getQrCodeCount() {
        return detectionCount;
    }

    public DeviceState getBattery() {
        return deviceState;
    }

    public Integer getSharpnessScore() {
        return indexSum;
    }

    public Float getSecondarySharpnessScore() {
        return score;
    }

    public Float getGlareScore() {
        return coverage;
    }
}
