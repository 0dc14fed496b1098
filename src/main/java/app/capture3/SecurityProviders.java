package app.capture3;

import font.FontBase;

import mrz.layout.IndexedLayout;
import mrz.result.MrzResult;

import telemetry.FrameData;

/**
 * One processed frame as MrzProcessor.processFrame returns it: the frame's time, how long the
 * processing took (ms), the border outcome, the quad checks (null when none ran), the MRZ reading
 * (null when none), whether it came from the flipped crop, the frame's telemetry and the face and
 * QR state the extraction thread last left.
 */
public final class SecurityProviders {
    public final long frameTime;
    public final long elapsed;
    public final FontBase processed;
    public final ReadTracker tracker;
    public final MrzResult detection;
    public final boolean flipped;
    public final FrameData frameData;
    public final IndexedLayout layout;

    public SecurityProviders(long frameTime, long elapsed, FontBase processed, ReadTracker tracker, MrzResult detection, boolean flipped, FrameData frameData, IndexedLayout layout) {
        this.frameTime = frameTime;
        this.elapsed = elapsed;
        this.processed = processed;
        this.tracker = tracker;
        this.detection = detection;
        this.flipped = flipped;
        this.frameData = frameData;
        this.layout = layout;
    }
}
