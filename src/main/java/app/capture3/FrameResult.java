/*
 * FrameResultEvaluator.evaluate fills this immutable holder with whether the frame is accepted,
 * the MRZ and face outcomes with their timeout flags, and the updated FrameFlags.
 */
package app.capture3;

import analytics.FrameFlags;

/**
 * A group of flags representing the result of evaluating a captured frame.
 */
public final class FrameResult {

    public final FrameFlags checkResult;
    /**
     * This can be true even when a check failed, if that check's search timed out or evaluation
     * was forced.
     */
    public final boolean accepted;
    public final boolean mrzValid;
    public final boolean mrzTimedOut;
    public final boolean facePassed;
    public final boolean faceTimedOut;

    public FrameResult(boolean accepted,
                       boolean mrzValid,
                       boolean mrzTimedOut,
                       boolean facePassed,
                       boolean faceTimedOut,
                       FrameFlags checkResult) {
        this.accepted = accepted;
        this.mrzValid = mrzValid;
        this.mrzTimedOut = mrzTimedOut;
        this.facePassed = facePassed;
        this.faceTimedOut = faceTimedOut;
        this.checkResult = checkResult;
    }
}
