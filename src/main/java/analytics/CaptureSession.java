package analytics;

import geometry.FrameSizes;

import java.util.ArrayList;
import java.util.List;

import nl.galtatia.analytics.models.FrameSelectionDelay;

import timing.Stopwatch;

/**
 * The analytics of one page capture: the engine's sizes, every recorded frame event, the twelve
 * trace stopwatches, the frame and capture counts and the best-frame selection delay.
 * VizProcessor.reset clears all of it.
 */
public final class CaptureSession {
    public final FrameSizes sizes = new FrameSizes();
    public final List<FrameEvent> frames = new ArrayList<>();
    public final Stopwatch firstTimer = new Stopwatch();
    public final Stopwatch secondTimer = new Stopwatch();
    public final Stopwatch thirdTimer = new Stopwatch();
    public final Stopwatch fourthTimer = new Stopwatch();
    public final Stopwatch fifthTimer = new Stopwatch();
    public final Stopwatch sixthTimer = new Stopwatch();
    public final Stopwatch seventhTimer = new Stopwatch();
    public final Stopwatch eighthTimer = new Stopwatch();
    public final Stopwatch ninthTimer = new Stopwatch();
    public final Stopwatch tenthTimer = new Stopwatch();
    public final Stopwatch eleventhTimer = new Stopwatch();
    public final Stopwatch twelfthTimer = new Stopwatch();
    public final FrameCounter frameCounter = new FrameCounter();
    public final FrameCounter captureCounter = new FrameCounter();
    public FrameEvent pending;
    public FrameSelectionDelay frameSelectionDelay = new FrameSelectionDelay(null, null, null, null);

    /**
     * Adds one frame event and counts it, and a kept frame as a capture. The selection delay takes
     * the best-frame picker's state: time to the best frame, better frames, frames since the first
     * good one, and all frames recorded.
     */
    public final void record(FrameEvent event, Integer bestFrameTime, Integer betterFrameCount,
                             Integer acceptableFrameCount) {
        synchronized (frames) {
            frames.add(event);
        }
        frameCounter.count++;
        if (event.accepted) {
            captureCounter.count++;
        }
        frameSelectionDelay = new FrameSelectionDelay(acceptableFrameCount, bestFrameTime, betterFrameCount,
                frameCounter.count);
    }

    /** The capture view reads the sizes as data and the twelve stopwatches by what each times. */
    public FrameSizes getData() {
        return sizes;
    }

    public Stopwatch getTorchTiming() {
        return firstTimer;
    }

    public Stopwatch getDocumentDetected() {
        return secondTimer;
    }

    public Stopwatch getGlareDetected() {
        return thirdTimer;
    }

    public Stopwatch getFingerDetected() {
        return fourthTimer;
    }

    public Stopwatch getSharpDocument() {
        return fifthTimer;
    }

    public Stopwatch getMrzDetected() {
        return sixthTimer;
    }

    public Stopwatch getMrzValid() {
        return seventhTimer;
    }

    public Stopwatch getFaceImageDetected() {
        return eighthTimer;
    }

    public Stopwatch getQrDetected() {
        return ninthTimer;
    }

    public Stopwatch getQrValid() {
        return tenthTimer;
    }

    public Stopwatch getMultipleFacesDetected() {
        return eleventhTimer;
    }

    public Stopwatch getMultipleQRCodesDetected() {
        return twelfthTimer;
    }

    public FrameCounter getMaxFaceCount() {
        return frameCounter;
    }

    public FrameCounter getMaxQRCodeCount() {
        return captureCounter;
    }

    /** The mean processing time of the frames that have one, in ms; null when none has. */
    public static Long averageProcessingTime(List<FrameEvent> frames) {
        long total = 0L;
        int count = 0;
        for (FrameEvent frame : frames) {
            if (frame.duration != null) {
                total += frame.duration;
                count++;
            }
        }
        return count == 0 ? null : total / count;
    }
}
